package semantics;

/** SemanticsPropertyKey: a name of m2.u_2 (set = a). */
public class SemanticsPropertyKey extends m2.u_2 {
    public SemanticsPropertyKey(androidx.compose.ui.semantics.SemanticsPropertyKey k) {
        super(k);
    }

    public void set(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, Object value) {
        a(receiver, value);
    }
}
