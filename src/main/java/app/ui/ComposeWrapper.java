/*
 * Renders one of four composables, chosen by mode, from arguments captured at construction. Each
 * constructor stores its inputs into the shared slots first, second, third and onClick and fixes
 * mode. f then casts those slots back and forwards them, with the composer it receives, to the
 * matching composable. The casts in f rely on each constructor's slot layout, so a change to what
 * a constructor stores must be matched in the case for its mode.
 */
package app.ui;

import app.autofill2.AppUtils;
import app.autofill2.CredentialHelper;
import app.ui2.VaultScreensKt;

public final class ComposeWrapper implements u6.e_2 {
    /**
     * The four Object slots hold different types per mode: for example, onClick holds a click
     * action in modes 0, 1 and 3 but the field's text String in mode 2.
     */
    public final Object onClick;
    public final Object second;
    public final Object third;
    public final Object first;
    public final String title;
    public final boolean enabled;
    public final int flags;
    public final int mode;

    public ComposeWrapper(String title, boolean enabled, u6.a_2 onClick, g1.o_2 modifier, t1.f_2 icon, n1.v_2 color, int changed, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.first = modifier;
        this.second = icon;
        this.third = color;
        this.flags = flags;
        this.mode = 0;
    }

    public ComposeWrapper(String title, boolean enabled, String label, u6.a_2 onClick, u6.a_2 secondAction, u6.a_2 thirdAction, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.first = label;
        this.onClick = onClick;
        this.second = secondAction;
        this.third = thirdAction;
        this.flags = flags;
        this.mode = 3;
    }

    /**
     * Mode 2 stores the text in the onClick slot and the modifier in first, and f reads them back
     * from those same slots.
     */
    public ComposeWrapper(String title, String text, u6.c_2 onFirstChange, u6.c_2 onSecondChange, boolean enabled, g1.o_2 modifier, int flags) {
        this.title = title;
        this.onClick = text;
        this.second = onFirstChange;
        this.third = onSecondChange;
        this.enabled = enabled;
        this.first = modifier;
        this.flags = flags;
        this.mode = 2;
    }

    /**
     * Mode 1 keeps its three strings in first, second and third, in parameter order.
     */
    public ComposeWrapper(String title, String firstText, String secondText, String thirdText, boolean enabled, u6.a_2 onClick, int changed, int flags) {
        this.title = title;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.mode = 1;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                g1.o_2 modifier = (g1.o_2) this.first;
                t1.f_2 icon = (t1.f_2) this.second;
                n1.v_2 color = (n1.v_2) this.third;
                u6.a_2 onClick = (u6.a_2) this.onClick;
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 0 and 1 pass flags as a separate last argument, while modes 2 and 3
                // instead combine it with 1 inside u0.d_2.U.
                UiComponents.Chip(this.title, this.enabled, onClick, modifier, icon, (n1.v_2) color, composer, u0.d_2.U(1), this.flags);
                return f6.p_2.a;
            case 1:
                ((Integer) changedArg).getClass();
                app.autofill2.UnlockScreens.UnlockPrompt(this.title, (String) this.first, (String) this.second, (String) this.third, this.enabled, (u6.a_2) this.onClick, (u0.o_2) composerArg, u0.d_2.U(1), this.flags);
                return f6.p_2.a;
            case 2:
                ((Integer) changedArg).getClass();
                AppUtils.RepeatPasswordField(this.title, (String) this.onClick, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, this.enabled, (g1.o_2) this.first, (u0.o_2) composerArg, u0.d_2.U(this.flags | 1));
                return f6.p_2.a;
            // Reached for mode 3, the only other value a constructor sets.
            default:
                ((Integer) changedArg).intValue();
                VaultScreensKt.KitScreen(this.title, this.enabled, (String) this.first, (u6.a_2) this.onClick, (u6.a_2) this.second, (u6.a_2) this.third, (u0.o_2) composerArg, u0.d_2.U(this.flags | 1));
                return f6.p_2.a;
        }
    }
}
