/*
 * Forwards stored content to one of three screen functions chosen by mode: 0 goes to
 * UnlockScreens.UnlockScreenBody, 1 to UnlockScreens.UnlockHeader, and any other value to
 * VaultScreensKt.ScreenHeader.
 */
package app.autofill2;

import app.ui2.VaultScreensKt;

public final class ComposeLambda implements u6.e_2 {
    public final int mode;
    public final c1.a_2 content;

    public ComposeLambda(c1.a_2 content, int i, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int mode = this.mode;
        u0.o_2 composer = (u0.o_2) composerObj;
        switch (mode) {
            case 0:
                {
                    // Modes 0 and 2 pass u0.d_2.U(7) as the changed value and mode 1 passes
                    // u0.d_2.U(1); the incoming changedObj is not read.
                    int changed = u0.d_2.U(7);
                    UnlockScreens.UnlockScreenBody(this.content, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = u0.d_2.U(1);
                    UnlockScreens.UnlockHeader(this.content, composer, changed);
                    break;
                }
            default:
                {
                    int changed = u0.d_2.U(7);
                    VaultScreensKt.ScreenHeader(this.content, composer, changed);
                    break;
                }
        }
        return f6.p_2.a;
    }
}
