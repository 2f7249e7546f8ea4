package m2;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

/** AccessibilityAction (R8 name; the real one is final): boxes the real action a. */
public final class a_2 {
    public final AccessibilityAction a;

    public a_2(String label, Function action) {
        a = new AccessibilityAction(label, action);
    }
}
