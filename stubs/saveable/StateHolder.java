package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

/** SaveableStateHolder: provide = SaveableStateProvider; of() wraps the real one (rememberSaveableStateHolder). */
public interface StateHolder extends SaveableStateHolder {
    default void provide(Object key, Function2 content, Composer composer, int changed) {
        SaveableStateProvider(key, content, composer, changed);
    }

    static StateHolderImpl of(SaveableStateHolder h) {
        return new StateHolderImpl() {
            public void SaveableStateProvider(Object key, Function2 content, Composer composer, int changed) {
                h.SaveableStateProvider(key, content, composer, changed);
            }

            public void removeState(Object key) {
                h.removeState(key);
            }
        };
    }
}
