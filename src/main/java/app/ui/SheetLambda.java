/*
 * Three-argument callback holding five separate sheet and card bodies, picked by kind. The three
 * Object fields change meaning per kind and are cast to the needed type inside each branch. Kind 0
 * builds a sheet with a grip and a scrolling stack of cards, one per list element; kind 1 shows
 * the Secret Key warning, kit text, a copy button and a saved checkbox. Kind 2 draws a trailing
 * reveal button for a field, kind 3 shows a not-syncing message with an action button, and any
 * other kind forwards to VaultScreens.KdbxExportSection. Every branch returns the Unit value.
 */
package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import app.form.FieldSpec;
import app.vault2.UiState;
import app.ui2.VaultScreens;
import app.ui2.ToolbarContent;
import app.ui2.RevealToggle;
import app.ui2.ComposableLambdaCache4;
import app.util.VaultHelpers;
import app.vault.util.VaultUtils;
import r0.f5_2;
import r0.k5_2;
import r0.l5_2;
import r0.u4_2;

public final class SheetLambda implements u6.f_2 {

    /**
     * Per kind: r0.i0_2 for kinds 0 and 3, UiState for 1, FieldSpec for 2, and u6.c_2 otherwise.
     */
    public final Object state;
    /**
     * Per kind: a List of Lists for 0, u6.c_2 for 1 and the default, u0.s0_2 for 2, and the body
     * String for 3.
     */
    public final Object data;
    /**
     * Per kind: u6.a_2 for 0, 1 and 3, and a String for kind 2 and the default.
     */
    public final Object callback;
    public final int kind;

    public SheetLambda(Object state, Object data, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.callback = callback;
    }

