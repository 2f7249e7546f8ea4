/*
 * Renders one of three card bodies through the composer passed to e, and the kind field picks
 * which. Kind 0 shows a scheduled alert with an optional body and cancel button. Kind 1 shows a
 * breached-password checkbox with an optional message. Any other kind shows the browser autofill
 * status with directions and a settings button. Both constructors set the fields once, and e casts
 * payload, label and action to the types its branch expects, so kind and the stored types must
 * agree. Every branch returns f6.p_2.a.
 */
package app.zenvetia;

import app.alerts3.ScheduledAlert;
import app.autofill2.InstallState;
import app.ui2.ChipsKt;
import app.ui.ActionButton;

import android.content.Context;

import androidx.compose.foundation.layout.b_2;

import app.alerts.p_2;

import f0.v_2;
import f0.w_2;

import o2.j0_2;

import r0.f5_2;
import r0.i0_2;
import r0.k5_2;
import r0.l5_2;
import r0.m1_2;

import state.c2;
import state.d1_2;
import state.o_2;

public final class AutofillCard implements u6.f_2 {
    // Selects which card body this lambda renders.
    public final int kind;
    /**
     * Read by all three branches. In kind 0 it shows the cancel button. In kind 1 it is passed to
     * the checkbox and gates the message. Otherwise it picks the status line, the directions and
     * whether the button appears.
     */
    public final boolean enabled;
    /**
     * Holds a ScheduledAlert for kind 0, a u6.c_2 checkbox handler for kind 1, and an InstallState
     * for any other kind.
     */
    public final Object payload;
    /**
     * Holds the action text for kind 0, a nullable message for kind 1, and the Context used to
     * build the settings action otherwise.
     */
    public final Object label;
    /**
     * Holds the u6.a_2 cancel handler for kind 0. For kind 1 and up it holds an i0_2 whose s field
     * colors the message or directions.
     */
    public final Object action;

    /**
     * Accepts any kind and types action as i0_2, which is what kind 1 and higher cast it to.
     */
    public AutofillCard(boolean enabled, Object payload, Object label,
            i0_2 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.payload = payload;
        this.label = label;
        this.action = action;
    }

