package m2;

import androidx.compose.ui.semantics.SemanticsProperties;

/** SemanticsProperties (R8 name): j LiveRegion, u Text, D Error. */
public final class q_2 {
    public static final u_2 j = new u_2(SemanticsProperties.INSTANCE.getLiveRegion()), u = new u_2(SemanticsProperties.INSTANCE.getText()),
            D = new u_2(SemanticsProperties.INSTANCE.getError());
}
