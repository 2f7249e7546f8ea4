package d1;

import androidx.compose.runtime.saveable.SaverScope;

/** SaverScope (R8 name). The savers' Java save halves cast the scope to this name; of() wraps the real scope. */
public interface c_2 extends SaverScope {
    static c_2 of(SaverScope scope) {
        return scope instanceof c_2 ? (c_2) scope : scope::canBeSaved;
    }
}
