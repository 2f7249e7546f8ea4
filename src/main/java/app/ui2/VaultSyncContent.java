/*
 * Lays out the setup screen as a full-size outer column holding a padded inner column, then an
 * optional ScreenHeader and the dismiss button. The mode's ordinal is read in two separate
 * switches: the first picks the section placed in the inner column, the second whether a
 * ScreenHeader built from onAdopt and uiState follows it. Both switches accept only ordinals 0 to
 * 3. uiState and the callbacks are passed on to the section composables, with onSelect wrapped in
 * a ValueSetterAction in one case.
 */
package app.ui2;

import androidx.compose.foundation.layout.c_2.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.ui.ActionButton;
import app.ui.ValueSetterAction;
import app.util.VaultHelpers;
import app.vault2.UiState;
import f6.Unit;
import u6.Function0;
import u6.Function1;
import u6.Function2;
import v6.Intrinsics;

// Setup screen: logo and tagline, the section for the current setup kind, its action row
// and a dismiss button at the bottom.
public final class VaultSyncContent implements Function2 {
    /**
     * Only ordinals 0 to 3 are handled; any other makes invoke throw e7.o_2 after closing its
     * group.
     */
    public final SetupKind mode;

    public final Function0 onDismiss;
    public final UiState uiState;
    public final Function0 onConnect;
    public final Function1 onValueChange;
    public final Function0 onSubmit;
    public final Function1 onSearch;
    public final Function1 onSearchQuery;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onPassphraseSubmit;
    public final Function1 onPassphraseChange;
    public final Function1 onEmergencyKitChange;
    /**
     * Read only in the ordinal 3 branch, where it is passed to CreateVaultSection.
     */
    public final boolean showBanner;
    public final Function0 onAdopt;

    public VaultSyncContent(SetupKind setupKind, Function0 onDismiss, UiState uiState, Function0 onConnect, Function1 onValueChange, Function0 onSubmit, Function1 onSearch, Function1 onSearchQuery, Function0 onRetry, Function1 onSelect, Function0 onRefresh, Function1 onPassphraseSubmit, Function1 onPassphraseChange, Function1 onEmergencyKitChange, boolean showBanner, Function0 onAdopt) {
        this.mode = setupKind;
        this.onDismiss = onDismiss;
        this.uiState = uiState;
        this.onConnect = onConnect;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onSearch = onSearch;
        this.onSearchQuery = onSearchQuery;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onPassphraseSubmit = onPassphraseSubmit;
        this.onPassphraseChange = onPassphraseChange;
        this.onEmergencyKitChange = onEmergencyKitChange;
        this.showBanner = showBanner;
        this.onAdopt = onAdopt;
    }

