package d2;

/** ContentScale.Companion (R8 name): a = Fit. */
public final class i_2 {
    public static final k0_2 a = new g1.ContentScaleBox(androidx.compose.ui.layout.ContentScale.Companion.getFit());
}
