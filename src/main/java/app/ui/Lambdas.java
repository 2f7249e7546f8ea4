/*
 * Supplies twelve composable content bodies through one class. The constructor stores a branch
 * number and two captured values, and e() switches on that number. Each branch casts the receiver
 * scope, the composer and the changed flags, then draws one fragment, or calls composer.N() when
 * the flag test and composer.z() allow it to skip. Several branches build layout nodes through the
 * same fixed sequence of composer calls. Others keep click actions in the composer so that an
 * action is rebuilt only when a value it captures changes.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.c_2.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.zenvetia.SystemSettingsAction;
import app.alerts3.LauncherAction;
import app.autofill2.DeferredCall;
import app.update.UpdateCheckInterval;
import app.update.UpdateUiState;
import app.util.VaultHelpers;
import app.vault.DispatchTask;
import app.vault.LoginEntry;
import app.vault2.AuthUi;
import app.vault2.IdleLock;
import app.vault2.SnackbarKt;
import app.vault2.UiState;
import app.ui2.ActionItem;
import app.ui2.ButtonStyles;
import app.ui2.ChipsKt;
import app.ui2.LargeTypeInks;
import app.ui2.PasswordViews;
import app.ui2.RowLambdas;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import r0.f5_2;
import r0.k5_2;
import r0.l5_2;

/** Composable content bodies for several screens, picked by {@code kind}. */
public final class Lambdas implements u6.f_2 {
    /**
     * Selects the branch in e(). Values 0 to 10 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: padding values, an icon, a color scheme, a launcher, a list, a
     * state object or a callback.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, kind, second, which differs from the field order, so
     * callers must pass the branch number in the middle.
     */
    public Lambdas(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Implements the three-argument u6.f_2 call. The receiver is the layout scope, composerArg is
     * the composer and changedArg is a Number carrying flag bits, and the return value is always
     * the shared Unit.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        f0.x_2 scopeInstance = f0.x_2.a;
        g1.l modifierCompanion = g1.l.a;
        // Each remember step below treats a read of exactly this object from composer.I() as
        // meaning no action has been stored yet.
        u0.n0_2 emptyValue = u0.l.a;
        kotlin.Unit unit = f6.p_2.a;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Shared by the remember steps of cases 4, 5 and 9 to 11. It holds whatever composer.I()
        // returned or the action just built.
        Object remembered;
        switch (kind) {
            // A column inside a card. firstValue is the padding applied to the column and
            // secondValue is the lambda that fills it.
            case 0:
                f0.x_2 columnScope = (f0.x_2) receiver;
                u0.o_2 composer = (u0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                v6.i_2.e(columnScope, "$this$Card");
                // The body runs unless the flags masked with 17 equal 16 and z() is true. For
                // example, 17 gives 17 & 17 = 17 and always draws, while 16 draws only if z() is
                // false.
                if ((intValue & 17) != 16 || !composer.z()) {
                    g1.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, (f0.e1_2) firstValue);
                    c1.a_2 content = (c1.a_2) secondValue;
                    // The column's measure policy is built from f0.l.c and g1.b_2.o and then
                    // stored on the node by the R calls below.
                    f0.w_2 measurePolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
                    int keyHash = composer.P;
                    u0.d1_2 localMap = composer.m();
                    g1.o_2 materialized = g1.a_2.c(paddedModifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i_2 nodeConstructor = f2.j_2.b;
                    // composer.O picks between creating a node from nodeConstructor and calling
                    // f0(). Either way the R calls that follow apply to the current node.
                    composer.W();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.f0();
                    }
                    // The setters run in a fixed order: measure policy, then local map, then the
                    // key hash if needed, then the materialized modifier, and only then the
                    // children.
                    u0.d_2.R(measurePolicy, composer, f2.j_2.f);
                    u0.d_2.R(localMap, composer, f2.j_2.e);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash is written only on a first pass (O true) or when I() no longer
                    // equals it. For example, if I() holds 42, keyHash is 42 and O is false,
                    // nothing is written.
                    if (composer.O || !v6.i_2.a(composer.I(), Integer.valueOf(keyHash))) {
                        b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    u0.d_2.R(materialized, composer, f2.j_2.d);
                    // Children are drawn inside the node opened by W(). The p(true) after them
                    // closes that same node.
                    content.e(scopeInstance, composer, 6);
                    composer.p(true);
                } else {
                    composer.N();
                }
                return unit;
            // An outlined button's row. firstValue is an optional icon and secondValue is the
            // label text.
            case 1:
                f0.m1_2 rowScope = (f0.m1_2) receiver;
                u0.o_2 composer2 = (u0.o_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                v6.i_2.e(rowScope, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.z()) {
                    // The S/p(false) pair wraps the optional icon, so the group exists whether or
                    // not the icon is null.
                    composer2.S(908633406);
                    t1.f_2 icon = (t1.f_2) firstValue;
                    // With no icon, the spacer is skipped too, and the label sits at the row's
                    // start.
                    if (icon != null) {
                        IconHelpers.Icon(icon, null, null, 0L, composer2, 48, 12);
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.l(r0.j_2.e), composer2);
                    }
                    composer2.p(false);
                    // The label takes its style from field m of the value read from composer local
                    // l5_2.a.
                    o2.j0_2 labelStyle = ((k5_2) composer2.k(l5_2.a)).m;
                    f5_2.b((String) secondValue, null, 0L, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 65022);
                } else {
                    composer2.N();
                }
                return unit;
            // A bottom sheet's column. firstValue is the color scheme used for the grip and
            // secondValue is the sheet content.
            case 2:
                f0.x_2 columnScope2 = (f0.x_2) receiver;
                u0.o_2 composer3 = (u0.o_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                v6.i_2.e(columnScope2, "$this$ModalBottomSheet");
                if ((intValue3 & 17) != 16 || !composer3.z()) {
                    g1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f);
                    // The height comes from VaultHelpers through r0.Calls.call with the method
                    // name. It is cast to Float, so a different return type fails at runtime.
                    float topBarHeight = (Float) r0.Calls.call(VaultHelpers.class, "statusBarHeightDp-chRvn1I", composer3, 0);
                    v6.i_2.e(fillModifier, "$this$sheetHeightCap");
                    // MinWidthLayout receives that height. The result is tagged "dialog-sheet" so
                    // the sheet can be found by that tag.
                    g1.o_2 sheetModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.layout.a_2.b(fillModifier, new MinWidthLayout(topBarHeight)), "dialog-sheet");
                    WeakHashMap insetsCache = f0.w1_2.v;
                    f0.d_2 insets = f0.s0_2.e(composer3).e;
                    // Applies the insets taken from f0.s0_2.e(composer3) before the SheetDefaults
                    // padding is added on top.
                    g1.o_2 insetsModifier = f0.y1_2.a(sheetModifier, new f0.b1_2(insets, 32));
                    float sheetSide = SheetDefaults.sheetSide;
                    g1.o_2 paddedModifier2 = androidx.compose.foundation.layout.b_2.i(insetsModifier, sheetSide, 0.0f, sheetSide, SheetDefaults.sheetBottom, 2);
                    r0.i0_2 colorScheme = (r0.i0_2) firstValue;
                    c1.a_2 content2 = (c1.a_2) secondValue;
                    f0.w_2 measurePolicy2 = f0.v_2.a(f0.l.c, g1.b_2.o, composer3, 0);
                    int keyHash2 = composer3.P;
                    u0.d1_2 localMap2 = composer3.m();
                    g1.o_2 materialized2 = g1.a_2.c(paddedModifier2, composer3);
                    f2.k_2.a_3.getClass();
                    f2.i_2 nodeConstructor2 = f2.j_2.b;
                    composer3.W();
                    if (composer3.O) {
                        composer3.l(nodeConstructor2);
                    } else {
                        composer3.f0();
                    }
                    u0.d_2.R(measurePolicy2, composer3, f2.j_2.f);
                    u0.d_2.R(localMap2, composer3, f2.j_2.e);
                    f2.h_2 setKeyHash2 = f2.j_2.g;
                    Integer numValueOf = Integer.valueOf(keyHash2);
                    if (composer3.O || !v6.i_2.a(composer3.I(), numValueOf)) {
                        b0.p_2.n(keyHash2, composer3, keyHash2, setKeyHash2);
                    }
                    u0.d_2.R(materialized2, composer3, f2.j_2.d);
                    g1.e_2 centerHorizontally = g1.b_2.p;
                    // The grip is centered horizontally, padded above and below with the grip
                    // values, and sized by gripStart and gripEnd.
                    g1.o_2 gripModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.i(new HorizontalAlignElement(centerHorizontally), 0.0f, SheetDefaults.gripTop, 0.0f, SheetDefaults.gripBottom, 5), SheetDefaults.gripStart, SheetDefaults.gripEnd);
                    long gripColor = colorScheme.A;
                    k0.d_2 defaultShape = k0.e_2.a;
                    k0.c_2 cornerSize = new k0.c_2(50);
                    // All four corners use the same k0.c_2(50). The grip is filled with
                    // colorScheme.A and tagged "dialog-grip".
                    f0.p_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(gripModifier, gripColor, new k0.d_2(cornerSize, cornerSize, cornerSize, cornerSize)), "dialog-grip"), composer3, 0);
                    // Content is drawn after the grip, so the grip always comes first in the
                    // sheet's column.
                    content2.e(scopeInstance, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.N();
                }
                return unit;
            // A padded screen body. firstValue is a state holding a scale value and secondValue is
            // the content lambda.
            case 3:
                f0.e1_2 paddingValues = (f0.e1_2) receiver;
                u0.o_2 composer4 = (u0.o_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                v6.i_2.e(paddingValues, "padding");
                // When bits 6 are clear, it adds 4 if composer.f(paddingValues) is true, else 2,
                // then compares the result masked with 19 to 18. For example, flags 16 with f
                // false give 18, so skipping depends on z().
                if ((((intValue4 & 6) == 0 ? intValue4 | (composer4.f(paddingValues) ? 4 : 2) : intValue4) & 19) != 18 || !composer4.z()) {
                    g1.o_2 paddedModifier3 = androidx.compose.foundation.layout.b_2.d(modifierCompanion, paddingValues);
                    e2.h_2 paddingLocal = f0.y1_2.a;
                    // The same paddingValues are used for the padding and for d0.x_2, so the
                    // region they cover is passed on as well as applied.
                    g1.o_2 consumedModifier = g1.a_2.a(paddedModifier3, new d0.x_2(1, paddingValues));
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    g1.o_2 filledModifier = consumedModifier.f(fillElement);
                    g1.g_2 outerAlignment = g1.b_2.e;
                    u0.b2_2 scaleState = (u0.s0_2) firstValue;
                    c1.a_2 content3 = (c1.a_2) secondValue;
                    // The outer box uses alignment g1.b_2.e and fills the padded area.
                    d2.f0_2 outerPolicy = f0.p_2.e(outerAlignment, false);
                    int keyHash3 = composer4.P;
                    u0.d1_2 localMap3 = composer4.m();
                    g1.o_2 materialized3 = g1.a_2.c(filledModifier, composer4);
                    f2.k_2.a_3.getClass();
                    f2.i_2 nodeConstructor3 = f2.j_2.b;
                    composer4.W();
                    if (composer4.O) {
                        composer4.l(nodeConstructor3);
                    } else {
                        composer4.f0();
                    }
                    f2.h_2 setPolicy = f2.j_2.f;
                    u0.d_2.R(outerPolicy, composer4, setPolicy);
                    f2.h_2 setLocals = f2.j_2.e;
                    u0.d_2.R(localMap3, composer4, setLocals);
                    f2.h_2 setKeyHash3 = f2.j_2.g;
                    Integer numValueOf2 = Integer.valueOf(keyHash3);
                    if (composer4.O || !v6.i_2.a(composer4.I(), numValueOf2)) {
                        b0.p_2.n(keyHash3, composer4, keyHash3, setKeyHash3);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.d_2.R(materialized3, composer4, setModifier);
                    // The inner box is limited by SnackbarKt.MaxWidth and then filled, so on wide
                    // screens it stays narrower than the outer box.
                    g1.o_2 innerModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 0.0f, SnackbarKt.MaxWidth, 1).f(fillElement);
                    d2.f0_2 innerPolicy = f0.p_2.e(g1.b_2.d, false);
                    int keyHash4 = composer4.P;
                    u0.d1_2 localMap4 = composer4.m();
                    g1.o_2 materialized4 = g1.a_2.c(innerModifier, composer4);
                    // The second node reuses the outer node's constructor and setters. Only its
                    // policy, locals, key hash and modifier differ.
                    composer4.W();
                    if (composer4.O) {
                        composer4.l(nodeConstructor3);
                    } else {
                        composer4.f0();
                    }
                    u0.d_2.R(innerPolicy, composer4, setPolicy);
                    u0.d_2.R(localMap4, composer4, setLocals);
                    Integer numValueOf3 = Integer.valueOf(keyHash4);
                    if (composer4.O || !v6.i_2.a(composer4.I(), numValueOf3)) {
                        b0.p_2.n(keyHash4, composer4, keyHash4, setKeyHash3);
                    }
                    u0.d_2.R(materialized4, composer4, setModifier);
                    u0.w_2 provider = AuthUi.defaultProvider;
                    // Only field d of the state's current value is read and rewrapped in a new
                    // a3.e_2 for the provider.
                    float dpValue = ((a3.e_2) scaleState.getValue()).d;
                    // content3 is drawn inside a ComposableContent wrapper built with key
                    // -1872812298, with the provided value active around it.
                    u0.d_2.a(provider.a(new a3.e_2(dpValue)), c1.f_2.b(-1872812298, new ComposableContent(content3, 3), composer4), composer4, 56);
                    // The two closes match the two W() calls: the inner box first, then the outer.
                    composer4.p(true);
                    composer4.p(true);
                } else {
                    composer4.N();
                }
                return unit;
            // A row action whose click goes through the launcher in firstValue. secondValue is the
            // UI state that decides whether the action is enabled.
            case 4:
                f0.m1_2 rowScope4 = (f0.m1_2) receiver;
                u0.o_2 composer5 = (u0.o_2) composerArg;
                int intValue5 = ((Number) changedArg).intValue();
                f.j_2 launcher = (f.j_2) firstValue;
                v6.i_2.e(rowScope4, "$this$FirField");
                if ((intValue5 & 17) != 16 || !composer5.z()) {
                    composer5.S(1450931059);
                    // The action is rebuilt only when h() reports a changed launcher or the slot
                    // is still empty.
                    boolean changed5 = composer5.h(launcher);
                    remembered = composer5.I();
                    if (changed5 || remembered == emptyValue) {
                        remembered = new LauncherAction(launcher, 2);
                        composer5.c0(remembered);
                    }
                    composer5.p(false);
                    // The button is enabled only while UiState.busy is false.
                    r0.m1_2.d((u6.a_2) remembered, null, !((UiState) secondValue).busy, null, RowLambdas.footerLambda, composer5, 196608, 26);
                } else {
                    composer5.N();
                }
                return unit;
            // A row action bound to one login entry. firstValue is the callback and secondValue is
            // the entry.
            case 5:
                f0.m1_2 rowScope5 = (f0.m1_2) receiver;
                u0.o_2 composer6 = (u0.o_2) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                LoginEntry loginEntry = (LoginEntry) secondValue;
                u6.c_2 onAction = (u6.c_2) firstValue;
                v6.i_2.e(rowScope5, "$this$FirField");
                if ((intValue6 & 17) != 16 || !composer6.z()) {
                    composer6.S(1450700688);
                    // The single | evaluates both checks on every pass, so each input is recorded
                    // even when the first already reports a change.
                    boolean changed6 = composer6.f(onAction) | composer6.h(loginEntry);
                    remembered = composer6.I();
                    if (changed6 || remembered == emptyValue) {
                        remembered = new DeferredCall(onAction, loginEntry, 1);
                        composer6.c0(remembered);
                    }
                    composer6.p(false);
                    // This action is always passed false, unlike case 4, which reads its value
                    // from state.
                    r0.m1_2.d((u6.a_2) remembered, null, false, null, RowLambdas.headerLambda, composer6, 196608, 30);
                } else {
                    composer6.N();
                }
                return unit;
            // Two actions side by side. firstValue uses the primary style and secondValue the
            // secondary style.
            case 6:
                f0.m1_2 rowScope6 = (f0.m1_2) receiver;
                u0.o_2 composer7 = (u0.o_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                v6.i_2.e(rowScope6, "$this$TallybookTopBar");
                if ((intValue7 & 17) != 16 || !composer7.z()) {
                    r0.m1_2.d((u6.a_2) firstValue, null, false, null, ButtonStyles.primaryStyle, composer7, 196608, 30);
                    r0.m1_2.d((u6.a_2) secondValue, null, false, null, ButtonStyles.secondaryStyle, composer7, 196608, 30);
                } else {
                    composer7.N();
                }
                return unit;
            // Shows a password sized to the space available. firstValue is the text and
            // secondValue supplies the colors.
            case 7:
                f0.u_2 constraintsScope = (f0.u_2) receiver;
                u0.o_2 composer8 = (u0.o_2) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                v6.i_2.e(constraintsScope, "$this$BoxWithConstraints");
                // The constraints are read before the skip test, because the flag widening below
                // uses the scope itself.
                long constraints = constraintsScope.b;
                if ((((intValue8 & 6) == 0 ? intValue8 | (composer8.f(constraintsScope) ? 4 : 2) : intValue8) & 19) != 18 || !composer8.z()) {
                    // Two values derived from the packed constraints are passed as separate
                    // arguments.
                    PasswordViews.showPassword((String) firstValue, a3.a_2.h(constraints), a3.a_2.g(constraints), (LargeTypeInks) secondValue, u0.o_2.of(composer8), 0);
                } else {
                    composer8.N();
                }
                return unit;
            // A card of reminder actions. firstValue is the list of ActionItem and secondValue the
            // color scheme.
            case 8:
                f0.x_2 columnScope8 = (f0.x_2) receiver;
                u0.o_2 composer9 = (u0.o_2) composerArg;
                int intValue9 = ((Number) changedArg).intValue();
                List list = (List) firstValue;
                v6.i_2.e(columnScope8, "$this$TallybookCard");
                if ((intValue9 & 17) != 16 || !composer9.z()) {
                    composer9.S(771853367);
                    // An empty list shows only the explanatory text, and the loop below draws
                    // nothing.
                    if (list.isEmpty()) {
                        f5_2.b("Reminders can appear, ring on time and wake the screen.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k5_2) composer9.k(l5_2.a)).k, composer9, 6, 0, 65534);
                    }
                    composer9.p(false);
                    r0.i0_2 colorScheme8 = (r0.i0_2) secondValue;
                    Iterator it = list.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE
                        // items. Then g6.o_2.o0() runs and the method ends by throwing.
                        if (index < 0) {
                            g6.o_2.o0();
                            throw null;
                        }
                        ActionItem actionItem = (ActionItem) next;
                        String title = actionItem.title;
                        u0.c2 typographyLocal = l5_2.a;
                        o2.j0_2 titleStyle = ((k5_2) composer9.k(typographyLocal)).j;
                        g1.o_2 titleModifier;
                        // The first title gets the bare modifier, and later ones get b_2.i with
                        // 16, setting them apart from the previous item.
                        if (index == 0) {
                            titleModifier = modifierCompanion;
                        } else {
                            titleModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 16, 0.0f, 0.0f, 13);
                        }
                        f5_2.b(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer9, 0, 0, 65532);
                        String subtitle = actionItem.subtitle;
                        o2.j0_2 subtitleStyle = ((k5_2) composer9.k(typographyLocal)).l;
                        // Subtitles use color s of the scheme and style l.
                        f5_2.b(subtitle, null, colorScheme8.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer9, 0, 0, 65530);
                        // Each item ends with a button labeled from detail that runs the item's
                        // onClick.
                        ActionButton.button(actionItem.detail, actionItem.onClick, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), false, null, composer9, 384, 24);
                        index = nextIndex;
                    }
                } else {
                    composer9.N();
                }
                return unit;
            // An account-deletion card. firstValue is the color scheme and secondValue the Context
            // used by the button action.
            case 9:
                f0.x_2 columnScope9 = (f0.x_2) receiver;
                u0.o_2 composer10 = (u0.o_2) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                Context context = (Context) secondValue;
                v6.i_2.e(columnScope9, "$this$TallybookCard");
                if ((intValue10 & 17) != 16 || !composer10.z()) {
                    o2.j0_2 bodyStyle = ((k5_2) composer10.k(l5_2.a)).l;
                    f5_2.b("To delete your Tallybook account and what it holds, follow the steps on tallybook.example.", null, ((r0.i0_2) firstValue).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer10, 6, 0, 65530);
                    composer10.S(-264240778);
                    // The settings action is rebuilt only when a different Context arrives or
                    // nothing is stored yet.
                    boolean changed10 = composer10.h(context);
                    remembered = composer10.I();
                    if (changed10 || remembered == emptyValue) {
                        remembered = new SystemSettingsAction(context, 7);
                        composer10.c0(remembered);
                    }
                    composer10.p(false);
                    ActionButton.button("How to delete your account", (u6.a_2) remembered, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), false, null, composer10, 390, 24);
                } else {
                    composer10.N();
                }
                return unit;
            // Selects an update check interval. firstValue holds the current state and secondValue
            // the callback receiving the choice.
            case 10:
                f0.x_2 columnScope10 = (f0.x_2) receiver;
                u0.o_2 composer11 = (u0.o_2) composerArg;
                int intValue11 = ((Number) changedArg).intValue();
                v6.i_2.e(columnScope10, "$this$TallybookCheckList");
                if ((intValue11 & 17) != 16 || !composer11.z()) {
                    UpdateUiState updateUiState = (UpdateUiState) firstValue;
                    u6.c_2 onSelect = (u6.c_2) secondValue;
                    // One chip is drawn per entry, in the order UpdateCheckInterval.entries yields
                    // them.
                    for (UpdateCheckInterval updateCheckInterval : (Iterable<UpdateCheckInterval>) UpdateCheckInterval.entries) {
                        String label = updateCheckInterval.label;
                        // Compared with ==, so a chip is selected only when it is the same object
                        // as the state's interval.
                        boolean selected = updateUiState.interval == updateCheckInterval;
                        // The same group key is used on every pass through the loop, and each
                        // group is closed by p(false) before the chip is drawn.
                        composer11.S(-1904982325);
                        boolean changed11 = composer11.f(onSelect) | composer11.f(updateCheckInterval);
                        remembered = composer11.I();
                        if (changed11 || remembered == emptyValue) {
                            // The action captures the callback, the number 19 and this entry, so
                            // clicking a chip passes its own entry.
                            remembered = new DispatchTask(onSelect, 19, updateCheckInterval);
                            composer11.c0(remembered);
                        }
                        composer11.p(false);
                        ChipsKt.FilterChip(label, selected, (u6.a_2) remembered, u0.o_2.of(composer11), 0);
                    }
                } else {
                    composer11.N();
                }
                return unit;
            // Selects the idle lock option. firstValue is the current IdleLock and secondValue the
            // callback. It runs for every kind outside 0 to 10.
            default:
                f0.x_2 columnScope12 = (f0.x_2) receiver;
                u0.o_2 composer12 = (u0.o_2) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                v6.i_2.e(columnScope12, "$this$TallybookCheckList");
                if ((intValue12 & 17) != 16 || !composer12.z()) {
                    IdleLock idleLock = (IdleLock) firstValue;
                    u6.c_2 onSelect2 = (u6.c_2) secondValue;
                    for (IdleLock option : (Iterable<IdleLock>) IdleLock.entries) {
                        String label2 = option.label;
                        // A chip is selected only when its option is the same object as
                        // firstValue. A null firstValue selects none.
                        boolean selected2 = idleLock == option;
                        composer12.S(-1989137915);
                        boolean changed12 = composer12.f(onSelect2) | composer12.f(option);
                        remembered = composer12.I();
                        if (changed12 || remembered == emptyValue) {
                            // This works like case 10 but with the number 20 and an IdleLock
                            // option captured in the action.
                            remembered = new DispatchTask(onSelect2, 20, option);
                            composer12.c0(remembered);
                        }
                        composer12.p(false);
                        ChipsKt.FilterChip(label2, selected2, (u6.a_2) remembered, u0.o_2.of(composer12), 0);
                    }
                } else {
                    composer12.N();
                }
                return unit;
        }
    }
}
