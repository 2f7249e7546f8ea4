/*
 * Callback taking a Composer and an integer that passes one stored object and a boolean to a
 * composable chosen by kind. Kind 0 calls AppTheme.ThemeContent, kind 1 calls
 * CredentialHelper.SecureWindowEffect with a Window, and other kinds call
 * VaultScreensKt.OtpPreviewSection with a string code.
 */
package app.ui;

import android.view.Window;
import androidx.compose.runtime.Composer;
import app.autofill2.CredentialHelper;
import app.ui2.VaultScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WindowStyleContent implements u6.Function2 {
    public final boolean enabled;
    /**
     * Holds a c1.a_2 in kind 0, a Window in kind 1 and a String otherwise; the type must match
     * kind or the cast fails.
     */
    public final Object modifier;
    public final int kind;

    public WindowStyleContent(boolean z, c1.a_2 content, int i) {
        this.kind = 0;
        this.enabled = z;
        this.modifier = content;
    }

    /**
     * i is ignored and i2 becomes kind, so obj must be a Window for kind 1 and a String for any
     * kind other than 0 and 1.
     */
    public WindowStyleContent(int i, int i2, Object obj, boolean z) {
        this.kind = i2;
        this.modifier = obj;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0: {
                c1.a_2 content = (c1.a_2) this.modifier;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes 49 through u0.d_2.U, while the other kinds pass 1.
                changed = u0.d_2.U(49);
                AppTheme.ThemeContent(this.enabled, content, u0.o_2.of($composer), changed);
                break;
            }
            case 1: {
                Window window = (Window) this.modifier;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = u0.d_2.U(1);
                CredentialHelper.SecureWindowEffect(window, this.enabled, $composer2, changed);
                break;
            }
            default: {
                String code = (String) this.modifier;
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = u0.d_2.U(1);
                VaultScreensKt.OtpPreviewSection(code, this.enabled, u0.o_2.of($composer3), changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
