// R8-merged lambda of runtime-saveable (R8 name); kind 0 = listSaver's save: the list the given save block makes,
// each non-null item checked to be saveable, kept as an ArrayList (null when empty).
package d1;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements u6.e_2 {
    private final Object save;
    private final int kind;

    public a_2(Object save, int kind) {
        this.save = save;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object f(Object scope, Object value) {
        List list = (List) ((kotlin.jvm.functions.Function2) save).invoke(scope, value);
        for (Object item : list) {
            if (item != null && !((androidx.compose.runtime.saveable.SaverScope) scope).canBeSaved(item)) {
                throw new IllegalArgumentException("item can't be saved");
            }
        }
        return list.isEmpty() ? null : new ArrayList(list);
    }
}
