// androidx.lifecycle.ViewModelStore; a = its map (private: read once by reflection).
package androidx.lifecycle;

import java.util.Map;

public class x0_2 extends ViewModelStore {
    public final Map<String, ViewModel> a;

    @SuppressWarnings("unchecked")
    public x0_2() {
        try {
            // Throws IllegalStateException when ViewModelStore lacks field map.
            java.lang.reflect.Field f = ViewModelStore.class.getDeclaredField("map");
            f.setAccessible(true);
            a = (Map<String, ViewModel>) f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
