/*
 * Two-argument content lambda that draws one of nine screen fragments chosen by kind, each taking
 * its data from the single payload, whose type depends on kind. Every branch casts the first
 * argument to a composer and the second to an int, and when that int masked with 3 equals 2 and
 * the composer's z() is true it calls N() instead of drawing. Kinds 0 and 1 keep a lambda in the
 * composer between calls, kind 2 builds an update progress layout step by step, and the rest show
 * icons, a banner or a Done button.
 */
package app.ui;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

import app.alerts.StringFormat;
import app.icons.IconBuilder;
import app.ui2.IdentityBanner;
import app.ui2.ImportUiState;
import app.ui2.ListBarIdentity;
import app.update.UpdateUiState;
import app.vault.AndroidApp;
import app.vault.util.VaultUtils;
import app.vault2.LoginFileRow;
import app.vault2.UiState;
import r0.f5_2;

public final class ScreenContent implements u6.e_2 {
    public final int kind;
    public final Object payload;

    public ScreenContent(int kind, Object object) {
        this.kind = kind;
        this.payload = object;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        // Kinds 0 and 1 compare what $composer.I() returns with empty; a match means no lambda has
        // been stored in that slot yet, so one is built and handed to c0.
        u0.n0_2 empty = u0.l.a;
        kotlin.Unit unit = f6.p_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                u0.o_2 $composer = (u0.o_2) obj;
                int $dirty = ((Number) obj2).intValue();
                u6.c_2 onChange = (u6.c_2) payload;
                // Masking with 3 keeps the two lowest bits; only the value 2, e.g. $dirty 2 or 6,
                // together with z() true, takes the N() path.
                if (($dirty & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    // Each S with a fixed key is paired with a p(false) further down; every branch
                    // here keeps that pairing, so removing one side breaks the sequence.
                    $composer.S(-1848771158);
                    boolean changed = $composer.f(onChange);
                    Object value = $composer.I();
                    // A new ValueSetterAction kind 0 is built when f(onChange) reports a change or
                    // the slot is empty, so a replaced onChange never keeps an old setter; that
                    // action passes "" to onChange when invoked.
                    if (changed || value == empty) {
                        value = new ValueSetterAction(onChange, 0);
                        $composer.c0(value);
                    }
                    u6.a_2 onClick = (u6.a_2) value;
                    $composer.p(false);
                    // The stored action becomes the first argument of r0.m1_2.d, with Tokens.keyC
                    // as its content and masks 196608 and 30.
                    r0.m1_2.d(onClick, null, false, null, Tokens.keyC, $composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                u0.o_2 $composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    $composer.S(1129001235);
                    Object value = $composer.I();
                    // Nothing is compared here, so MappingLambda kind 3 is built once and reused
                    // while the slot still holds it.
                    if (value == empty) {
                        value = new MappingLambda(3);
                        $composer.c0(value);
                    }
                    u6.c_2 properties = (u6.c_2) value;
                    $composer.p(false);
                    AtomicInteger counter = m2.l.a;
                    // clearAndSetSemantics replaces the semantics of the payload content placed
                    // inside with only what the stored properties lambda sets.
                    ActionButton.semanticsBox(m2.l.clearAndSetSemantics(g1.l.a, properties), (u6.f_2) payload, $composer, 0);
                }
                return unit;
            }
            case 2: {
                u0.o_2 $composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    UpdateUiState state = (UpdateUiState) payload;
                    // The payload must be an UpdateUiState; its layout stacks an indicator above
                    // an optional notice.
                    f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, $composer, 0);
                    int compositeKey = $composer.P;
                    u0.d1_2 locals = $composer.m();
                    g1.l modifierBase = g1.l.a;
                    g1.o_2 modifier = g1.a_2.c(modifierBase, $composer);
                    f2.k_2.a_3.getClass();
                    f2.i_2 factory = f2.j_2.b;
                    // Which of l(factory) and f0() runs depends on $composer.O; either way the
                    // three R calls and the composite-key step below follow, and the p(true) at
                    // the end of this branch pairs with this W().
                    $composer.W();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.f0();
                    }
                    u0.d_2.R(columnPolicy, $composer, f2.j_2.f);
                    u0.d_2.R(locals, $composer, f2.j_2.e);
                    f2.h_2 setCompositeKey = f2.j_2.g;
                    // The composite key is written only when O is true or the stored value differs
                    // from compositeKey, so an unchanged key is not written again.
                    if ($composer.O || !v6.i_2.a($composer.I(), compositeKey)) {
                        StringFormat.applyCompositeKey(compositeKey, $composer, compositeKey, setCompositeKey);
                    }
                    u0.d_2.R(modifier, $composer, f2.j_2.d);
                    Float progress = state.downloadProgress;
                    // A null downloadProgress shows a full-width VaultUtils.ColoredSurface; any
                    // other value, including 0, goes to ProgressIndicator. The two choices use
                    // different S keys.
                    if (progress == null) {
                        $composer.S(-1645223143);
                        VaultUtils.ColoredSurface(androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0F), 0L, 0L, $composer, 6, 6);
                        $composer.p(false);
                    } else {
                        $composer.S(-1645132003);
                        VaultUtils.ProgressIndicator(progress, androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0F), $composer, 48);
                        $composer.p(false);
                    }
                    $composer.S(-745802259);
                    // The notice appears only while awaitingConfirm is true, but its S/p group is
                    // opened and closed either way.
                    if (state.awaitingConfirm) {
                        f5_2.b("Android is waiting for you to confirm the install.",
                                androidx.compose.foundation.layout.b_2.i(modifierBase, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 54, 0, 131068);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                return unit;
            }
            case 3: {
                u0.o_2 $composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    kotlin.Lazy icons = IconBuilder.instance;
                    // The payload must be an AndroidApp; the description is "Remove " followed by
                    // its packageName.
                    IconHelpers.Icon(IconBuilder.trashIcon(), StringFormat.concat("Remove ", ((AndroidApp) payload).packageName), null, 0L, $composer, 0, 12);
                }
                return unit;
            }
            case 4: {
                u0.o_2 $composer = (u0.o_2) obj;
                int $dirty = ((Number) obj2).intValue();
                // getValue is read twice and cast to Boolean: true gives hideIcon with "Hide
                // notes", false revealIcon with "Reveal notes"; the fourth Icon argument comes
                // from field s of the value read through r0.k0_2.a, where kind 3 passes 0L.
                u0.b2_2 revealed = (u0.s0_2) payload;
                if (($dirty & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    kotlin.Lazy icons = IconBuilder.instance;
                    t1.f_2 icon = (Boolean) revealed.getValue() ? IconBuilder.hideIcon() : IconBuilder.revealIcon();
                    String string = ((Boolean) revealed.getValue()).booleanValue() ? "Hide notes" : "Reveal notes";
                    IconHelpers.Icon(icon, string, null, ((r0.i0_2) $composer.k(r0.k0_2.a)).s, $composer, 0, 4);
                }
                return unit;
            }
            case 5: {
                u0.o_2 $composer = (u0.o_2) obj;
                int $dirty = ((Number) obj2).intValue();
                UiState uiState = (UiState) payload;
                if (($dirty & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    kotlin.Lazy icons = IconBuilder.instance;
                    // Same pattern as kind 4, driven by uiState.revealPassword and using password
                    // labels.
                    t1.f_2 icon = uiState.revealPassword ? IconBuilder.hideIcon() : IconBuilder.revealIcon();
                    String string = uiState.revealPassword ? "Hide password" : "Reveal password";
                    IconHelpers.Icon(icon, string, null, ((r0.i0_2) $composer.k(r0.k0_2.a)).s, $composer, 0, 4);
                }
                return unit;
            }
            case 6: {
                u0.o_2 $composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    IdentityBanner.renderBanner((ListBarIdentity) payload, $composer, 0);
                }
                return unit;
            }
            case 7: {
                u0.o_2 $composer = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.z()) {
                    $composer.N();
                } else {
                    // The payload must be an ImportUiState; its onClose is the action of a "Done"
                    // button, sent with flag values 24582 and 12.
                    ActionButton.actionButton(24582, 12, null, "Done", $composer, ((ImportUiState) payload).onClose, false, false);
                }
                return unit;
            }
        }
        // Every kind outside 0 to 7, negatives included, lands here and treats payload as a
        // LoginFileRow; any other payload type throws ClassCastException at the cast.
        u0.o_2 $composer = (u0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.z()) {
            $composer.N();
        } else {
            kotlin.Lazy icons = IconBuilder.instance;
            // For a row named "Email" the description becomes "More for Email".
            String $entry = "More for ".concat(((LoginFileRow) payload).name);
            IconHelpers.Icon((t1.f_2) IconBuilder.moreIcon.getValue(), $entry, null, 0L, $composer, 0, 12);
        }
        return unit;
    }
}
