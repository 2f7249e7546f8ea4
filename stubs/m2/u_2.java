package m2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** SemanticsPropertyKey (R8 name; the real one is final): boxes the real key k; a = setValue (property argument dropped). */
public class u_2 {
    public final SemanticsPropertyKey k;

    public u_2(String name) {
        this(new SemanticsPropertyKey(name, (parent, child) -> parent));
    }

    public u_2(SemanticsPropertyKey k) {
        this.k = k;
    }

    public void a(SemanticsPropertyReceiver receiver, Object value) {
        receiver.set(k, j_2.real(value));
    }
}