    // Each kind is a separate composable body sharing this class.
    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        // All three fields are read into locals before the switch. A value of the wrong type for
        // the kind fails with ClassCastException at the cast in its branch, not at construction.
        Object callbackValue;
        Object dataValue;
        Object stateValue;
        int kindValue = kind;
        g1.l fillSize = g1.l.a;
        kotlin.Unit unit = f6.p_2.a;
        callbackValue = callback;
        dataValue = this.data;
        stateValue = state;
        switch (kindValue) {
            case 0: {
                f0.x_2 boxLayout = (f0.x_2) arg1;
                u0.o_2 composerValue = (u0.o_2) arg2;
                int intValue = ((Number) arg3).intValue();
                v6.i_2.e(boxLayout, "$this$ModalBottomSheet");
                // (intValue & 0x11) == 16 needs bit 4 set and bit 0 clear. For example, 16 allows
                // the composer.N() path when composer.z() is true, while 17 or 0 always draw. The
                // same test guards every branch below.
                if ((intValue & 0x11) == 16 && composerValue.z()) {
                    composerValue.N();
                } else {
                    g1.o_2 baseModifier = androidx.compose.foundation.layout.c_2.b(fillSize, 1.0F);
                    // The value is looked up by the string name "statusBarHeightDp-chRvn1I" on
                    // VaultHelpers and unboxed from Float, so a null result throws
                    // NullPointerException. It then caps the sheet through MinWidthLayout.
                    float maxHeight = (Float) r0.Calls.call(VaultHelpers.class, "statusBarHeightDp-chRvn1I", composerValue, 0);
                    v6.i_2.e(baseModifier, "$this$sheetHeightCap");
                    g1.o_2 cappedModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.layout.a_2.b(baseModifier, new MinWidthLayout(maxHeight)), "item-sheet");
                    WeakHashMap holders = f0.w1_2.v;
                    f0.d_2 density = f0.s0_2.e(composerValue).e;
                    g1.o_2 paddedModifier = f0.y1_2.a(cappedModifier, new f0.b1_2(density, 32));
                    float c = CipherEntry.sheetPadding;
                    g1.o_2 insetModifier = androidx.compose.foundation.layout.b_2.i(paddedModifier, c, 0.0F, c, c, 2);
                    f0.s0_2 arrangement = f0.l.a;
                    float b = CipherEntry.itemSpacing;
                    f0.i_2 spacing = f0.l.g(b);
                    r0.i0_2 snackbarState = (r0.i0_2) stateValue;
                    Iterable iterable = (List) dataValue;
                    u6.a_2 action = (u6.a_2) callbackValue;
                    g1.e_2 centerVertical = g1.b_2.o;
                    f0.w_2 rowLayout = f0.v_2.a(spacing, centerVertical, composerValue, 6);
                    int compositionId = composerValue.P;
                    u0.d1_2 compositionContext = composerValue.m();
                    g1.o_2 contentModifier = g1.a_2.c(insetModifier, composerValue);
                    f2.k_2.a_3.getClass();
                    f2.i_2 setterBlock = f2.j_2.b;
                    // From W() through the last R call is a fixed sequence, repeated for each
                    // layout in this method. The O flag chooses l(setterBlock) or f0(), then the
                    // layout, composition context, id and modifier go to R or b0.p_2.n with their
                    // matching f2.j_2 setters. The id step runs only when O is set or the stored
                    // value differs from compositionId.
                    composerValue.W();
                    if (composerValue.O) {
                        composerValue.l(setterBlock);
                    } else {
                        composerValue.f0();
                    }
                    f2.h_2 setRowLayout = f2.j_2.f;
                    u0.d_2.R(rowLayout, composerValue, setRowLayout);
                    f2.h_2 setDensity = f2.j_2.e;
                    u0.d_2.R(compositionContext, composerValue, setDensity);
                    f2.h_2 setId = f2.j_2.g;
                    if (composerValue.O || !v6.i_2.a(composerValue.I(), compositionId)) {
                        b0.p_2.n(compositionId, composerValue, compositionId, setId);
                    }
                    f2.h_2 setContent = f2.j_2.d;
                    u0.d_2.R(contentModifier, composerValue, setContent);
                    g1.e_2 startAlign = g1.b_2.p;
                    // The grip's bottom padding subtracts b, the same itemSpacing given to f0.l.g
                    // for the enclosing row. For example, a grip padding of 16 with spacing 8
                    // passes 8.
                    g1.o_2 gripModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.i(new HorizontalAlignElement(startAlign), 0.0F, SheetGripDimens.gripTopPadding, 0.0F, SheetGripDimens.gripBottomPadding - b, 5), SheetGripDimens.gripWidth, SheetGripDimens.gripHeight);
                    long gripColor = snackbarState.A;
                    k0.d_2 gripShape = k0.e_2.a;
                    k0.c_2 corner = new k0.c_2(50);
                    f0.p_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(gripModifier, gripColor, new k0.d_2(corner, corner, corner, corner)), "item-sheet-grip"), composerValue, 0);
                    float floatValue = 1.0f;
                    if (!(floatValue > 0.0f)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The scroll area is weighted 1.0 and holds the cards in a second layout that
                    // repeats the sequence above with contentModifier2.
                    g1.o_2 weightedModifier = VaultUtils.verticalScroll(new LayoutWeightElement(1.0f, false), VaultUtils.rememberScrollState(composerValue), 14);
                    f0.w_2 rowLayout2 = f0.v_2.a(f0.l.g(b), centerVertical, composerValue, 6);
                    int compositionId2 = composerValue.P;
                    u0.d1_2 compositionContext2 = composerValue.m();
                    g1.o_2 contentModifier2 = g1.a_2.c(weightedModifier, composerValue);
                    composerValue.W();
                    if (composerValue.O) {
                        composerValue.l(setterBlock);
                    } else {
                        composerValue.f0();
                    }
                    u0.d_2.R(rowLayout2, composerValue, setRowLayout);
                    u0.d_2.R(compositionContext2, composerValue, setDensity);
                    if (composerValue.O || !v6.i_2.a(composerValue.I(), compositionId2)) {
                        b0.p_2.n(compositionId2, composerValue, compositionId2, setId);
                    }
                    u0.d_2.R(contentModifier2, composerValue, setContent);
                    // The closing calls after the loop mirror this S and the two W() sequences
                    // above, last first: p(false) for S, then p(true) twice. Adding or removing a
                    // layout must keep this balance, as every branch here does.
                    composerValue.S(-1782454942);
                    // Each element of data must itself be a List, handed to a ListContentLambda
                    // that shares the same action. An empty data list emits no cards but still
                    // draws the grip and scroll area.
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Each card uses cardCornerRadius, colour G and a border of
                        // CardStyle.borderWidth in colour B, all taken from the r0.i0_2 in state;
                        // floatValue also serves as the card's width fraction.
                        u4_2.a(androidx.compose.foundation.layout.c_2.b(fillSize, floatValue), k0.e_2.a(CipherEntry.cardCornerRadius), snackbarState.G, 0L, 0.0f, 0.0f, x1.c_2.a(CardStyle.borderWidth, snackbarState.B), c1.f_2.b(-1331191834, new ListContentLambda((List) iterator.next(), action, 0), composerValue), composerValue, 12582918, 56);
                    }
                    composerValue.p(false);
                    composerValue.p(true);
                    composerValue.p(true);
                }
                return unit;
            }
            case 1: {
                f0.x_2 boxLayout = (f0.x_2) arg1;
                u0.o_2 composerValue = (u0.o_2) arg2;
                int intValue = ((Number) arg3).intValue();
                UiState uiState = (UiState) stateValue;
                v6.i_2.e(boxLayout, "$this$PriviTraCard");
                if ((intValue & 0x11) == 16 && composerValue.z()) {
                    composerValue.N();
                } else {
                    u0.c2 localColorScheme = l5_2.a;
                    o2.j0_2 colorSchemeText = ((k5_2) composerValue.k(localColorScheme)).l;
                    u0.c2 localTheme = r0.k0_2.a;
                    f5_2.b("Write this Secret Key down and keep it offline. It is not stored in the vault file. You will need it if this phone loses its device wrap. Nobody can recover it for you.", null, ((r0.i0_2) composerValue.k(localTheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, colorSchemeText, composerValue, 6, 0, 65530);
                    f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, 10), composerValue);
                    String kitText = uiState.emergencyKit;
                    boolean kitFlag = uiState.busy;
                    // A null emergencyKit becomes "", which makes the copy button's third argument
                    // (kitText.length() > 0) false. Any non-empty kit makes it true.
                    if (kitText == null) {
                        kitText = "";
                    }
                    g1.f_2 centerHorizontal = g1.b_2.n;
                    u6.a_2 action = (u6.a_2) callbackValue;
                    f0.s0_2 arrangement = f0.l.a;
                    f0.l1_2 columnLayout = f0.j1_2.b(arrangement, centerHorizontal, composerValue, 48);
                    int compositionId = composerValue.P;
                    u0.d1_2 compositionContext = composerValue.m();
                    g1.o_2 columnModifier = g1.a_2.c(fillSize, composerValue);
                    f2.k_2.a_3.getClass();
                    f2.i_2 setterBlock = f2.j_2.b;
                    composerValue.W();
                    if (composerValue.O) {
                        composerValue.l(setterBlock);
                    } else {
                        composerValue.f0();
                    }
                    f2.h_2 setColumnLayout = f2.j_2.f;
                    u0.d_2.R(columnLayout, composerValue, setColumnLayout);
                    f2.h_2 setDensity = f2.j_2.e;
                    u0.d_2.R(compositionContext, composerValue, setDensity);
                    f2.h_2 setId = f2.j_2.g;
                    if (composerValue.O || !v6.i_2.a(composerValue.I(), compositionId)) {
                        b0.p_2.n(compositionId, composerValue, compositionId, setId);
                    }
                    f2.h_2 setContent = f2.j_2.d;
                    u0.d_2.R(columnModifier, composerValue, setContent);
                    g1.o_2 spacerModifier = f0.m1_2.a(fillSize);
                    o2.j0_2 labelText = ((k5_2) composerValue.k(localColorScheme)).k;
                    f5_2.b(kitText, spacerModifier, ((r0.i0_2) composerValue.k(localTheme)).q, 0L, null, t2.p_2.c, 0L, null, 0L, 0, false, 0, 0, labelText, composerValue, 0, 0, 65464);
                    r0.m1_2.d(action, null, kitText.length() > 0, null, ToolbarContent.copyKitAltButton, composerValue, 196608, 26);
                    // Pairs with the first W() in this branch, so the checkbox row below starts
                    // its own sequence.
                    composerValue.p(true);
                    g1.o_2 checkboxModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(fillSize, 1.0F), 48, 0.0F, 2);
                    boolean kitConfirming = uiState.kitSaved;
                    // notConfirmed holds !uiState.busy despite its name. It goes, with kitSaved,
                    // to both the selectable modifier and r0.z_2.a, so both follow busy the same
                    // way, while data, as a u6.c_2, is the modifier's last argument.
                    boolean notConfirmed = !kitFlag;
                    g1.o_2 selectableModifier = androidx.compose.foundation.selection.b_2.c(checkboxModifier, kitConfirming, notConfirmed, new m2.g_2(1), (u6.c_2) dataValue);
                    f0.l1_2 columnLayout2 = f0.j1_2.b(arrangement, centerHorizontal, composerValue, 48);
                    int compositionId2 = composerValue.P;
                    u0.d1_2 compositionContext2 = composerValue.m();
                    g1.o_2 rowModifier = g1.a_2.c(selectableModifier, composerValue);
                    composerValue.W();
                    if (composerValue.O) {
                        composerValue.l(setterBlock);
                    } else {
                        composerValue.f0();
                    }
                    u0.d_2.R(columnLayout2, composerValue, setColumnLayout);
                    u0.d_2.R(compositionContext2, composerValue, setDensity);
                    if (composerValue.O || !v6.i_2.a(composerValue.I(), compositionId2)) {
                        b0.p_2.n(compositionId2, composerValue, compositionId2, setId);
                    }
                    u0.d_2.R(rowModifier, composerValue, setContent);
                    r0.z_2.a(uiState.kitSaved, null, notConfirmed, r0.m1_2.j(((r0.i0_2) composerValue.k(localTheme)).a, composerValue), composerValue, 48);
                    f5_2.b("I saved this kit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composerValue.k(localColorScheme)).k, composerValue, 6, 0, 65534);
                    composerValue.p(true);
                }
                return unit;
            }
            case 2: {
                f0.m1_2 boxScope = (f0.m1_2) arg1;
                u0.o_2 composerValue = (u0.o_2) arg2;
                int intValue = ((Number) arg3).intValue();
                u0.s0_2 mutableState = (u0.s0_2) dataValue;
                v6.i_2.e(boxScope, "$this$FirField");
                if ((intValue & 0x11) == 16 && composerValue.z()) {
                    composerValue.N();
                } else if (((FieldSpec) stateValue).showTrailingButton) {
                    composerValue.S(-26661457);
                    boolean changed = composerValue.f(mutableState);
                    Object rememberedValue = composerValue.I();
                    // A new StateSetterAction(15, mutableState) is built and stored with c0 only
                    // when composer.f reports mutableState changed or the stored value equals
                    // u0.l.a. Otherwise the stored action is reused as onClick.
                    if (changed || rememberedValue == u0.l.a) {
                        rememberedValue = new StateSetterAction(15, mutableState);
                        composerValue.c0(rememberedValue);
                    }
                    u6.a_2 onClick = (u6.a_2) rememberedValue;
                    composerValue.p(false);
                    // callback is the String handed to RevealToggle together with the same
                    // mutableState.
                    r0.m1_2.d(onClick, null, false, null, c1.f_2.b(1762600928, new RevealToggle((String) callbackValue, mutableState, 0), composerValue), composerValue, 196608, 30);
                }
                return unit;
            }
            case 3: {
                f0.x_2 boxLayout = (f0.x_2) arg1;
                u0.o_2 composerValue = (u0.o_2) arg2;
                int intValue = ((Number) arg3).intValue();
                r0.i0_2 snackbarState = (r0.i0_2) stateValue;
                v6.i_2.e(boxLayout, "$this$PriviTraCard");
                if ((intValue & 0x11) == 16 && composerValue.z()) {
                    composerValue.N();
                } else {
                    u0.c2 localColorScheme = l5_2.a;
                    o2.j0_2 headerText = ((k5_2) composerValue.k(localColorScheme)).i;
                    // Only the w and s colours of state are used in this branch: w for the fixed
                    // header, s for the body.
                    f5_2.b("Changes on this phone are not syncing", null, snackbarState.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerText, composerValue, 6, 0, 65530);
                    f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, 4), composerValue);
                    o2.j0_2 bodyText = ((k5_2) composerValue.k(localColorScheme)).k;
                    long bodyColor = snackbarState.s;
                    // The body is data cast to String, so any other type fails here after the
                    // header has been drawn.
                    f5_2.b((String) dataValue, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyText, composerValue, 0, 0, 65530);
                    // The button's content is the shared ComposableLambdaCache4.lambdaInstance,
                    // and callback is passed as its first argument.
                    r0.m1_2.g((u6.a_2) callbackValue, androidx.compose.foundation.layout.c_2.b(fillSize, 1.0F), false, null, null, null, ComposableLambdaCache4.lambdaInstance, composerValue, 805306416, 508);
                }
                return unit;
            }
            default: {
                f0.x_2 boxLayout = (f0.x_2) arg1;
                u0.o_2 composerValue = (u0.o_2) arg2;
                int intValue = ((Number) arg3).intValue();
                v6.i_2.e(boxLayout, "$this$PriviTraCard");
                if ((intValue & 0x11) == 16 && composerValue.z()) {
                    composerValue.N();
                } else {
                    // Reached by any kind outside 0–3. State and data both go as u6.c_2 and
                    // callback as the String, with 0 as the last argument.
                    VaultScreens.KdbxExportSection((u6.c_2) stateValue, (u6.c_2) dataValue, (String) callbackValue, composerValue, 0);
                }
                return unit;
            }
        }
    }
}
