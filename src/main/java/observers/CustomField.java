// The createDefaultTypeface lambda of ui-text's FontFamilyResolverImpl (kind 7 of an R8-merged Function1), as the
// project's copy font.TypefaceResolver builds it: a request is resolved again with the default family.
package observers;

import font.TypefaceRequest;
import font.TypefaceResolver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomField extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public CustomField(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        TypefaceRequest request = (TypefaceRequest) arg;
        return ((TypefaceResolver) owner).loadTypeface(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).getValue();
    }
}
