// foundation LazyListScope.items(items: List<T>, key, contentType = { null }, ...) (an inline function): the
// content-type lambda it builds, { index -> contentType(items[index]) } with the default contentType (R8-merged;
// the kind selects nothing more here): the element is read and null returned.
package listtypes;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class TypeLambda implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public TypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
