package listtypes;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content-type lambda that LazyListScope.items(list, ...) builds in its caller when no contentType is
 * given: every item's type is null. R8 merged one per list into this class; kind only names which one it was.
 * Used by app.ui2.LazyListContent and app.vault.UiTask.
 */
public final class TypeLambda implements u6.Function1 {
    private final int kind;
    private final List items;

    public TypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
