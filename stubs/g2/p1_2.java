// The software keyboard controller (androidx.compose.ui.platform, R8 name) as the legacy text-input adapter calls it:
// a = show, b = hide, handing on to the real controller (f2.f_2.i wraps LocalSoftwareKeyboardController's value).
package g2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class p1_2 implements p2_2 {
    public final SoftwareKeyboardController controller;

    public p1_2(SoftwareKeyboardController controller) {
        this.controller = controller;
    }

    public void a() {
        controller.show();
    }

    public void b() {
        controller.hide();
    }

    @Override
    public void show() {
        a();
    }

    @Override
    public void hide() {
        b();
    }
}
