package listkeys;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key lambda that LazyListScope.items(list, key = ...) builds in its caller: given an index, the key of the
 * list's item there. R8 merged one per list into this class; kind only names which one it was.
 * Used by app.ui2.LazyListContent and app.vault.UiTask.
 */
public final class KeyLambda implements u6.Function1 {
    private final Function1 key;
    private final int kind;
    private final List items;

    public KeyLambda(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
