package d1;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Saver (R8 name): f = save (with the scope under its R8 name), d = restore. A class that implements it is a
 * real Saver, so it passes to rememberSaveable and to a0.w0_2.
 */
public interface o_2 extends Saver<Object, Object> {
    Object f(c_2 scope, Object value);

    Object d(Object value);

    default Object save(SaverScope scope, Object value) {
        return f(c_2.of(scope), value);
    }

    default Object restore(Object value) {
        return d(value);
    }
}