    /**
     * Always builds kind 0. It stores cancelable in enabled and onSettings in action, which case 0
     * casts back to u6.a_2.
     */
    public AutofillCard(ScheduledAlert alert, String action,
            boolean cancelable, u6.a_2 onSettings) {
        this.kind = 0;
        this.payload = alert;
        this.label = action;
        this.enabled = cancelable;
        this.action = onSettings;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Rendering is skipped only when bit 1 of changed is clear, bit 16 is set and
                // composer.z() is true. For example, changed = 16 gives 16 & 17 = 16 and defers to
                // z(), while 17 or 0 always render.
                if (((changed & 17) == 16) && composer.z()) {
                    composer.N();
                } else {
                    float pad12 = 12;
                    g1.o_2 row = b_2.e(g1.l.a, pad12);
                    ScheduledAlert alert = (ScheduledAlert) payload;
                    String action = (String) label;
                    u6.a_2 onSettings = (u6.a_2) this.action;
                    w_2 column = v_2.a(
                            f0.l.c, g1.b_2.o, composer, 0);
                    // Opens the column node. P and m() are read first, then W is called, then
                    // l(constructor) when O is true or f0 otherwise. After that the column,
                    // density, key hash and modifier are written, and the p(true) near the end
                    // closes the node.
                    int compositeKeyHash = composer.P;
                    d1_2 density = composer.m();
                    g1.o_2 modifier = g1.a_2.c(row, composer);
                    f2.i_2 constructor = f2.j_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.f0();
                    }
                    u0.d_2.R(column, composer, f2.j_2.f);
                    u0.d_2.R(density, composer, f2.j_2.e);
                    Object compositeKeyHashObject = Integer.valueOf(compositeKeyHash);
                    // The key hash is rewritten only while O is true or when I() no longer equals
                    // it.
                    if (composer.O ||
                        !v6.i_2.a(composer.I(), compositeKeyHashObject)) {
                        p_2.n(compositeKeyHash, composer, compositeKeyHash, f2.j_2.g);
                    }
                    u0.d_2.R(modifier, composer, f2.j_2.d);
                    c2 typographyLocal = l5_2.a;
                    f5_2.b(alert.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composer.k(typographyLocal)).i, composer, 0, 0, 65534);
                    // Each conditional part sits between S with a fixed key and p(false), so the
                    // bracket is entered even when nothing is drawn inside it.
                    composer.S(1447009177);
                    // The body line is drawn only when d7.f_2.O0 returns false for alert.body. The
                    // title uses style field i, the body l and the action text n.
                    if (!d7.f_2.O0(alert.body)) {
                        f5_2.b(alert.body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    f5_2.b(action, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composer.k(typographyLocal)).n, composer, 0, 0, 65534);
                    composer.S(1447015713);
                    // The cancel button appears only when enabled is true, which the second
                    // constructor fills from cancelable.
                    if (enabled) {
                        m1_2.g(onSettings, null, false, null, null, null, ZenveTiaComposables.cancelComposable, composer, 805306368, 510);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return f6.p_2.a;
            }
            case 1: {
                o_2 composer2 = (o_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                if (((changed2 & 17) == 16) && composer2.z()) {
                    composer2.N();
                } else {
                    u6.c_2 onAction = (u6.c_2) payload;
                    // The checkbox receives enabled as its third argument and payload as its
                    // handler.
                    ChipsKt.CheckboxWithLabel("Check for breached passwords", null, enabled, onAction, null, false, composer2, 54, 48);
                    if (enabled) {
                        String message = (String) label;
                        // A message is drawn only when enabled is true and label is non-null. Its
                        // color comes from the i0_2 held in action.
                        if (message != null) {
                            j0_2 fontFamily = ((k5_2) composer2.k(l5_2.a)).l;
                            long textColor = ((i0_2) action).s;
                            g1.o_2 modifier2 = b_2.f(g1.l.a, 16, 4);
                            f5_2.b(message, modifier2, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamily, composer2, 48, 0, 65528);
                        }
                    }
                }
                return f6.p_2.a;
            }
            default: {
                o_2 composer3 = (o_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                Context ctx = (Context) label;
                InstallState autofill = (InstallState) payload;
                if ((changed3 & 0x11) != 16 || !composer3.z()) {
                    String line = null;
                    // Ordinal 0 gives one of two lines chosen by enabled, ordinal 1 gives one
                    // fixed line, and any higher ordinal gives another.
                    if (autofill.ordinal() != 0) {
                        line = autofill.ordinal() != 1
                                ? "Chrome may not fill from PriviTra yet."
                                : "Chrome fills from Google Password Manager, not PriviTra.";
                    } else if (enabled) {
                        line = "Chrome fills from PriviTra.";
                    } else {
                        line = "Chrome fills from your autofill service.";
                    }
                    c2 typographyLocal = l5_2.a;
                    f5_2.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composer3.k(typographyLocal)).k, composer3, 0, 0, 65534);
                    String directions = null;
                    // Directions stay null only when autofill is ON and enabled is true. When
                    // disabled, they always ask for the service to be set first. When enabled, OFF
                    // gets the "choose another service" wording and any other non-ON state gets
                    // the open-settings wording.
                    if (autofill != InstallState.ON || !enabled) {
                        if (!enabled) {
                            directions = "Set PriviTra as the autofill service first. Chrome offers its switch only after that.";
                        } else {
                            directions = autofill == InstallState.OFF
                                ? "In Chrome, choose Autofill using another service. Chrome then restarts itself."
                                : "In Chrome's Settings, open Autofill and choose Autofill using another service.";
                        }
                    }
                    composer3.S(403551225);
                    if (directions != null) {
                        i0_2 styleState = (i0_2) action;
                        j0_2 chromeFont = ((k5_2) composer3.k(typographyLocal)).l;
                        f5_2.b(directions, null, styleState.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, chromeFont, composer3, 0, 0, 65530);
                    }
                    composer3.p(false);
                    // The button shows whenever enabled is true and autofill is not ON, which is
                    // exactly when directions exist while enabled is set.
                    if (enabled &&
                        autofill != InstallState.ON) {
                        composer3.S(403560647);
                        // SystemSettingsAction(ctx, 9) is rebuilt only when composer.h(ctx) is
                        // true or the stored I() value equals u0.l.a. It is then handed to c0, so
                        // later passes get the cached object back from I().
                        boolean openChrome = composer3.h(ctx);
                        Object openChromeObject = composer3.I();
                        if (openChrome || openChromeObject == u0.l.a) {
                            openChromeObject = new SystemSettingsAction(ctx, 9);
                            composer3.c0(openChromeObject);
                        }
                        composer3.p(false);
                        ActionButton.button("Open Chrome autofill settings", (u6.a_2) openChromeObject, b_2.i(g1.l.a, 0.0f, 8, 0.0f, 0.0f, 13), false, null, composer3, 390, 24);
                    }
                } else {
                    composer3.N();
                }
                return f6.p_2.a;
            }
        }
    }
}
