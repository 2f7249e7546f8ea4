/*
 * Draws the main screens and the unlock form, choosing the body by a variant number fixed at
 * construction. Variant 0 reads the current screen from a UiState holder and picks one screen
 * function by the enum's ordinal. It builds that screen's callbacks against the vault, alert-lab
 * or update view model, then may add one update banner. Variant 1 wraps a login editor in a
 * scaffold whose title depends on whether the login is new, and every other variant lays out the
 * passphrase or Secret Key unlock form. The eight Object slots are read by position, so the caller
 * must fill them to match the variant.
 */
package app.autofill;

import android.net.Uri;

import androidx.compose.foundation.layout.c_2.FillElement;

import app.vault.ui.VaultActionHandler;
import app.zenvetia.ZenveTiaState;
import app.zenvetia.ZenveTiaViewModel;
import app.alerts.ZenveTiaScreenKt;
import app.autofill2.AppUtils;
import app.autofill2.ScoredEntry;
import app.autofill2.UrlMatcher;
import credential.util.CredentialHelpers;
import app.handlers.PairHandlers;
import app.ui.ActionButton;
import app.ui.DispatchAction;
import app.ui.DispatchLambda2;
import app.ui2.VaultComponents;
import app.ui2.ImportUiState;
import app.ui2.FileScreensKt;
import app.ui2.LoginFilesActions;
import app.ui2.PriviTraTopBarContent2;

import app.ui2.SettingsScreenKt;
import app.ui2.StateToggleAction;
import app.ui2.RecoveryCodeUi;
import app.ui2.ToggleButtonContent;
import app.ui2.VaultScreens;
import app.ui2.VaultScreensKt;
import app.update.UpdateUiState;
import app.util.VaultHelpers;
import app.vault.CallbackRouter;
import app.vault.CredentialTask;
import app.vault.DispatchTask;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.ScopedAction;
import app.vault.TypedItem;
import app.vault2.CsvImportState;
import app.vault2.IdleLock;
import app.vault2.Screen;
import app.vault2.UiState;
import app.vault2.UpdateViewModel;
import app.vault2.VaultViewModel;

import io.privitra.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o2.j0_2;

import r0.f5_2;
import r0.i0_2;
import r0.k5_2;
import r0.l5_2;
import r0.m1_2;

import state.c2;
import state.d1_2;
import state.n0_2;
import state.s0_2;

