package u0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** CompositionLocalMap (composer.m() result); Map wraps the real one under every name. */
public interface d1_2 extends CompositionLocalMap {
    final class Map implements state.CompositionContext {
        final CompositionLocalMap m;

        Map(CompositionLocalMap m) {
            this.m = m;
        }

        public <T> T get(CompositionLocal<T> local) {
            return m.get(local);
        }

        public boolean equals(Object o) {
            return o instanceof Map && m.equals(((Map) o).m);
        }

        public int hashCode() {
            return m.hashCode();
        }
    }
}
