package f0;

/** BoxWithConstraintsScope (R8 name; b = constraints): the last of the chain of layout.BoxWithConstraintsScope. */
public final class u_2 extends foundation.BoxWithConstraintsScope {
    public u_2(androidx.compose.foundation.layout.BoxWithConstraintsScope s, androidx.compose.ui.unit.Density density) {
        super(s, density);
    }
}