public final class UnlockScreenLambda implements u6.Function2 {
    /**
     * Selects the body of invoke. 0 runs renderScreen, 1 builds the login editor scaffold, and any
     * other number falls to the default branch and draws the unlock form, including 2, negative
     * values and anything larger. The field is final and set only in the constructor, so one
     * instance always draws the same kind of content on every call.
     */
    public final int variant;
    /**
     * For the default branch the slots are first the restore callback, second the UiState, third
     * the passphrase setter, fourth the unlock callback, fifth the Secret Key setter, sixth the
     * presence unlock callback, seventh the recovery callback and eighth the lost-key callback.
     * Variant 1 reads first as the UiState and second as the scaffold's Function0; its other six
     * slots follow the comment inside invoke. A slot of the wrong type fails with
     * ClassCastException only when invoke runs, not here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * The variant comes last, after all eight values. Callers must place each value in the slot
     * its variant's body reads. For variant 0, that is the VaultViewModel first, the MainActivity
     * second, the value cast to g0.x_2 third, the ZenveTiaViewModel fourth, the UpdateViewModel
     * fifth, the UpdateUiState sixth, and two s0_2 holders seventh and eighth. Slots a variant
     * does not read may hold anything, including null.
     */
    public UnlockScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
                              Object seventh, Object eighth, int variant) {
        // The constructor stores the nine values as given and checks neither the variant nor any
        // slot's type. A mismatch therefore surfaces later, as ClassCastException at a cast in
        // invoke or renderScreen, or as NullPointerException where a slot is dereferenced. For
        // example, a null first slot in variant 1 throws when uiState.isNew is read.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Draws the screen named by the current UiState, then the update banners on top of it.
     * viewModel, activity, zenveTiaViewModel and updateViewModel are cast once up front.
     * uiStateHolder is read again through unwrapUiState for almost every field instead of being
     * kept in one local. This method always returns Unit-free, and only the default case of the
     * switch throws.
     */
    public void renderScreen(int flags, u0.o_2 composer) {
        // All six casts run before the flags check below, so a slot of the wrong type throws even
        // on a pass that would otherwise return early. A null slot passes its cast and only fails
        // where it is used. updateState is the one value this method checks for null before use,
        // in both banner conditions after the switch.
        UpdateUiState updateState = (UpdateUiState) sixth;
        MainActivity activity = (MainActivity) second;
        ZenveTiaViewModel zenveTiaViewModel = (ZenveTiaViewModel) fourth;
        UpdateViewModel updateViewModel = (UpdateViewModel) fifth;
        s0_2 uiStateHolder = (s0_2) seventh;
        VaultViewModel viewModel = (VaultViewModel) first;
        // The method returns with nothing drawn only when the low two bits of flags equal 2 and
        // composer.z() returns true. For example, flags 6 (binary 110) qualifies, while flags 3 or
        // 0 always goes on to draw. The same test opens the variant 1 and default branches of
        // invoke.
        if ((flags & 3) == 2 && composer.z()) {
            composer.N();
            return;
        }
        // The screen enum's ordinal picks the case below, so reordering the enum's constants would
        // send screens to a different case. Ordinals 0 to 11 each have a case, and any higher
        // ordinal reaches default and throws. The holder is unwrapped again here and at almost
        // every later read, not cached in a local.
        int ordinal = MainActivityContent.unwrapUiState(uiStateHolder).screen.ordinal();
        // 1 while the settings screen is shown, 0 otherwise
        int onSettings = 1;
        // Each handler below compares the value from composer.I() with the object in empty by
        // reference. A match means a new handler is built even when the key check returns false.
        n0_2 empty = u0.l.a;
        switch (ordinal) {
            // Ordinal 0 draws no screen. Only the paired composer.S and composer.s calls run, and
            // control still goes on to the update banners after the switch.
            case 0:
                composer.S(2059412078);
                composer.s();
                break;
            // Ordinal 1 shows either RecoveryCodeScreen or VaultSetupScreen, chosen by
            // recoveringWithCode read afresh from the holder on this pass.
            case 1:
                composer.S(2059415241);
                if (MainActivityContent.unwrapUiState(uiStateHolder).recoveringWithCode) {
                    composer.S(-582636688);
                    boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                    String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                    composer.S(2059420989);
                    // A new PassphraseFormAction is built only when composer.h(viewModel) returns
                    // true or composer.I() returns the object in empty. Otherwise the object
                    // cached on an earlier pass is reused, so the function passed to
                    // RecoveryCodeScreen keeps its identity from pass to pass. Every handler in
                    // this method has this same shape, differing only in the class, its index, the
                    // captured target and the object passed to the check.
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        value = new PassphraseFormAction(0, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function3 ternary0 = (Function3) value;
                    composer.S(2059422978);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultAction indices 11, 18 and 25 are this recovery screen's three
                        // Function0 handlers. The recovery screen in case 2 uses 10, 12 and 13 for
                        // the same three slots, so the two recovery screens never share a handler
                        // object.
                        value = new VaultAction(11, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action11 = (Function0) value;
                    // recoveryKit is taken straight from the state's field and passed to
                    // RecoveryCodeScreen unchanged. Whatever the field holds at this moment, null
                    // included, is what the screen receives.
                    String recoveryKit = MainActivityContent.unwrapUiState(uiStateHolder).recoveryKit;
                    composer.S(2059428830);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(18, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action18 = (Function0) value;
                    composer.S(2059430941);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(25, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action25 = (Function0) value;
                    // This call passes the literal true in the slot that case 2 fills from
                    // isNeedsSecretKey(). It also passes flags 24576 where case 2 passes 0, so the
                    // recovery screen reached from setup gets true in that slot regardless of the
                    // state.
                    VaultScreensKt.RecoveryCodeScreen(busy, error, (u6.f_2) ternary0, (u6.a_2) action11, true, recoveryKit, (u6.a_2) action18, (u6.a_2) action25,
                            composer, 24576);
                    composer.s();
                } else {
                    composer.S(2059434461);
                    // The whole UiState is read once here and handed to VaultSetupScreen. None of
                    // the thirteen handlers built below captures this uiState object, because each
                    // one captures only viewModel and an index.
                    UiState uiState = MainActivityContent.unwrapUiState(uiStateHolder);
                    composer.S(2059436922);
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        // ActionReference indices 0 to 29 each appear exactly once in this method:
                        // 14 and 22 here, 0 and 1 in case 2, 2 to 13 and 15 to 21 in case 3, and
                        // 23 to 29 in case 4. The index is the only thing telling two
                        // ActionReference objects apart, so a new use needs an index not already
                        // taken.
                        value = new ActionReference(14, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter14 = (Function1) value;
                    composer.S(2059438752);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(22, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter22 = (Function1) value;
                    composer.S(2059440761);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultActionFunction indices 0 to 23 each appear once. They are used as
                        // follows: 4, 8 and 11 here; 0 to 3 and 5 to 7 in case 4; 9 and 10 in case
                        // 7; 12 and 13 in case 8; 18 and 19 in case 9; 20 to 23 in case 10; 14 to
                        // 17 in case 11. Each captures viewModel and is checked against it.
                        value = new VaultActionFunction(4, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command4 = (Function0) value;
                    composer.S(2059442713);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(8, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command8 = (Function0) value;
                    composer.S(2059444698);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(11, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command11 = (Function0) value;
                    composer.S(2059446584);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // CallbackRouter indices 7 to 29 each appear once across the switch. 8 to
                        // 12 capture zenveTiaViewModel, 13 captures updateViewModel, and 19 and 21
                        // capture a file launcher. Those last two take the launcher first and the
                        // index second, the reverse of this call.
                        value = new CallbackRouter(7, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route7 = (Function1) value;
                    composer.S(2059448382);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultActionHandler indices 7 to 29 each appear once. 12 is used here; 7,
                        // 8, 9 and 11 capture zenveTiaViewModel in case 5; 10 captures the vault
                        // view model in case 5; 13 to 29 serve the settings screen. The captured
                        // object and the checked object are always the same in each block.
                        value = new VaultActionHandler(12, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback12 = (Function0) value;
                    composer.S(2059450555);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(14, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route14 = (Function1) value;
                    composer.S(2059452542);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(18, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route18 = (Function1) value;
                    composer.S(2059454783);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(22, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route22 = (Function1) value;
                    composer.S(2059457022);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(28, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route28 = (Function1) value;
                    composer.S(2059459006);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultAction indices 0 to 29 each appear once. 5, 6 and 7 capture
                        // updateViewModel for the banners after the switch, and all the others
                        // capture the vault view model. Indices 8 and 9 are the last two callbacks
                        // handed to VaultSetupScreen.
                        value = new VaultAction(8, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action8 = (Function0) value;
                    composer.S(2059461249);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(9, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action9 = (Function0) value;
                    // Thirteen callbacks go in by position: seven cast to u6.c_2, six cast to
                    // u6.a_2, then null and flags 0. The order must match VaultSetupScreen's
                    // parameters exactly, because swapping two arguments of the same cast type
                    // still compiles and hands a slot the wrong handler.
                    VaultScreensKt.VaultSetupScreen(uiState, (u6.c_2) setter14, (u6.c_2) setter22, (u6.a_2) command4, (u6.a_2) command8, (u6.a_2) command11, (u6.c_2) route7, (u6.a_2) callback12,
                            (u6.c_2) route14, (u6.c_2) route18, (u6.c_2) route22, (u6.c_2) route28, (u6.a_2) action8, (u6.a_2) action9, null, composer, 0);
                    composer.s();
                }
                composer.s();
                break;
            // Ordinal 2 mirrors ordinal 1. With recoveringWithCode set it shows RecoveryCodeScreen
            // with its own handler indices, and otherwise it shows UnlockScreen with the biometric
            // prompt.
            case 2:
                composer.S(2059465836);
                if (MainActivityContent.unwrapUiState(uiStateHolder).recoveringWithCode) {
                    composer.S(-581066848);
                    boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                    String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                    composer.S(2059471613);
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        // PassphraseFormAction index 3 here and index 0 in case 1 keep the two
                        // recovery screens' Function3 handlers distinct, although both capture the
                        // same viewModel. Indices 1 and 2 belong to the settings screen.
                        value = new PassphraseFormAction(3, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function3 ternary3 = (Function3) value;
                    composer.S(2059473602);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(10, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action10 = (Function0) value;
                    // Unlike case 1, the Secret Key flag here comes from the state, so this
                    // RecoveryCodeScreen gets whatever isNeedsSecretKey() returns at this moment.
                    boolean needsSecretKey = MainActivityContent.unwrapUiState(uiStateHolder).isNeedsSecretKey();
                    String recoveryKit = MainActivityContent.unwrapUiState(uiStateHolder).recoveryKit;
                    composer.S(2059479966);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(12, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action12 = (Function0) value;
                    composer.S(2059482077);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(13, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action13 = (Function0) value;
                    VaultScreensKt.RecoveryCodeScreen(busy, error, (u6.f_2) ternary3, (u6.a_2) action10, needsSecretKey, recoveryKit, (u6.a_2) action12,
                            (u6.a_2) action13, composer, 0);
                    composer.s();
                } else {
                    composer.S(2059485552);
                    UiState uiState = MainActivityContent.unwrapUiState(uiStateHolder);
                    composer.S(2059487898);
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(29, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route29 = (Function1) value;
                    composer.S(2059489821);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(0, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter0 = (Function1) value;
                    composer.S(2059491732);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(14, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action14 = (Function0) value;
                    composer.S(2059493727);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(15, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action15 = (Function0) value;
                    composer.S(2059495898);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(16, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action16 = (Function0) value;
                    // ActionReference(1) is the Function1 handed to rememberBiometricPrompt. It is
                    // cached like the others, but rememberBiometricPrompt itself is called on
                    // every pass, with the same two fixed strings and flags 54.
                    composer.S(2059507462);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(1, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 biometricPrompt = AppUtils.rememberBiometricPrompt("Unlock Lumavault", "Open your passwords",
                            (Function1) value, composer, 54);
                    composer.S(2059510945);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(17, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action17 = (Function0) value;
                    // biometricPrompt::invoke adapts the returned Function0 to u6.a_2. This
                    // adapter is not looked up through composer.I(), so nothing here guarantees it
                    // keeps one identity from pass to pass, unlike the cached handlers beside it.
                    VaultScreens.UnlockScreen(uiState, (u6.c_2) route29, (u6.c_2) setter0, (u6.a_2) action14, (u6.a_2) action15, (u6.a_2) action16, (u6.a_2) biometricPrompt::invoke,
                            (u6.a_2) action17, composer, 0);
                    composer.s();
                }
                composer.s();
                break;
            // Ordinal 3 draws VaultScreen with the largest handler set in the switch: twenty-nine
            // ActionReference, VaultAction and PairHandlers objects, one DispatchAction and two
            // VaultActionCallback objects. In this case each local is assigned before composer.s()
            // rather than after, but the cast does not touch the composer, so the effect is the
            // same.
            case 3:
                {
                    composer.S(-579510865);
                    UiState uiState = MainActivityContent.unwrapUiState(uiStateHolder);
                    composer.S(2059517109);
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(2, viewModel);
                        composer.c0(value);
                    }
                    // setter2, setter3 and setter4 fill VaultScreen's first three u6.c_2
                    // parameters in the order they are built here, straight after the UiState.
                    Function1 setter2 = (Function1) value;
                    composer.s();
                    composer.S(2059518906);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(3, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter3 = (Function1) value;
                    composer.s();
                    composer.S(2059520662);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(4, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter4 = (Function1) value;
                    composer.s();
                    composer.S(2059522261);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(19, viewModel);
                        composer.c0(value);
                    }
                    Function0 action19 = (Function0) value;
                    composer.s();
                    composer.S(2059523858);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(20, viewModel);
                        composer.c0(value);
                    }
                    Function0 action20 = (Function0) value;
                    composer.s();
                    composer.S(2059525626);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(5, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter5 = (Function1) value;
                    composer.s();
                    composer.S(2059527510);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(6, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter6 = (Function1) value;
                    composer.s();
                    composer.S(2059532154);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(21, viewModel);
                        composer.c0(value);
                    }
                    Function0 action21 = (Function0) value;
                    composer.s();
                    composer.S(2059540149);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(22, viewModel);
                        composer.c0(value);
                    }
                    Function0 action22 = (Function0) value;
                    composer.s();
                    composer.S(2059541984);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(23, viewModel);
                        composer.c0(value);
                    }
                    Function0 action23 = (Function0) value;
                    composer.s();
                    composer.S(2059544127);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(24, viewModel);
                        composer.c0(value);
                    }
                    Function0 action24 = (Function0) value;
                    composer.s();
                    composer.S(2059546430);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(26, viewModel);
                        composer.c0(value);
                    }
                    Function0 action26 = (Function0) value;
                    composer.s();
                    composer.S(2059548612);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // PairHandlers indices 1 and 2 are this screen's two Function2 handlers,
                        // passed as u6.e_2. Case 4 uses 3 and 4 for the login editor's file
                        // actions. Each of the four indices appears once.
                        value = new PairHandlers(1, viewModel);
                        composer.c0(value);
                    }
                    Function2 pair1 = (Function2) value;
                    composer.s();
                    composer.S(2059550905);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(7, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter7 = (Function1) value;
                    composer.s();
                    composer.S(2059552758);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(8, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter8 = (Function1) value;
                    composer.s();
                    composer.S(2059554423);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(9, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter9 = (Function1) value;
                    composer.s();
                    composer.S(2059556379);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new PairHandlers(2, viewModel);
                        composer.c0(value);
                    }
                    Function2 pair2 = (Function2) value;
                    composer.s();
                    composer.S(2059558426);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(10, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter10 = (Function1) value;
                    composer.s();
                    composer.S(2059560508);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(11, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter11 = (Function1) value;
                    composer.s();
                    composer.S(2059562454);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(12, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter12 = (Function1) value;
                    composer.s();
                    composer.S(2059564544);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(13, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter13 = (Function1) value;
                    composer.s();
                    composer.S(2059566614);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(15, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter15 = (Function1) value;
                    composer.s();
                    composer.S(2059568341);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(16, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter16 = (Function1) value;
                    composer.s();
                    composer.S(2059570499);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(17, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter17 = (Function1) value;
                    composer.s();
                    composer.S(2059572761);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(18, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter18 = (Function1) value;
                    composer.s();
                    composer.S(2059574680);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(19, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter19 = (Function1) value;
                    composer.s();
                    composer.S(2059576700);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(20, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter20 = (Function1) value;
                    composer.s();
                    composer.S(2059578811);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(21, viewModel);
                        composer.c0(value);
                    }
                    Function1 setter21 = (Function1) value;
                    composer.s();
                    composer.S(2059529394);
                    // DispatchAction is checked against activity, not viewModel, and captures the
                    // activity. It is the only handler in this case tied to the activity, so a new
                    // activity object with the same view model affects only this slot.
                    changed = composer.h(activity);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new DispatchAction(3, activity);
                        composer.c0(value);
                    }
                    Function0 activityAction3 = (Function0) value;
                    composer.s();
                    composer.S(2059534233);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultActionCallback takes the view model first and the index second, the
                        // reverse of the neighbouring classes. Keep that order when adding one.
                        // Indices 1 and 2 are used here and nowhere else.
                        value = new VaultActionCallback(viewModel, 1);
                        composer.c0(value);
                    }
                    Function0 task1 = (Function0) value;
                    composer.s();
                    composer.S(2059537275);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionCallback(viewModel, 2);
                        composer.c0(value);
                    }
                    Function0 task2 = (Function0) value;
                    composer.s();
                    // The arguments are not in build order. activityAction3 comes before action22,
                    // action22 comes before action21, and setter9 comes before setter8, so match
                    // them by name rather than by their position above. third is cast to g0.x_2
                    // only in this call.
                    VaultComponents.VaultScreen(uiState, (u6.c_2) setter2, (u6.c_2) setter3, (u6.c_2) setter4, (u6.a_2) action19, (u6.a_2) action20, (u6.c_2) setter5, (u6.c_2) setter6,
                            (u6.a_2) activityAction3, (u6.a_2) action22, (u6.a_2) action21, (u6.a_2) task1, (u6.a_2) task2, null, (u6.a_2) action23, (u6.a_2) action24, (u6.a_2) action26, (u6.e_2) pair1,
                            (u6.c_2) setter7, (u6.c_2) setter9, (u6.c_2) setter8, (u6.e_2) pair2, (u6.c_2) setter10, (u6.c_2) setter11, (u6.c_2) setter12, (u6.c_2) setter13, (u6.c_2) setter15, (u6.c_2) setter16,
                            (u6.c_2) setter17, (u6.c_2) setter18, (u6.c_2) setter19, (u6.c_2) setter20, (u6.c_2) setter21, (g0.x_2) third, composer, 0);
                    composer.s();
                    break;
                }
            // Ordinal 4 draws LoginEditScreen. Its first sixteen callbacks are passed one by one,
            // and the last eight are grouped into one LoginFilesActions object built on every
            // pass.
            case 4:
                {
                    composer.S(2059584909);
                    UiState uiState = MainActivityContent.unwrapUiState(uiStateHolder);
                    composer.S(2059586459);
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(23, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter23 = (Function1) value;
                    composer.S(2059588249);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(27, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action27 = (Function0) value;
                    composer.S(2059590043);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(28, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action28 = (Function0) value;
                    composer.S(2059591826);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(29, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 action29 = (Function0) value;
                    composer.S(2059593433);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(0, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command0 = (Function0) value;
                    composer.S(2059595385);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(1, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command1 = (Function0) value;
                    composer.S(2059597370);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(2, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command2 = (Function0) value;
                    composer.S(2059599386);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(24, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter24 = (Function1) value;
                    composer.S(2059601402);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(25, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter25 = (Function1) value;
                    composer.S(2059603517);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(3, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command3 = (Function0) value;
                    composer.S(2059605533);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(26, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter26 = (Function1) value;
                    composer.S(2059607520);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(5, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command5 = (Function0) value;
                    composer.S(2059609655);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(27, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter27 = (Function1) value;
                    composer.S(2059611578);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(6, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command6 = (Function0) value;
                    composer.S(2059613594);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(28, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter28 = (Function1) value;
                    composer.S(2059615526);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultCallback also takes the view model first and the index second.
                        value = new VaultCallback(viewModel, 0);
                        composer.c0(value);
                    }
                    Function1 handler0 = (Function1) value;
                    composer.s();
                    composer.S(2059619510);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new ActionReference(29, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 setter29 = (Function1) value;
                    composer.S(2059621369);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // FunctionRefAdapter indices 0 to 3 all go into LoginFilesActions below.
                        // Across the switch, indices 0 to 13 each appear once: 4 to 7 in the
                        // recycle bin, 8 for a viewed passkey, 9 for the passkey editor, 10 for a
                        // viewed item, 11 for the item editor, and 12 and 13 for the alert lab.
                        value = new FunctionRefAdapter(0, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater0 = (Function1) value;
                    composer.S(2059623482);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(7, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command7 = (Function0) value;
                    composer.S(2059625498);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(1, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater1 = (Function1) value;
                    composer.S(2059627547);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(2, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater2 = (Function1) value;
                    composer.S(2059629528);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new PairHandlers(3, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function2 pair3 = (Function2) value;
                    composer.S(2059631416);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new PairHandlers(4, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function2 pair4 = (Function2) value;
                    composer.S(2059633304);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(3, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater3 = (Function1) value;
                    // For LoginFilesActions the Function1, Function0 and Function2 locals are cast
                    // again to functions.Action1, Action0 and Action2. A cached object whose class
                    // does not also implement the matching functions type would throw
                    // ClassCastException at this call.
                    VaultScreensKt.LoginEditScreen(uiState, (u6.c_2) setter23, (u6.a_2) action27, (u6.a_2) action28, (u6.a_2) action29, (u6.a_2) command0, (u6.a_2) command1,
                            (u6.a_2) command2, (u6.c_2) setter24, (u6.c_2) setter25, (u6.a_2) command3, (u6.c_2) setter26, (u6.a_2) command5, (u6.c_2) setter27, (u6.a_2) command6, (u6.c_2) setter28,
                            (u6.c_2) handler0,
                            new LoginFilesActions((functions.Action1) setter29, (functions.Action1) updater0, (functions.Action0) command7, (functions.Action1) updater1, (functions.Action1) updater2, (functions.Action2) pair3, (functions.Action2) pair4,
                            (functions.Action1) updater3), composer, 0);
                    composer.s();
                    break;
                }
            // Ordinal 5 draws ZenveTiaScreen. Its state and most handlers come from the alert-lab
            // side, and the locals are passed without the u6 casts that the vault screens use.
            case 5:
                {
                    composer.S(2059777582);
                    // The alert lab draws from its own preferences holder in eighth, not from
                    // UiState. Changes to that holder are what feed zenveTiaState.
                    ZenveTiaState zenveTiaState = MainActivityContent.unwrapPreferences((s0_2) eighth);
                    composer.S(2059779992);
                    boolean changed = composer.h(zenveTiaViewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        // FunctionRefAdapter indices 12 and 13, CallbackRouter 8 to 12 and
                        // VaultActionHandler 7, 8, 9 and 11 all capture zenveTiaViewModel and are
                        // checked against it, so they follow that object rather than the vault
                        // view model.
                        value = new FunctionRefAdapter(12, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labUpdater12 = (Function1) value;
                    composer.S(2059781687);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(13, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labUpdater13 = (Function1) value;
                    composer.S(2059783648);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(8, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labRoute8 = (Function1) value;
                    composer.S(2059785688);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(7, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 labCallback7 = (Function0) value;
                    composer.S(2059787678);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(9, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labRoute9 = (Function1) value;
                    composer.S(2059789755);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(8, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 labCallback8 = (Function0) value;
                    composer.S(2059791607);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(10, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labRoute10 = (Function1) value;
                    composer.S(2059793368);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(9, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 labCallback9 = (Function0) value;
                    composer.S(2059795099);
                    // This one handler captures the vault view model and is checked against
                    // viewModel. All the other handlers in this case use zenveTiaViewModel.
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(10, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback10 = (Function0) value;
                    composer.S(2059797017);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(11, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labRoute11 = (Function1) value;
                    composer.S(2059799005);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(12, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 labRoute12 = (Function1) value;
                    composer.S(2059801084);
                    changed = composer.h(zenveTiaViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(11, zenveTiaViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 labCallback11 = (Function0) value;
                    // Passes twelve handlers and two zero flags. The two updaters come first, then
                    // routes alternate with callbacks, and callback10 sits between labCallback9
                    // and labRoute11 as the only handler built on the vault view model.
                    ZenveTiaScreenKt.ZenveTiaScreen(zenveTiaState, labUpdater12, labUpdater13, labRoute8, labCallback7,
                            labRoute9, labCallback8, labRoute10, labCallback9, callback10, labRoute11, labRoute12,
                            labCallback11, composer, 0, 0);
                    composer.s();
                    break;
                }
            // Ordinal 6 draws SettingsScreen. More than forty UiState values are read one at a
            // time through unwrapUiState, and the import and both export handlers exist only while
            // vaultUnlocked is true.
            case 6:
                {
                    composer.S(-593210664);
                    // getSettingsVisit() is passed to composer.O with the key 2059814009. The
                    // matching composer.r() is the second-to-last call of this case, before its
                    // closing composer.s(), so code added to this case belongs between those two
                    // calls.
                    composer.O(2059814009, 0, MainActivityContent.unwrapUiState(uiStateHolder).getSettingsVisit(), null);
                    String emergencyKit = MainActivityContent.unwrapUiState(uiStateHolder).getEmergencyKit();
                    boolean emergencyKitBusy = MainActivityContent.unwrapUiState(uiStateHolder).isEmergencyKitBusy();
                    composer.S(2059834943);
                    boolean changed = composer.h(updateViewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        // This CallbackRouter captures updateViewModel and is checked against it,
                        // as are MainActivityAction 0 to 2 and DispatchLambda2(15) further down.
                        // Every other settings handler uses the vault view model.
                        value = new CallbackRouter(13, updateViewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updateRoute13 = (Function1) value;
                    boolean vaultUnlocked = MainActivityContent.unwrapUiState(uiStateHolder).vaultUnlocked;
                    // logins and binned must be non-null here because size() is called on them.
                    // Only the counts reach SettingsScreen, so an empty list gives 0.
                    int loginCount = MainActivityContent.unwrapUiState(uiStateHolder).logins.size();
                    int binnedCount = MainActivityContent.unwrapUiState(uiStateHolder).binned.size();
                    boolean secretKeyVault = MainActivityContent.unwrapUiState(uiStateHolder).isSecretKeyVault();
                    boolean showEmergencyKit = MainActivityContent.unwrapUiState(uiStateHolder).isShowEmergencyKit();
                    String emergencyKitText = MainActivityContent.unwrapUiState(uiStateHolder).emergencyKitText();
                    composer.S(2059856126);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(13, viewModel);
                        composer.c0(value);
                    }
                    Function0 callback13 = (Function0) value;
                    composer.s();
                    composer.S(2059858526);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(14, viewModel);
                        composer.c0(value);
                    }
                    Function0 callback14 = (Function0) value;
                    composer.s();
                    composer.S(2059860926);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(15, viewModel);
                        composer.c0(value);
                    }
                    Function0 callback15 = (Function0) value;
                    composer.s();
                    boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                    String startPage = MainActivityContent.unwrapUiState(uiStateHolder).getSettingsStartPage();
                    int signIns = MainActivityContent.unwrapUiState(uiStateHolder).getSignIns();
                    composer.S(2059870654);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // PassphraseFormAction(1) is the settings screen's own Function3 handler.
                        // It is always built, while index 2, used for import, exists only when the
                        // vault is unlocked.
                        value = new PassphraseFormAction(1, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function3 ternary1 = (Function3) value;
                    boolean syncConnected = MainActivityContent.unwrapUiState(uiStateHolder).isSyncConnected();
                    String syncFailure = MainActivityContent.unwrapUiState(uiStateHolder).getSyncFailure();
                    boolean syncBusy = MainActivityContent.unwrapUiState(uiStateHolder).isSyncBusy();
                    String syncUpsell = MainActivityContent.unwrapUiState(uiStateHolder).getSyncUpsell();
                    composer.S(2059883777);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(16, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback16 = (Function0) value;
                    composer.S(2059886047);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(17, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback17 = (Function0) value;
                    composer.S(2059888255);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(18, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback18 = (Function0) value;
                    composer.S(2059890595);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(19, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback19 = (Function0) value;
                    composer.S(2059892960);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(20, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback20 = (Function0) value;
                    composer.S(2059895166);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(21, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback21 = (Function0) value;
                    composer.S(2059897310);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(15, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route15 = (Function1) value;
                    composer.S(2059899553);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(16, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route16 = (Function1) value;
                    composer.S(2059901856);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(22, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback22 = (Function0) value;
                    // RecoveryCodeUi bundles the four sync values with nine sync handlers: six
                    // callbacks, two routes and one more callback. The bundle is constructed anew
                    // on every pass, while the handlers inside it come from the cached groups
                    // above.
                    RecoveryCodeUi syncSection = new RecoveryCodeUi(syncConnected, syncFailure, syncBusy, syncUpsell, callback16,
                            callback17, callback18, callback19, callback20, callback21, route15, route16, callback22);
                    // While vaultUnlocked is false, importState stays null and SettingsScreen gets
                    // null in its place. The four import groups are then skipped entirely, so the
                    // set of groups differs between locked and unlocked passes.
                    ImportUiState importState;
                    if (MainActivityContent.unwrapUiState(uiStateHolder).vaultUnlocked) {
                        boolean keePassImporting = MainActivityContent.unwrapUiState(uiStateHolder).isKeePassImporting();
                        String keePassImportError = MainActivityContent.unwrapUiState(uiStateHolder).getKeePassImportError();
                        Uri keePassPick = MainActivityContent.unwrapUiState(uiStateHolder).getKeePassPick();
                        CsvImportState csvImport = MainActivityContent.unwrapUiState(uiStateHolder).getCsvImport();
                        composer.S(2059918175);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new CallbackRouter(17, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function1 route17 = (Function1) value;
                        composer.S(2059920763);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            // PassphraseFormAction(2) and VaultActionHandler 23 to 26 exist only
                            // inside this unlocked branch and are packed into ImportUiState with
                            // the KeePass and CSV import values.
                            value = new PassphraseFormAction(2, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function3 ternary2 = (Function3) value;
                        composer.S(2059923095);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionHandler(23, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 callback23 = (Function0) value;
                        composer.S(2059925343);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionHandler(24, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 callback24 = (Function0) value;
                        composer.S(2059927773);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionHandler(25, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 callback25 = (Function0) value;
                        composer.S(2059930041);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionHandler(26, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 callback26 = (Function0) value;
                        importState = new ImportUiState(keePassImporting, keePassImportError, keePassPick, csvImport,
                                (u6.c_2) route17, (u6.f_2) ternary2, (u6.a_2) callback23, (u6.a_2) callback24, (u6.a_2) callback25, (u6.a_2) callback26);
                    } else {
                        importState = null;
                    }
                    Function1 binaryExport;
                    if (MainActivityContent.unwrapUiState(uiStateHolder).vaultUnlocked) {
                        // The binary file launcher is fetched from the activity only when the
                        // vault is unlocked. The handler is checked against the launcher object,
                        // not the activity, and CallbackRouter takes the launcher first and the
                        // index second in this form.
                        h.i_2 launcher = MainActivity.getBinaryFileLauncher(activity);
                        composer.S(2059938046);
                        changed = composer.h(launcher);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new CallbackRouter(launcher, 19);
                            composer.c0(value);
                        }
                        composer.s();
                        binaryExport = (Function1) value;
                    } else {
                        binaryExport = null;
                    }
                    composer.S(2059940601);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(20, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route20 = (Function1) value;
                    String csvExportError = MainActivityContent.unwrapUiState(uiStateHolder).getCsvExportError();
                    Function1 csvExport;
                    // This follows the binary export above, with the CSV launcher and index 21.
                    // Both exports are read from vaultUnlocked on separate lines, so they are null
                    // together whenever it is false and non-null together when it is true.
                    if (MainActivityContent.unwrapUiState(uiStateHolder).vaultUnlocked) {
                        h.i_2 launcher = MainActivity.getCsvFileLauncher(activity);
                        composer.S(2059945825);
                        changed = composer.h(launcher);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new CallbackRouter(launcher, 21);
                            composer.c0(value);
                        }
                        composer.s();
                        csvExport = (Function1) value;
                    } else {
                        csvExport = null;
                    }
                    composer.S(2059948572);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(27, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 callback27 = (Function0) value;
                    String csvExportAsking = MainActivityContent.unwrapUiState(uiStateHolder).getCsvExportAsking();
                    String passphraseChangeError = MainActivityContent.unwrapUiState(uiStateHolder).getPassphraseChangeError();
                    composer.S(2059955386);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(28, viewModel);
                        composer.c0(value);
                    }
                    Function0 callback28 = (Function0) value;
                    composer.s();
                    composer.S(2059957632);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionHandler(29, viewModel);
                        composer.c0(value);
                    }
                    Function0 callback29 = (Function0) value;
                    composer.s();
                    boolean passwordsOn = MainActivityContent.unwrapUiState(uiStateHolder).isPasswordsOn();
                    boolean syncDivergent = MainActivityContent.unwrapUiState(uiStateHolder).isSyncDivergent();
                    int divergentCount = MainActivityContent.unwrapUiState(uiStateHolder).getDivergentCount();
                    boolean divergentBusy = MainActivityContent.unwrapUiState(uiStateHolder).isDivergentBusy();
                    long lastSyncAtMs = MainActivityContent.unwrapUiState(uiStateHolder).getLastSyncAtMs();
                    // shownError prefers the general error, and exportError is used only when
                    // error is null. For example, error "x" with exportError "y" gives "x", while
                    // error null with exportError "y" gives "y". If both are null, SettingsScreen
                    // gets null.
                    String shownError = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                    if (shownError == null) {
                        shownError = MainActivityContent.unwrapUiState(uiStateHolder).getExportError();
                    }
                    String idleLockAfter = MainActivityContent.unwrapUiState(uiStateHolder).getIdleLockAfter();
                    boolean adoptAvailable = MainActivityContent.unwrapUiState(uiStateHolder).isAdoptAvailable();
                    int adoptWouldDrop = MainActivityContent.unwrapUiState(uiStateHolder).getAdoptWouldDrop();
                    String adoptPassphrase = MainActivityContent.unwrapUiState(uiStateHolder).getAdoptPassphrase();
                    String adoptSecretKey = MainActivityContent.unwrapUiState(uiStateHolder).getAdoptSecretKey();
                    composer.S(2059987196);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // VaultAction indices 0 to 4 belong to the settings screen's adopt and
                        // related actions and are passed as action0 to action4, with route23 and
                        // route24 placed between action2 and action3.
                        value = new VaultAction(0, viewModel);
                        composer.c0(value);
                    }
                    Function0 action0 = (Function0) value;
                    composer.s();
                    composer.S(2059989567);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(1, viewModel);
                        composer.c0(value);
                    }
                    Function0 action1 = (Function0) value;
                    composer.s();
                    composer.S(2059991701);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(2, viewModel);
                        composer.c0(value);
                    }
                    Function0 action2 = (Function0) value;
                    composer.s();
                    composer.S(2059993791);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(23, viewModel);
                        composer.c0(value);
                    }
                    Function1 route23 = (Function1) value;
                    composer.s();
                    composer.S(2059996158);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(24, viewModel);
                        composer.c0(value);
                    }
                    Function1 route24 = (Function1) value;
                    composer.s();
                    composer.S(2059998398);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(3, viewModel);
                        composer.c0(value);
                    }
                    Function0 action3 = (Function0) value;
                    composer.s();
                    composer.S(2060001067);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultAction(4, viewModel);
                        composer.c0(value);
                    }
                    Function0 action4 = (Function0) value;
                    composer.s();
                    // getIdleLock() is cast to IdleLock, so a value of another type throws
                    // ClassCastException here, while null passes the cast.
                    IdleLock idleLock = (IdleLock) MainActivityContent.unwrapUiState(uiStateHolder).getIdleLock();
                    boolean autoLockEnabled = MainActivityContent.unwrapUiState(uiStateHolder).isAutoLockEnabled();
                    Screen screen = MainActivityContent.unwrapUiState(uiStateHolder).screen;
                    // re-read from the view model whenever the screen changes
                    composer.S(2060011543);
                    changed = composer.f(screen);
                    value = composer.I();
                    if (changed || value == empty) {
                        // The value comes from viewModel.isSecretKeyVault(), not from the UiState
                        // field already read into secretKeyVault, and SettingsScreen receives
                        // both. viewModel is not part of this check; only screen is. The result is
                        // stored boxed and unboxed by the cast on the next line.
                        value = viewModel.isSecretKeyVault();
                        composer.c0(value);
                    }
                    boolean vaultIsSecretKey = (Boolean) value;
                    composer.s();
                    composer.S(2060014556);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(25, viewModel);
                        composer.c0(value);
                    }
                    Function1 route25 = (Function1) value;
                    composer.s();
                    composer.S(2060016798);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(26, viewModel);
                        composer.c0(value);
                    }
                    Function1 route26 = (Function1) value;
                    composer.s();
                    boolean breachCheckOn = MainActivityContent.unwrapUiState(uiStateHolder).isBreachCheckOn();
                    String breachStatus = MainActivityContent.unwrapUiState(uiStateHolder).getBreachStatus();
                    composer.S(2060023388);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CallbackRouter(27, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 route27 = (Function1) value;
                    // sixth is cast again here into settingsUpdateState, the same object as
                    // updateState at the top of the method. It may be null and is passed to
                    // SettingsScreen without a null check.
                    UpdateUiState settingsUpdateState = (UpdateUiState) sixth;
                    composer.S(2059820421);
                    // The three checks are joined with | rather than ||, so all three calls run on
                    // every pass, even when the first already returns true. CredentialTask
                    // captures the holder itself rather than an unwrapped UiState, along with
                    // viewModel and activity.
                    changed = composer.f(uiStateHolder) | composer.h(viewModel) | composer.h(activity);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new CredentialTask(viewModel, activity, uiStateHolder, 5);
                        composer.c0(value);
                    }
                    Function0 scoped5 = (Function0) value;
                    composer.s();
                    composer.S(2059823778);
                    changed = composer.h(updateViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        // MainActivityAction takes updateViewModel first and an index second.
                        // Indices 0, 1 and 2 go to SettingsScreen here, and 3 goes to the
                        // installing banner after the switch.
                        value = new MainActivityAction(updateViewModel, 0);
                        composer.c0(value);
                    }
                    Function0 updateAction0 = (Function0) value;
                    composer.s();
                    composer.S(2059826154);
                    changed = composer.h(updateViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new DispatchLambda2(15, updateViewModel);
                        composer.c0(value);
                    }
                    Function1 valueCallback15 = (Function1) value;
                    composer.s();
                    composer.S(2059837473);
                    changed = composer.h(updateViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new MainActivityAction(updateViewModel, 1);
                        composer.c0(value);
                    }
                    Function0 updateAction1 = (Function0) value;
                    composer.s();
                    composer.S(2059839884);
                    changed = composer.h(updateViewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new MainActivityAction(updateViewModel, 2);
                        composer.c0(value);
                    }
                    Function0 updateAction2 = (Function0) value;
                    composer.s();
                    // SettingsScreen takes every argument by position, including six literal nulls
                    // at fixed slots and the three values that are null while the vault is locked.
                    // Many neighbouring parameters share a type, so a misplaced argument compiles
                    // and hands a slot the wrong value.
                    SettingsScreenKt.SettingsScreen(settingsUpdateState, scoped5, updateAction0, valueCallback15,
                            updateRoute13, updateAction1, updateAction2, vaultUnlocked, loginCount, binnedCount,
                            secretKeyVault, showEmergencyKit, emergencyKitText, callback13, callback14, callback15, busy,
                            startPage, signIns, ternary1, syncSection, importState, binaryExport, route20, csvExportError,
                            csvExport, callback27, csvExportAsking, passphraseChangeError, callback28, callback29,
                            passwordsOn, syncDivergent, divergentCount, divergentBusy, lastSyncAtMs, shownError,
                            idleLockAfter, adoptAvailable, adoptWouldDrop, adoptPassphrase, adoptSecretKey, action0, action1,
                            action2, route23, route24, action3, action4, idleLock, route26, breachCheckOn, breachStatus,
                            route27, null, null, null, null, autoLockEnabled, vaultIsSecretKey, route25, emergencyKit,
                            emergencyKitBusy, null, null, composer, 0);
                    composer.r();
                    composer.s();
                    break;
                }
            // Ordinal 7 draws the recycle bin from three lists read from the holder, namely binned
            // logins, binned passkeys and binned typed items, together with two commands and four
            // updaters.
            case 7:
                {
                    composer.S(2059637680);
                    List binned = MainActivityContent.unwrapUiState(uiStateHolder).binned;
                    boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                    composer.S(2059641718);
                    boolean changed = composer.h(viewModel);
                    Object value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(9, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command9 = (Function0) value;
                    composer.S(2059643452);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(4, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater4 = (Function1) value;
                    composer.S(2059645306);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(5, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater5 = (Function1) value;
                    composer.S(2059647094);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new VaultActionFunction(10, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function0 command10 = (Function0) value;
                    String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                    List binnedPasskeys = MainActivityContent.unwrapUiState(uiStateHolder).getBinnedPasskeys();
                    composer.S(2059652771);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(6, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater6 = (Function1) value;
                    List binnedItems = MainActivityContent.unwrapUiState(uiStateHolder).getBinnedTypedItems();
                    composer.S(2059657152);
                    changed = composer.h(viewModel);
                    value = composer.I();
                    if (changed || value == empty) {
                        value = new FunctionRefAdapter(7, viewModel);
                        composer.c0(value);
                    }
                    composer.s();
                    Function1 updater7 = (Function1) value;
                    // The argument order interleaves data and handlers: the binned list and busy
                    // flag, four handlers, the error, the passkey list and its updater, then the
                    // item list and its updater.
                    FileScreensKt.recycleBinScreen(binned, busy, (u6.a_2) command9, (u6.c_2) updater4, (u6.c_2) updater5, (u6.a_2) command10, error,
                            binnedPasskeys, (u6.c_2) updater6, binnedItems, (u6.c_2) updater7, composer, 0);
                    composer.s();
                    break;
                }
            // Ordinal 8 shows the passkey being viewed, together with the login it links to when
            // that login is still in the list.
            case 8:
                {
                    composer.S(-574998443);
                    PasskeyEntry passkey = MainActivityContent.unwrapUiState(uiStateHolder).viewingPasskey;
                    // viewingPasskey is read once into passkey, so the null check and every later
                    // use see the same object, while other fields are still read afresh from the
                    // holder. A null passkey draws nothing, but the surrounding composer.S and
                    // composer.s still run.
                    if (passkey != null) {
                        boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                        composer.S(547867385);
                        boolean changed = composer.h(viewModel);
                        Object value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(12, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command12 = (Function0) value;
                        composer.S(547869254);
                        // ViewModelTask captures both viewModel and this passkey, so the check
                        // also calls composer.f(passkey). Because | is used, both calls run on
                        // every pass, and a true from either one builds a new task holding the
                        // current passkey.
                        changed = composer.h(viewModel) | composer.f(passkey);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new ViewModelTask(viewModel, passkey, 0);
                            composer.c0(value);
                        }
                        Function0 passkeyAction0 = (Function0) value;
                        composer.s();
                        String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                        composer.S(547873244);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(13, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command13 = (Function0) value;
                        Iterable logins = MainActivityContent.unwrapUiState(uiStateHolder).logins;
                        // linkedId starts as the passkey's loginId and is the only value the scan
                        // below compares against.
                        String linkedId = passkey.loginId;
                        // When d7.f_2.O0 returns true for the id, linkedId becomes null, the scan
                        // is skipped, and linkedLogin stays null.
                        if (d7.f_2.O0(linkedId)) {
                            linkedId = null;
                        }
                        // the login this passkey is linked to, if it still exists
                        LoginEntry linkedLogin = null;
                        if (linkedId != null) {
                            // A linear scan in list order stops at the first login whose id equals
                            // linkedId. Intrinsics.areEqual is used, so a login with a null id
                            // does not throw. With logins A and B both carrying id "7", A is
                            // linked. With no match, PasskeyScreen gets null. Every element must
                            // be a LoginEntry, or the cast throws.
                            for (Object candidate : logins) {
                                if (Intrinsics.areEqual(((LoginEntry) candidate).id, linkedId)) {
                                    linkedLogin = (LoginEntry) candidate;
                                    break;
                                }
                            }
                        }
                        composer.S(547878421);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new FunctionRefAdapter(8, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function1 updater8 = (Function1) value;
                        composer.S(547880526);
                        changed = composer.h(viewModel) | composer.f(passkey);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new ViewModelTask(viewModel, passkey, 1);
                            composer.c0(value);
                        }
                        Function0 passkeyAction1 = (Function0) value;
                        composer.s();
                        // PasskeyScreen receives the two ViewModelTask objects, indices 0 and 1,
                        // which are tied to this passkey, and three viewModel handlers that
                        // capture no passkey.
                        VaultScreens.PasskeyScreen(passkey, busy, (u6.a_2) command12, (u6.a_2) passkeyAction0, error, (u6.a_2) command13, linkedLogin,
                                (u6.c_2) updater8, (u6.a_2) passkeyAction1, composer, 0);
                    }
                    composer.s();
                    break;
                }
            // Ordinal 9 shows the typed item being viewed. Nothing is drawn when getViewingItem()
            // returns null.
            case 9:
                {
                    composer.S(-573052728);
                    TypedItem item = MainActivityContent.unwrapUiState(uiStateHolder).getViewingItem();
                    if (item != null) {
                        boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                        composer.S(547929718);
                        boolean changed = composer.h(viewModel);
                        Object value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(18, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command18 = (Function0) value;
                        composer.S(547931539);
                        // Each of the four item-bound handlers checks the item with composer.h,
                        // while case 8 checks its passkey with composer.f. New item-bound handlers
                        // should use the same check as their neighbours.
                        changed = composer.h(viewModel) | composer.h(item);
                        value = composer.I();
                        if (changed || value == empty) {
                            // ScopedAction takes viewModel, then the index, then the item, which
                            // differs from VaultStateTask's order of viewModel, item, index. Index
                            // 8 is its only use here, and VaultStateTask uses 0, 1 and 2 in this
                            // case.
                            value = new ScopedAction(viewModel, 8, item);
                            composer.c0(value);
                        }
                        Function1 credentialTask8 = (Function1) value;
                        composer.s();
                        composer.S(547934208);
                        changed = composer.h(viewModel) | composer.h(item);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultStateTask(viewModel, item, 0);
                            composer.c0(value);
                        }
                        Function0 itemAction0 = (Function0) value;
                        composer.s();
                        String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                        composer.S(547938009);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(19, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command19 = (Function0) value;
                        composer.S(547940092);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new FunctionRefAdapter(10, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function1 updater10 = (Function1) value;
                        composer.S(547942408);
                        changed = composer.h(viewModel) | composer.h(item);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultStateTask(viewModel, item, 1);
                            composer.c0(value);
                        }
                        Function0 itemAction1 = (Function0) value;
                        composer.s();
                        composer.S(547944934);
                        changed = composer.h(viewModel) | composer.h(item);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultStateTask(viewModel, item, 2);
                            composer.c0(value);
                        }
                        Function0 itemAction2 = (Function0) value;
                        composer.s();
                        // Every handler is adapted through ::invoke to a u6 type, so
                        // PasskeyDetailScreen receives method-reference objects built at this call
                        // rather than the cached handler objects themselves.
                        VaultScreensKt.PasskeyDetailScreen(item, busy, (u6.a_2) command18::invoke, (u6.c_2) credentialTask8::invoke, (u6.a_2) itemAction0::invoke, error, (u6.a_2) command19::invoke,
                                (u6.c_2) updater10::invoke, (u6.a_2) itemAction1::invoke, (u6.a_2) itemAction2::invoke, composer, 0);
                    }
                    composer.s();
                    break;
                }
            // Ordinal 10 shows the typed item editor. Nothing is drawn when getEditingItem()
            // returns null.
            case 10:
                {
                    composer.S(-572238079);
                    TypedItem item = MainActivityContent.unwrapUiState(uiStateHolder).getEditingItem();
                    if (item != null) {
                        TypedItem original = MainActivityContent.unwrapUiState(uiStateHolder).getEditingItemOriginal();
                        // duplicates holds the full list from getTypedItems(), not only items
                        // sharing the edited id. The loop below searches it for the edited item's
                        // id.
                        List duplicates = MainActivityContent.unwrapUiState(uiStateHolder).getTypedItems();
                        // true unless a stored item carries the edited item's id
                        boolean unique = true;
                        // The isEmpty test only skips creating an iterator, since an empty list
                        // leaves unique true either way. For example, editing an item with id "a"
                        // while the stored ids are "a" and "b" sets unique to false at the first
                        // element, while an item whose id is absent keeps it true.
                        if (!duplicates.isEmpty()) {
                            Iterator iterator = duplicates.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((TypedItem) iterator.next()).id, item.id)) {
                                    unique = false;
                                    break;
                                }
                            }
                        }
                        boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                        composer.S(547961214);
                        boolean changed = composer.h(viewModel);
                        Object value = composer.I();
                        if (changed || value == empty) {
                            value = new FunctionRefAdapter(11, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function1 updater11 = (Function1) value;
                        composer.S(547963260);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(20, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command20 = (Function0) value;
                        composer.S(547965233);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(21, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command21 = (Function0) value;
                        composer.S(547966972);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(22, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command22 = (Function0) value;
                        String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                        boolean askingDiscard = MainActivityContent.unwrapUiState(uiStateHolder).askingDiscard;
                        composer.S(547972856);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(23, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command23 = (Function0) value;
                        // original may be null, while item is non-null here because of the check
                        // above. unique, busy, error and askingDiscard reach editEntryScreen2 as
                        // plain values from this pass.
                        FileScreensKt.editEntryScreen2(item, original, unique, busy, (u6.c_2) updater11, (u6.a_2) command20, (u6.a_2) command21,
                                (u6.a_2) command22, error, askingDiscard, (u6.a_2) command23, composer, 0);
                    }
                    composer.s();
                    break;
                }
            // Ordinal 11 draws the passkey editor only when both the viewed and the edited passkey
            // are present. If either one is null, nothing is drawn for this screen.
            case 11:
                {
                    composer.S(-574232185);
                    PasskeyEntry passkey = MainActivityContent.unwrapUiState(uiStateHolder).viewingPasskey;
                    PasskeyEntry edit = MainActivityContent.unwrapUiState(uiStateHolder).getEditingPasskey();
                    // Both passkeys are read into locals once, so the null test and later uses see
                    // the same two objects.
                    if (passkey != null && edit != null) {
                        PasskeyEntry original = MainActivityContent.unwrapUiState(uiStateHolder).getEditingPasskeyOriginal();
                        boolean busy = MainActivityContent.unwrapUiState(uiStateHolder).isBusy();
                        composer.S(2059702210);
                        boolean changed = composer.h(viewModel);
                        Object value = composer.I();
                        if (changed || value == empty) {
                            value = new FunctionRefAdapter(9, viewModel);
                            composer.c0(value);
                        }
                        Function1 updater9 = (Function1) value;
                        composer.s();
                        composer.S(2059704480);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(14, viewModel);
                            composer.c0(value);
                        }
                        Function0 command14 = (Function0) value;
                        composer.s();
                        composer.S(2059706674);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(15, viewModel);
                            composer.c0(value);
                        }
                        Function0 command15 = (Function0) value;
                        composer.s();
                        composer.S(2059708544);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(16, viewModel);
                            composer.c0(value);
                        }
                        Function0 command16 = (Function0) value;
                        composer.s();
                        String error = MainActivityContent.unwrapUiState(uiStateHolder).getError();
                        boolean askingDiscard = MainActivityContent.unwrapUiState(uiStateHolder).askingDiscard;
                        composer.S(2059714905);
                        changed = composer.h(viewModel);
                        value = composer.I();
                        if (changed || value == empty) {
                            value = new VaultActionFunction(17, viewModel);
                            composer.c0(value);
                        }
                        composer.s();
                        Function0 command17 = (Function0) value;
                        // logins is the same state list that case 8 scans, and here it is ranked
                        // against the relying-party id rather than matched by login id.
                        List logins = MainActivityContent.unwrapUiState(uiStateHolder).logins;
                        String rpId = passkey.getRpId();
                        // logins whose site matches the passkey's relying party
                        List matches;
                        // When d7.f_2.O0 returns true for the relying-party id, no matching runs
                        // and matches is EmptyList.INSTANCE.
                        if (d7.f_2.O0(rpId)) {
                            matches = EmptyList.INSTANCE;
                        } else {
                            // UrlMatcher.matchEntries receives the id, an empty second string and
                            // null. Its result passes through g6.n_2.R0 with Integer.MAX_VALUE as
                            // the first argument, and the loop keeps each ScoredEntry's entry in
                            // the order the ranked iterable yields, dropping the scores.
                            Iterable ranked = g6.n_2.R0(Integer.MAX_VALUE, UrlMatcher.matchEntries(rpId, "", null, logins));
                            // The list is sized from g6.p_2.p0(ranked) before the loop fills it.
                            // matches already refers to this same list, so the entries added below
                            // are what EditPasskeyScreen receives.
                            ArrayList list = new ArrayList<>(g6.p_2.p0(ranked));
                            matches = list;
                            for (ScoredEntry scored : (Iterable<ScoredEntry>) ranked) {
                                list.add(scored.entry);
                            }
                        }
                        // edit is non-null here because of the check above, so edit.toLabels() is
                        // always called. original may be null, in which case null is passed
                        // instead of its labels.
                        VaultScreens.EditPasskeyScreen(passkey, edit.toLabels(), original != null ? original.toLabels() : null, busy, (u6.c_2) updater9, (u6.a_2) command14, (u6.a_2) command15,
                                (u6.a_2) command16, error, matches, askingDiscard, (u6.a_2) command17, composer, 0);
                    }
                    composer.s();
                    break;
                }
            // Any ordinal of 12 or more reaches this branch. The group calls run, then
            // NoWhenBranchMatchedException is thrown, so a new Screen constant needs its own case
            // before it can be shown.
            default:
                composer.S(2059428980);
                composer.s();
                throw new NoWhenBranchMatchedException();
        }
        // onSettings stays 1 only when screen, read again after the switch, is Screen.Settings.
        // Both banners below require 0, so neither is drawn over the settings screen.
        if (MainActivityContent.unwrapUiState(uiStateHolder).screen != Screen.Settings) {
            onSettings = 0;
        }
        composer.S(2060030125);
        // The offer banner needs a non-null updateState whose getShowOffer() is true, a screen
        // other than Settings, and installing false. The installing banner below needs installing
        // true, so the two never appear on one pass; with showOffer and installing both true, only
        // the installing banner is drawn.
        if (updateState != null && updateState.getShowOffer() && onSettings == 0 && !updateState.installing) {
            composer.S(2060039035);
            boolean changed = composer.h(updateViewModel);
            Object value = composer.I();
            if (changed || value == empty) {
                value = new VaultAction(5, updateViewModel);
                composer.c0(value);
            }
            composer.s();
            Function0 bannerAction5 = (Function0) value;
            composer.S(2060040864);
            changed = composer.h(updateViewModel);
            value = composer.I();
            if (changed || value == empty) {
                value = new VaultAction(6, updateViewModel);
                composer.c0(value);
            }
            composer.s();
            Function0 bannerAction6 = (Function0) value;
            // VaultAction indices 5 and 6 here capture updateViewModel, not the vault view model.
            // The composer is passed through u0.o_2.of, and the two handlers are cast to
            // kotlinfunctions.Action0 rather than to the u6 types used by the screens.
            CredentialHelpers.UpdateAvailable(updateState, (kotlinfunctions.Action0) bannerAction5, (kotlinfunctions.Action0) bannerAction6, u0.o_2.of(composer), 0);
        }
        composer.s();
        // Unlike the offer block, this condition has no outer composer.S and composer.s of its
        // own, so its inner groups run only on passes where installing is true and the screen is
        // not Settings.
        if (updateState != null && updateState.installing && onSettings == 0) {
            composer.S(2060050785);
            boolean changed = composer.h(updateViewModel);
            Object value = composer.I();
            if (changed || value == empty) {
                value = new VaultAction(7, updateViewModel);
                composer.c0(value);
            }
            composer.s();
            Function0 bannerAction7 = (Function0) value;
            composer.S(2060052964);
            changed = composer.h(updateViewModel);
            value = composer.I();
            if (changed || value == empty) {
                value = new MainActivityAction(updateViewModel, 3);
                composer.c0(value);
            }
            Function0 readyAction3 = (Function0) value;
            composer.s();
            // InstallingUpdate receives VaultAction(7) and MainActivityAction(3), both capturing
            // updateViewModel. These are the last uses of that view model in renderScreen.
            CredentialHelpers.InstallingUpdate(updateState, (kotlinfunctions.Action0) bannerAction7, (kotlinfunctions.Action0) readyAction3, u0.o_2.of(composer), 0);
        }
    }

    /**
     * invoke unboxes changedArg with Number.intValue(), so it must be a Number, and casts
     * composerArg to u0.o_2. Every branch returns Unit.INSTANCE, including the early-return paths.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    // renderScreen receives the unboxed flags and performs its own slot casts, so
                    // variant 0 adds nothing here beyond the unboxing.
                    u0.o_2 composer = (u0.o_2) composerArg;
                    renderScreen(((Number) changedArg).intValue(), composer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) composerArg;
                    // The same early-return test as renderScreen. When it is taken, the scaffold
                    // is not drawn and no slot is read.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // uiState is cast from first. Only isNew is read here, and the same object
                        // is also handed to PriviTraTopBarContent2 for the scaffold's content.
                        UiState uiState = (UiState) first;
                        // isNew alone chooses the title. second becomes the scaffold's Function0,
                        // and the other six values go into PriviTraTopBarContent2 in slot order:
                        // third, fourth, fifth, sixth, seventh, eighth.
                        ActionButton.ScreenScaffold(uiState.isNew ? "New login" : "Edit login", (Function0) second, true,
                                true,
                                c1.f_2.b(123125738,
                                new PriviTraTopBarContent2(uiState, (app.func.Action0) third, (app.func.Action0) fourth, (LoginEntry) fifth,
                                (app.func.Action1) sixth, (app.func.Action1) seventh, (app.func.Action0) eighth), composer), composer, 28032, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 and 1 lands here, so every larger or negative variant draws
            // this unlock form from the default slot layout.
            default:
                {
                    u0.o_2 composer = (u0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // fillWidth is applied only to the outer node's modifier. The inner node
                        // gets its own chain built from g1.l.a below.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.b;
                        // The eight slots are cast to their roles here. onRestore is used twice
                        // below: by the restore button, shown only when the vaults differ, and by
                        // BackLink, which is always drawn.
                        Function0 onRestore = (Function0) first;
                        UiState uiState = (UiState) second;
                        Function1 onPassphraseChange = (Function1) third;
                        Function0 onUnlock = (Function0) fourth;
                        Function1 onSecretKeyChange = (Function1) fifth;
                        Function0 onPresenceUnlock = (Function0) sixth;
                        Function0 onRecover = (Function0) seventh;
                        Function0 onLostKey = (Function0) eighth;
                        f0.f_2 top = f0.l.c;
                        g1.e_2 start = g1.b_2.o;
                        // The outer node is set up in a fixed order: policy, keyHash from
                        // composer.P, local map, modifier, and then composer.W(). The branch on
                        // composer.O chooses composer.l(factory) or composer.f0(), and the
                        // u0.d_2.R calls follow with setters f, e and d, plus g for the key hash.
                        // The inner node repeats this order.
                        f0.w_2 columnPolicy = f0.v_2.a(top, start, composer, 0);
                        int keyHash = composer.P;
                        d1_2 localMap = composer.m();
                        g1.o_2 modifier = g1.a_2.c(fillWidth, composer);
                        f2.i_2 factory = f2.j_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.f0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        u0.d_2.R(columnPolicy, composer, setPolicy);
                        f2.h_2 setLocals = f2.j_2.e;
                        u0.d_2.R(localMap, composer, setLocals);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        // keyHash is written through b0.p_2.n only when composer.O is true or the
                        // value from composer.I() differs from keyHash. The comparison uses
                        // Intrinsics.areEqual on the boxed int.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        u0.d_2.R(modifier, composer, setModifier);
                        g1.l base = g1.l.a;
                        // The inner chain starts from g1.l.a, passes through f0.x_2.a, is given
                        // fraction 1.0F by c_2.b, and then goes through a.a_2.f0 with
                        // a.a_2.S(composer) and flags 6. The next line then applies 24 on all four
                        // sides.
                        g1.o_2 scrolled = a.a_2.f0(androidx.compose.foundation.layout.c_2.b(f0.x_2.a(base), 1.0F),
                                a.a_2.S(composer), 6);
                        // padding is a float 24 used for the inner node on all four sides and
                        // reused for three gaps: before the restore notice, before the
                        // passphrase-change notice and before the unlock button. Changing it
                        // changes all of them.
                        float padding = 24;
                        g1.o_2 padded = androidx.compose.foundation.layout.b_2.h(scrolled, padding, padding, padding,
                                padding);
                        // The inner policy is built with flags 6 where the outer one used 0, but
                        // from the same top and start values.
                        f0.w_2 innerPolicy = f0.v_2.a(top, start, composer, 6);
                        int innerKeyHash = composer.P;
                        d1_2 innerLocalMap = composer.m();
                        g1.o_2 innerModifier = g1.a_2.c(padded, composer);
                        // Same node sequence as the outer one, reusing factory and the four
                        // setters. innerKeyHash is read fresh from composer.P for this node rather
                        // than reusing keyHash.
                        composer.W();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.f0();
                        }
                        u0.d_2.R(innerPolicy, composer, setPolicy);
                        u0.d_2.R(innerLocalMap, composer, setLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), innerKeyHash)) {
                            b0.p_2.n(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        u0.d_2.R(innerModifier, composer, setModifier);
                        // The logo is sized by d7.g_2.Q(42), with flags 48. The tagline follows
                        // after a gap of 6, and a gap of 28 separates it from the title.
                        VaultHelpers.showLogo(null, d7.g_2.Q(42), false, composer, 48);
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 6), composer);
                        VaultHelpers.previewTagline(null, composer, 0);
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 28), composer);
                        // Three state flags drive the rest of the form. secretKeyNeeded picks
                        // which field is shown and which text buttons appear, serverVaultDiffers
                        // shows the restore notice, and unlocking disables the inputs and buttons
                        // and adds the progress block at the end.
                        boolean needsSecretKey = uiState.secretKeyNeeded;
                        boolean differs = uiState.serverVaultDiffers;
                        boolean busy = uiState.unlocking;
                        n0_2 empty = u0.l.a;
                        // Passphrase mode gives a title, body text, a gap of 20, and then the
                        // passphrase field, which is enabled only while busy is false.
                        if (!needsSecretKey) {
                            composer.S(-1767391345);
                            c2 typography = l5_2.a;
                            j0_2 titleStyle = ((k5_2) composer.k(typography)).f;
                            composer.S(-1026840857);
                            // ContactsLambda(24) is built only when composer.I() returns the
                            // object in empty. There is no key check, so this code never rebuilds
                            // it once it is cached. The Secret Key branch does the same with index
                            // 27.
                            Object value = composer.I();
                            if (value == empty) {
                                value = new app.contacts2.ContactsLambda(24);
                                composer.c0(value);
                            }
                            Function1 semantics = (Function1) value;
                            // In this branch each composer.S is closed with composer.p(false)
                            // instead of composer.s(), so a group added here should follow the
                            // same pairing.
                            composer.p(false);
                            f5_2.b("Unlock passwords", m2.l.a(base, false, semantics), 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, titleStyle, composer, 6, 0, 65532);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
                            j0_2 bodyStyle = ((k5_2) composer.k(typography)).k;
                            f5_2.b("Enter the vault passphrase for this phone. Wrong guesses are throttled; the store is not wiped.",
                                    null, ((i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    bodyStyle, composer, 6, 0, 65530);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 20), composer);
                            String passphrase = uiState.passphrase;
                            boolean enabled = !busy;
                            composer.S(-1026819591);
                            // onDone captures both uiState and onUnlock, so both are checked. |
                            // makes both calls run on every pass, and a true from either builds a
                            // new DispatchTask with index 22.
                            boolean changed = composer.h(uiState) | composer.f(onUnlock);
                            Object doneValue = composer.I();
                            if (changed || doneValue == empty) {
                                doneValue = new DispatchTask(uiState, 22, onUnlock);
                                composer.c0(doneValue);
                            }
                            Function0 onDone = (Function0) doneValue;
                            composer.p(false);
                            // The form keeps no text of its own. The field shows
                            // uiState.passphrase and reports edits through onPassphraseChange from
                            // third, with a full-width modifier and flags 24576.
                            AppUtils.PasswordInputField(passphrase, onPassphraseChange, enabled, onDone,
                                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), composer, 24576);
                            composer.p(false);
                        } else {
                            // Secret Key mode gives a different title and body text, a gap of 16,
                            // then the Secret Key text field and a toggle button sharing the
                            // revealed holder.
                            composer.S(-1766459733);
                            c2 typography = l5_2.a;
                            j0_2 titleStyle = ((k5_2) composer.k(typography)).f;
                            composer.S(-1026811385);
                            Object value = composer.I();
                            if (value == empty) {
                                value = new app.contacts2.ContactsLambda(27);
                                composer.c0(value);
                            }
                            Function1 semantics = (Function1) value;
                            composer.p(false);
                            f5_2.b("Secret Key", m2.l.a(base, false, semantics), 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, titleStyle, composer, 6, 0, 65532);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
                            j0_2 bodyStyle = ((k5_2) composer.k(typography)).k;
                            f5_2.b("This vault has a Secret Key, and the device wrap is missing. Enter the emergency kit.",
                                    null, ((i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    bodyStyle, composer, 6, 0, 65530);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 16), composer);
                            composer.S(-1026796516);
                            Object revealedValue = composer.I();
                            if (revealedValue == empty) {
                                // revealed is created once, with Boolean.FALSE and n0_2.i, and is
                                // not checked against uiState. It therefore keeps its value while
                                // the form redraws with new state, and it starts as false.
                                revealedValue = u0.d_2.J(Boolean.FALSE, n0_2.i);
                                composer.c0(revealedValue);
                            }
                            s0_2 revealed = (s0_2) revealedValue;
                            composer.p(false);
                            // (Boolean) revealed.getValue() is unboxed into the field's boolean
                            // argument, so a null value in the holder would throw
                            // NullPointerException.
                            AppUtils.AutofillTextField(uiState.secretKeyText, onSecretKeyChange, !busy,
                                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), (Boolean) revealed.getValue(),
                                    composer, 3072);
                            composer.S(-1026778722);
                            Object toggleValue = composer.I();
                            if (toggleValue == empty) {
                                toggleValue = new StateToggleAction(7, revealed);
                                composer.c0(toggleValue);
                            }
                            Function0 onToggle = (Function0) toggleValue;
                            composer.p(false);
                            // The toggle receives onToggle, built once as StateToggleAction(7,
                            // revealed), and content built with key -6185406 around
                            // ToggleButtonContent(1, revealed). Both read the same holder.
                            m1_2.g(onToggle, null, false, null, null, null,
                                    c1.f_2.b(-6185406, new ToggleButtonContent(1, revealed), composer), composer,
                                    805306374, 510);
                            composer.p(false);
                        }
                        composer.S(-1026772630);
                        // The gap and error text appear only when error is non-null. An
                        // empty string still shows the text.
                        if (uiState.error != null) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
                            ActionButton.ErrorText(uiState.error, null, null, composer, 0, 6);
                        }
                        composer.p(false);
                        composer.S(-1026745404);
                        // The restore notice depends only on differs. Its button is disabled while
                        // busy and calls onRestore, the same callback BackLink receives.
                        if (differs) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, padding), composer);
                            c2 typography = l5_2.a;
                            f5_2.b("This is not your Lumavault account's vault", null, 0L, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, ((k5_2) composer.k(typography)).h, composer, 6, 0, 65534);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
                            j0_2 bodyStyle = ((k5_2) composer.k(typography)).k;
                            f5_2.b("The account you are signed in to holds a different vault. The one on this phone still opens with the passphrase it was made with, which may belong to an account you used before. To use this account's vault instead, restore it from Settings. That needs its passphrase and emergency kit, and it replaces what is on this phone.",
                                    null, ((i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    bodyStyle, composer, 6, 0, 65530);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 12), composer);
                            ActionButton.SecondaryButton("Restore this account's vault", onRestore, null, !busy, null,
                                    composer, 6, 20);
                        }
                        composer.p(false);
                        composer.S(-1026684226);
                        // The passphrase-change notice is suppressed when differs is true, so at
                        // most one of the two notices appears. With both flags true, only the
                        // restore notice shows.
                        if (uiState.passphraseChangedElsewhere && !differs) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, padding), composer);
                            c2 typography = l5_2.a;
                            f5_2.b("Your vault passphrase was changed on another device", null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((k5_2) composer.k(typography)).h, composer, 6, 0, 65534);
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
                            j0_2 bodyStyle = ((k5_2) composer.k(typography)).k;
                            f5_2.b("The new passphrase opens this phone, and from then on it is the one this phone uses. Until you enter it here, the old one still works.",
                                    null, ((i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    bodyStyle, composer, 6, 0, 65530);
                        }
                        composer.p(false);
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, padding), composer);
                        // The label switches to the ellipsis form while busy. The button keeps the
                        // same callback either way.
                        String label = busy ? "Unlocking\u2026" : "Unlock";
                        // canSubmit is false while busy. Otherwise it checks the field being
                        // shown: secretKeyText in Secret Key mode and passphrase otherwise. For
                        // example, busy false, needsSecretKey false and passphrase "" gives false,
                        // while passphrase "x" gives true. Both strings must be non-null because
                        // length() is called on them.
                        boolean canSubmit;
                        if (!busy) {
                            if (needsSecretKey) {
                                canSubmit = uiState.secretKeyText.length() > 0;
                            } else {
                                canSubmit = uiState.passphrase.length() > 0;
                            }
                        } else {
                            canSubmit = false;
                        }
                        // SubmitButton always receives onUnlock. Only the label and canSubmit
                        // change with the state, and the leading 0 and 20 and the trailing false
                        // stay fixed.
                        ActionButton.SubmitButton(0, 20, null, label, composer, onUnlock, canSubmit, false);
                        String presenceLabel = uiState.presenceUnlock;
                        composer.S(-1026644125);
                        // The presence button uses presenceUnlock as its label, so a null value
                        // hides it. It is also hidden in Secret Key mode, and like the other
                        // buttons it is disabled while busy.
                        if (presenceLabel != null && !needsSecretKey) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
                            ActionButton.SecondaryButton(presenceLabel, onPresenceUnlock, null, !busy, null, composer, 0,
                                    20);
                        }
                        composer.p(false);
                        composer.S(-1026636044);
                        // The forgot-passphrase button needs recoveryOffered and passphrase mode,
                        // while the lost-code button below needs Secret Key mode. At most one of
                        // the two is ever shown, and neither is shown when recoveryOffered is
                        // false in passphrase mode.
                        if (uiState.recoveryOffered && !needsSecretKey) {
                            m1_2.g(onRecover, null, !busy, null, null, null, app.ui2.SetupScreenContent.forgotPassphraseButton,
                                    composer, 805306368, 506);
                        }
                        composer.p(false);
                        composer.S(-1026625529);
                        // The lost-code button is shown in Secret Key mode regardless of
                        // recoveryOffered, and it calls onLostKey from eighth.
                        if (needsSecretKey) {
                            m1_2.g(onLostKey, null, !busy, null, null, null, app.ui2.SetupScreenContent.lostCodeButton,
                                    composer, 805306368, 506);
                        }
                        composer.p(false);
                        composer.S(-1026617282);
                        // Only while busy, a gap of 12 is added, and then a.a_2.g is called with a
                        // full-width modifier and fields a and c read from colorScheme. This is
                        // the last content inside the padded inner node.
                        if (busy) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 12), composer);
                            g1.o_2 progressModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                            c2 colorScheme = r0.k0_2.a;
                            a.a_2.g(progressModifier, ((i0_2) composer.k(colorScheme)).a,
                                    ((i0_2) composer.k(colorScheme)).c, composer, 6, 0);
                        }
                        composer.p(false);
                        // BackLink is called after the first composer.p(true) and before the
                        // second, so it follows the inner node's calls rather than sitting among
                        // them. Moving it across either call changes which of the two nested
                        // setups it follows.
                        composer.p(true);
                        ActionButton.BackLink(onRestore, null, composer, 0);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
