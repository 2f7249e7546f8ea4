package m2;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** SemanticsActions (R8 name): c OnLongClick, t Dismiss. */
public final class i_2 {
    public static final SemanticsPropertyKey c = SemanticsActions.INSTANCE.getOnLongClick(), t = SemanticsActions.INSTANCE.getDismiss();
}
