package m2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;
import java.util.List;

/**
 * SemanticsPropertyReceiver (R8 name; c = set): the first of its names (semantics.SemanticsScope the last); of() wraps
 * the real receiver. c hands the real key and value on (m2.u_2 keys, m2.a_2 actions, m2.e_2, m2.g_2, o2.f_2 text).
 */
public interface j_2 extends SemanticsPropertyReceiver {
    default void c(Object key, Object value) {
        set(key instanceof u_2 ? ((u_2) key).k : (SemanticsPropertyKey) key, real(value));
    }

    static semantics.SemanticsScope of(SemanticsPropertyReceiver r) {
        return r instanceof semantics.SemanticsScope ? (semantics.SemanticsScope) r : new Box(r);
    }

    static Object real(Object v) {
        if (v instanceof a_2) return ((a_2) v).a;
        if (v instanceof e_2) return ((e_2) v).v;
        if (v instanceof g_2) return ((g_2) v).v;
        if (v instanceof o2.f_2) return ((o2.f_2) v).s;
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) l.add(real(o));
            return l;
        }
        return v;
    }

    final class Box implements semantics.SemanticsScope {
        final SemanticsPropertyReceiver r;

        Box(SemanticsPropertyReceiver r) {
            this.r = r;
        }

        public <T> void set(SemanticsPropertyKey<T> key, T value) {
            r.set(key, value);
        }
    }
}