    @Override  // u6.Function2
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // The screen is emitted in the else branch; it is bypassed only when the flags masked with
        // 3 equal 2 and composer.z() returns true, which calls N() instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            FillElement fillMaxSize = c_2.b;
            f0.f_2 top = f0.l.c;
            g1.e_2 start = g1.b_2.o;
            f0.w_2 outerPolicy = f0.v_2.a(top, start, composer, 0);
            int outerKey = composer.P;
            u0.d1_2 outerLocals = composer.m();
            g1.o_2 outerModifier = g1.a_2.c(fillMaxSize, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            // Emission order is W(), then l(constructor) or f0() depending on O, then the policy,
            // locals, key hash and modifier setters; the key hash is written only when O is true
            // or I() differs from outerKey.
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(outerPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(outerLocals, composer, setLocals);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.I(), outerKey)) {
                b0.p_2.n(outerKey, composer, outerKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(outerModifier, composer, setModifier);
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 scrolled = a.a_2.f0(c_2.b(f0.x_2.a(modifierCompanion), 1.0F), a.a_2.S(composer), 14);
            float padding = 24;
            // Padding 24 is applied to all four sides of the inner column's modifier chain.
            g1.o_2 padded = b_2.h(scrolled, padding, padding, padding, padding);
            // The inner column follows the same emission steps under its own key and stays open
            // until the p(true) after the first switch.
            f0.w_2 innerPolicy = f0.v_2.a(top, start, composer, 6);
            int innerKey = composer.P;
            u0.d1_2 innerLocals = composer.m();
            g1.o_2 innerModifier = g1.a_2.c(padded, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(innerPolicy, composer, setPolicy);
            u0.d_2.R(innerLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), innerKey)) {
                b0.p_2.n(innerKey, composer, innerKey, setKeyHash);
            }
            u0.d_2.R(innerModifier, composer, setModifier);
            // The logo, the tagline and two f0.e_2.b elements sized with 6 and 28 come before the
            // section in the inner column.
            VaultHelpers.showLogo(null, d7.g_2.Q(42), false, composer, 48);
            f0.e_2.b(c_2.c(modifierCompanion, 6), composer);
            VaultHelpers.previewTagline(null, composer, 0);
            f0.e_2.b(c_2.c(modifierCompanion, 28), composer);
            SetupKind setupKind = this.mode;
            int ordinal = setupKind.ordinal();
            UiState uiState = this.uiState;
            // Ordinal 0 shows EmergencyKitSection with onConnect, onValueChange and onSubmit; 1
            // shows RestoreForm; 2 shows RestoreOffer; 3 shows CreateVaultSection. onSelect is
            // shared by branches 1, 2 and 3.
            if (ordinal != 0) {
                Function1 onSelect = this.onSelect;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.S(-1056980050);
                            composer.p(false);
                            // Throws only after its group is closed; a new SetupKind constant
                            // needs a branch in both switches.
                            throw new e7.o_2(0);
                        }
                        composer.S(1593965536);
                        VaultScreensKt.CreateVaultSection(uiState, this.onPassphraseChange, this.onEmergencyKitChange, this.showBanner, composer, 3072);
                        // When the server holds a vault, an extra control is added whose action,
                        // ValueSetterAction(onSelect, 7), is rebuilt only when f(onSelect) returns
                        // true or nothing is cached; it is disabled while uiState.busy.
                        if (uiState.serverVaultAvailable) {
                            composer.S(-1056954423);
                            boolean f = composer.f(onSelect);
                            Object cached = composer.I();
                            if (f || cached == u0.l.a) {
                                cached = new ValueSetterAction(onSelect, 7);
                                composer.c0(cached);
                            }
                            Function0 onAllow = (Function0) cached;
                            composer.p(false);
                            r0.m1_2.g(onAllow, null, !uiState.busy, null, null, null, SyncComposables.contactsSyncLabel, composer, 805306368, 506);
                        }
                        composer.p(false);
                    } else {
                        composer.S(-1056969225);
                        // Enabled only when both busy flags are false; busy false with syncBusy
                        // true still disables it.
                        VaultScreensKt.RestoreOffer(!uiState.busy && !uiState.syncBusy, this.onPassphraseSubmit, onSelect, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.S(-1056974603);
                    VaultScreensKt.RestoreForm(uiState, this.onSearch, this.onSearchQuery, this.onRetry, onSelect, this.onRefresh, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.S(-1056978644);
                VaultScreensKt.EmergencyKitSection(uiState, this.onConnect, this.onValueChange, this.onSubmit, composer, 0);
                composer.p(false);
            }
            // This closes the inner column, so the header and dismiss button below sit in the
            // outer column, outside the padding.
            composer.p(true);
            int ordinal2 = setupKind.ordinal();
            Function0 onAdopt = this.onAdopt;
            // Ordinals 0 and 3 add a ScreenHeader; their VaultButtonLambda arguments come in
            // opposite orders, (uiState, onAdopt) and (onAdopt, uiState), which call different
            // constructors. Ordinals 1 and 2 open and close an empty group.
            if (ordinal2 != 0) {
                if (ordinal2 != 1 && ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        composer.S(-873752198);
                        composer.p(false);
                        // The first switch already throws for the same ordinals, so this throw is
                        // reached only if the two switches are changed to disagree.
                        throw new e7.o_2(0);
                    }
                    composer.S(-873751078);
                    VaultScreensKt.ScreenHeader(c1.f_2.b(-1776157110, new VaultButtonLambda(onAdopt, uiState), composer), composer, 6);
                    composer.p(false);
                } else {
                    composer.S(-873734697);
                    composer.p(false);
                }
            } else {
                composer.S(-873745484);
                VaultScreensKt.ScreenHeader(c1.f_2.b(-403952077, new VaultButtonLambda(uiState, onAdopt), composer), composer, 6);
                composer.p(false);
            }
            // The dismiss button comes last in every mode, and the following p(true) closes the
            // outer column.
            ActionButton.dismissButton(this.onDismiss, null, composer, 0);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
