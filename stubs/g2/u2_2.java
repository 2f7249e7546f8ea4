// androidx.compose.ui.platform.ViewConfiguration (R8 name), as app.input.HandwritingGestureHandler hands it to the
// handwriting gesture support (app.input.GestureEditor).
package g2;

public interface u2_2 extends androidx.compose.ui.platform.ViewConfiguration {
}
