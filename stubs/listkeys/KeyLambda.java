// foundation LazyListScope.items(items: List<T>, key, ...) (an inline function): the key lambda it builds,
// { index -> key(items[index]) } (R8-merged; the kind selects nothing more here). Hands on to the given key.
package listkeys;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class KeyLambda implements Function1<Object, Object> {
    public final Function1 key;
    public final int kind;
    public final List items;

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
