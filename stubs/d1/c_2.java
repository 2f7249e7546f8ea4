package d1;

import androidx.compose.runtime.saveable.SaverScope;

/**
 * SaverScope (androidx.compose.runtime.saveable; R8 name): the scope a Saver's save lambda receives. The Java save
 * lambdas cast it to this name, so the Saver stubs (a0.w0_2) hand them the real scope wrapped by {@link #of}.
 */
public interface c_2 extends SaverScope {
    static c_2 of(SaverScope scope) {
        return scope instanceof c_2 ? (c_2) scope : new Box(scope);
    }

    final class Box implements c_2 {
        private final SaverScope real;

        Box(SaverScope real) {
            this.real = real;
        }

        @Override
        public boolean canBeSaved(Object value) {
            return real.canBeSaved(value);
        }
    }
}
