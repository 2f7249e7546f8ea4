package d2;

/** ContentScale (R8 name; g1.ContentScaleBox is its implementation over a real one). */
public interface k0_2 extends androidx.compose.ui.layout.ContentScale {
}
