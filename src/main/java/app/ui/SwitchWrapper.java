/*
 * Renders one of nine composables picked by mode, passing each the stored value, enabled and
 * callback together with the composer given to f. The value and callback are kept as Object and
 * kotlin.Function and cast in f to the types the chosen composable takes. A mismatch between mode
 * and the stored objects therefore surfaces as a ClassCastException at composition time, not at
 * construction.
 */
package app.ui;

import java.util.List;

import app.ui2.ChipsKt;
import app.ui2.SettingsScreensKt;
import app.ui2.VaultComponents;
import app.ui2.VaultScreens;
import app.ui2.VaultScreensKt;
import app.ui2.WebsitesSection;
import app.vault.LoginEntry;

public final class SwitchWrapper implements u6.e_2 {
    /**
     * Its type depends on mode: a modifier in mode 0, a callable in modes 1 and 2, a List in mode
     * 3, a String in modes 4, 6 and 7, and a LoginEntry in mode 5 and the default branch.
     */
    public final Object value;
    public final boolean enabled;
    public final kotlin.Function callback;
    public final int mode;

    /**
     * Differs from the other constructor only in taking value before enabled; both set the same
     * four fields.
     */
    public SwitchWrapper(Object value, boolean enabled, kotlin.Function callback, int changed, int mode) {
        this.mode = mode;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                c1.a_2 callback = (c1.a_2) this.callback;
                g1.o_2 modifier = (g1.o_2) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 0 is the only branch that passes 385 rather than 1 to u0.d_2.U.
                int flags = u0.d_2.U(385);
                ActionButton.render(modifier, this.enabled, callback, composer, flags);
                break;
            }
            case 1: {
                u6.f_2 callback = (u6.f_2) this.callback;
                u6.c_2 value = (u6.c_2) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                VaultScreens.ImportFilePicker(this.enabled, value, callback, composer, flags);
                break;
            }
            case 2: {
                u6.c_2 callback = (u6.c_2) this.callback;
                u6.c_2 value = (u6.c_2) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                VaultScreensKt.RestoreOffer(this.enabled, value, callback, composer, flags);
                break;
            }
            case 3: {
                u6.c_2 callback = (u6.c_2) this.callback;
                List value = (List) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                VaultScreensKt.AndroidAppsSection(value, this.enabled, callback, composer, flags);
                break;
            }
            case 4: {
                u6.e_2 callback = (u6.e_2) this.callback;
                String value = (String) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                VaultComponents.EditableRow(this.enabled, value, callback, composer, flags);
                break;
            }
            case 5: {
                u6.a_2 callback = (u6.a_2) this.callback;
                LoginEntry value = (LoginEntry) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                VaultScreens.LoginRow(value, this.enabled, callback, composer, flags);
                break;
            }
            case 6: {
                u6.c_2 callback = (u6.c_2) this.callback;
                String value = (String) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                // Modes 6 and 7 pass the composer through u0.o_2.of, while the other branches pass
                // it directly.
                SettingsScreensKt.TogglePreference(this.enabled, value, callback, u0.o_2.of(composer), flags);
                break;
            }
            case 7: {
                u6.a_2 callback = (u6.a_2) this.callback;
                String value = (String) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                ChipsKt.FilterChip(value, this.enabled, callback, u0.o_2.of(composer), flags);
                break;
            }
            // Handles mode 8 and any value not listed above; the callback is cast again to
            // Function1 for WebsiteList.
            default: {
                u6.c_2 callback = (u6.c_2) this.callback;
                LoginEntry value = (LoginEntry) this.value;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = u0.d_2.U(1);
                WebsitesSection.WebsiteList(value, this.enabled, (kotlin.jvm.functions.Function1) callback, composer, flags);
                break;
            }
        }
        // Every branch breaks out to this single return, so each call yields the same unit value.
        return f6.p_2.a;
    }

    public SwitchWrapper(boolean enabled, Object value, kotlin.Function callback, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
    }
}
