// androidx.compose.ui.platform.SoftwareKeyboardController (R8 name), as the legacy text-input adapter casts
// LocalSoftwareKeyboardController's value (app.input.TextInputServiceAdapter d/e).
package g2;

public interface p2_2 extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
