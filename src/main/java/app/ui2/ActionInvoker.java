/*
 * Adapts one of two composable calls to a function of a composer and an int: mode 0 draws the
 * import screen for the held state, and any other mode draws the screen header.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements u6.Function2 {
    public final int mode;
    public final ImportUiState target;

    public ActionInvoker(ImportUiState importUiState, int flags, int mode) {
        this.mode = mode;
        this.target = importUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        u0.o_2 composer = (u0.o_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                FileScreensKt.importScreen(this.target, composer, u0.d_2.U(1));
                return Unit.INSTANCE;
            default:
                SettingsScreensKt.ScreenHeader(this.target, u0.o_2.of(composer), u0.d_2.U(1));
                return Unit.INSTANCE;
        }
    }
}
