/*
 * Supplies four three-argument composable bodies. Kind 0 lists the alert-sound choices as
 * checkable rows, kind 1 fills the update card, kind 2 fills the app-update settings group, and
 * kind 3 fills a group with the Chrome entry and an optional Alert lab entry. Each constructor
 * fixes its kind and puts its arguments into the shared untyped slots, which e casts back per
 * kind, so a slot's meaning depends on kind. Click handlers are kept in composer slots and are
 * rebuilt only when their inputs report a change.
 */
package app.alerts3;

import app.vault.util.VaultUtils;
import app.ui.ActionButton;
import app.update.UpdateManifest;
import app.update.UpdateUiState;
import app.vault.CredentialTask;
import app.vault.DispatchTask;
import app.icons.IconBuilder;
import f3.SingletonLists;
import r0.f5_2;
import r0.k5_2;
import r0.l5_2;
import state.c2;
import app.ui2.ChipsKt;
import app.ui2.PageKind;
import app.ui2.SectionNavigator;
import app.ui2.SettingsRowContent2;
import app.ui2.SettingsScreenKt;
import app.ui2.SettingsScreensKt;

/**
 * Composable bodies of the sound list, the update card and the settings groups, chosen by
 * {@code kind}.
 */
public final class MainScreenContent implements u6.f_2 {
    /**
     * Each constructor sets one of 0 to 3, so the default branch of e runs only for kind 3.
     */
    public final int kind;
    /**
     * Holds the current AlertSoundChoice for kind 0, the colors for kind 1, the UpdateUiState for
     * kind 2 and the "Last launch" text for kind 3.
     */
    public final Object data;
    /**
     * Holds the pick callback for kind 0, the UpdateUiState for kind 1, the navigate callback for
     * kind 2 and a PageKind predicate for kind 3.
     */
    public final Object onRetry;
    /**
     * Holds a u6.c_2 for kinds 0, 2 and 3 but a u6.a_2 for kind 1, which hands it to
     * InstallPermissionSection.
     */
    public final kotlin.Function onToggle;
    /**
     * Runs before the silent pick in kind 0, is the button action in kind 1, goes to
     * InstallPermissionSection in kind 2, and in kind 3 a null value hides the Alert lab entry.
     */
    public final u6.a_2 onDismiss;

    public MainScreenContent(AlertSoundChoice alertSoundChoice, u6.c_2 action1, u6.c_2 action12, u6.a_2 action0) {
        this.kind = 0;
        this.data = alertSoundChoice;
        this.onRetry = action1;
        this.onToggle = action12;
        this.onDismiss = action0;
    }

    /**
     * action0 goes to onDismiss and action02 to onToggle, the reverse of their argument order.
     */
    public MainScreenContent(r0.i0_2 colors, UpdateUiState updateUiState, u6.a_2 action0, u6.a_2 action02) {
        this.kind = 1;
        this.data = colors;
        this.onRetry = updateUiState;
        this.onDismiss = action0;
        this.onToggle = action02;
    }

    /**
     * Unlike kind 1, the UpdateUiState goes into data and the first callback into onRetry.
     */
    public MainScreenContent(u6.c_2 action1, UpdateUiState updateUiState, u6.c_2 action12, u6.a_2 action0) {
        this.kind = 2;
        this.onRetry = action1;
        this.data = updateUiState;
        this.onToggle = action12;
        this.onDismiss = action0;
    }

    public MainScreenContent(u6.c_2 action1, u6.c_2 action12, String str, u6.a_2 action0) {
        this.kind = 3;
        this.onRetry = action1;
        this.onToggle = action12;
        this.data = str;
        this.onDismiss = action0;
    }

    /**
     * obj is the scope, obj2 the composer and obj3 a Number of changed bits. Every case returns
     * Unit, whether or not it emits anything.
     */
    @Override // u6.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        u6.a_2 onDismiss = this.onDismiss;
        // Marker for an unfilled composer slot; a remembered value equal to it forces a new
        // handler to be built.
        u0.n0_2 empty = u0.l.a;
        kotlin.Unit unit = f6.p_2.a;
        Object data = this.data;
        Object onRetry = this.onRetry;
        kotlin.Function onToggle = this.onToggle;
        switch (kind) {
            case 0: {
                f0.x_2 scope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                u6.c_2 onToggleAction = (u6.c_2) onToggle;
                u6.c_2 onPick = (u6.c_2) onRetry;
                AlertSoundChoice current = (AlertSoundChoice) data;
                v6.i_2.e(scope, "$this$PriviTraCheckList");
                // When changed masked with 17 equals 16 and composer.z() is true, the whole body
                // is skipped through composer.N(). The same gate opens every case.
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    String systemLabel = AlertSoundChoice.SYSTEM_DEFAULT_CHOICE.label;
                    SoundChoice soundChoice = current.kind;
                    // The selection flags of all rows derive from current.kind, so at most one
                    // fixed row and one bundled row can show as selected.
                    boolean systemSelected = soundChoice == SoundChoice.SYSTEM_DEFAULT;
                    // Each composer.S here is closed by a matching composer.p(false) below; keep
                    // the pairs intact when moving code.
                    composer.S(1815267248);
                    // The non-short-circuit | makes both composer.f calls run on every pass, not
                    // just the first.
                    boolean systemChanged = composer.f(onPick) | composer.f(onToggleAction);
                    Object systemRemembered = composer.I();
                    // The handler is rebuilt when an input changed or the slot still holds the
                    // empty marker, then stored with c0 for later passes.
                    if (systemChanged || systemRemembered == empty) {
                        systemRemembered = new DispatchTask(onPick, 3, onToggleAction);
                        composer.c0(systemRemembered);
                    }
                    u6.a_2 onSystem = (u6.a_2) systemRemembered;
                    composer.p(false);
                    VaultUtils.CheckableRow(0, 24, null, systemLabel, composer, onSystem, systemSelected, false);
                    String silentLabel = AlertSoundChoice.SILENT_CHOICE.label;
                    boolean silentSelected = soundChoice == SoundChoice.SILENT;
                    composer.S(1815277871);
                    boolean silentChanged = composer.f(onDismiss) | composer.f(onPick);
                    Object silentRemembered = composer.I();
                    if (silentChanged || silentRemembered == empty) {
                        // CsvExportAction kind 0 runs onDismiss first and then passes
                        // SILENT_CHOICE to onPick.
                        silentRemembered = new CsvExportAction(onDismiss, onPick, 0);
                        composer.c0(silentRemembered);
                    }
                    u6.a_2 onSilent = (u6.a_2) silentRemembered;
                    composer.p(false);
                    VaultUtils.CheckableRow(0, 24, null, silentLabel, composer, onSilent, silentSelected, false);
                    composer.S(1815283202);
                    // One row per bundled sound, each with its own S/p pair inside the group that
                    // surrounds the loop and is closed after it.
                    for (BundledSound bundledSound : (Iterable<BundledSound>) BundledSound.ALL) {
                        AlertSoundChoice systemDefault = AlertSoundChoice.SYSTEM_DEFAULT_CHOICE;
                        AlertSoundChoice bundledChoice = sound.SoundChoiceFactory.bundled(bundledSound);
                        String bundledLabel = bundledSound.label;
                        // A bundled row is selected only when the kind is BUNDLED and
                        // current.bundled is this same sound, compared with ==.
                        boolean bundledSelected = soundChoice == SoundChoice.BUNDLED && current.bundled == bundledSound;
                        composer.S(689485419);
                        // The freshly built bundledChoice is one of the inputs checked, alongside
                        // the two callbacks.
                        boolean bundledChanged = composer.f(onPick) | composer.h(bundledChoice) | composer.f(onToggleAction);
                        Object bundledRemembered = composer.I();
                        if (bundledChanged || bundledRemembered == empty) {
                            bundledRemembered = new CredentialTask(onPick, bundledChoice, onToggleAction, 7);
                            composer.c0(bundledRemembered);
                        }
                        u6.a_2 onBundled = (u6.a_2) bundledRemembered;
                        composer.p(false);
                        VaultUtils.CheckableRow(0, 24, null, bundledLabel, composer, onBundled, bundledSelected, false);
                    }
                    composer.p(false);
                    // The external row appears only for an EXTERNAL choice with a non-null uri. It
                    // shows the choice's own label and is always drawn as selected.
                    if (soundChoice == SoundChoice.EXTERNAL && current.uri != null) {
                        String externalLabel = current.label;
                        composer.S(1815301303);
                        boolean externalChanged = composer.f(onToggleAction) | composer.h(current);
                        Object externalRemembered = composer.I();
                        if (externalChanged || externalRemembered == empty) {
                            externalRemembered = new DispatchTask(onToggleAction, 4, current);
                            composer.c0(externalRemembered);
                        }
                        u6.a_2 onExternal = (u6.a_2) externalRemembered;
                        composer.p(false);
                        VaultUtils.CheckableRow(48, 24, null, externalLabel, composer, onExternal, true, false);
                    }
                }
                return unit;
            }
            case 1: {
                f0.x_2 scope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                r0.i0_2 colors = (r0.i0_2) data;
                UpdateUiState updateUiState = (UpdateUiState) onRetry;
                v6.i_2.e(scope, "$this$PriviTraCard");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    c2 localTypography = l5_2.a;
                    o2.j0_2 introStyle = ((k5_2) composer.k(localTypography)).l;
                    // The intro line uses colors.s, the same secondary color as the last-check
                    // line and the notes.
                    f5_2.b("Checks a signed feed at updates.example. Android still asks before replacing the APK.", null,
                            colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 65530);
                    long lastCheckAtMs = updateUiState.lastCheckAtMs;
                    boolean checking = updateUiState.checking;
                    // Joins the fixed prefix with formatDateTime of lastCheckAtMs.
                    String lastCheck = "Last check: ".concat(SettingsScreenKt.formatDateTime(lastCheckAtMs));
                    o2.j0_2 lastCheckStyle = ((k5_2) composer.k(localTypography)).l;
                    long secondaryColor = colors.s;
                    float topGap = 8;
                    g1.l modifier = g1.l.a;
                    f5_2.b(lastCheck, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, topGap, 0.0F, 0.0F, 13),
                            secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lastCheckStyle, composer, 48, 0,
                            65528);
                    composer.S(899113);
                    // statusText is drawn only when d7.f_2.O0 returns false for it; the notes
                    // below pass the same test plus a null check.
                    if (!d7.f_2.O0(updateUiState.statusText)) {
                        f5_2.b(updateUiState.statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((k5_2) composer.k(localTypography)).k, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    composer.S(903437);
                    String lastError = updateUiState.lastError;
                    // With no lastError, no error text is emitted, though the S/p group still
                    // opens and closes.
                    if (lastError != null) {
                        ActionButton.ErrorText(lastError, null, ((k5_2) composer.k(localTypography)).l, composer, 0, 2);
                    }
                    composer.p(false);
                    UpdateManifest updateManifest = updateUiState.available;
                    composer.S(909437);
                    if (updateManifest != null) {
                        // Example: versionName "2.1" and versionCode 21 give "Newer APK: 2.1
                        // (versionCode 21)".
                        f5_2.b("Newer APK: " + updateManifest.versionName + " (versionCode " + updateManifest.versionCode + ")",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((k5_2) composer.k(localTypography)).k, composer, 0, 0, 65534);
                        String notes = updateManifest.notes;
                        if (notes != null && !d7.f_2.O0(notes)) {
                            String notesText = updateManifest.notes;
                            o2.j0_2 notesStyle = ((k5_2) composer.k(localTypography)).l;
                            f5_2.b(notesText, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, notesStyle,
                                    composer, 0, 0, 65530);
                        }
                    }
                    composer.p(false);
                    composer.S(922410);
                    // While checking, a full-width ColoredSurface built from colors.a and colors.c
                    // appears above the button.
                    if (checking) {
                        VaultUtils.ColoredSurface(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), colors.a,
                                colors.c, composer, 6, 0);
                    }
                    composer.p(false);
                    // Example: checking false and installing true gives the label "Check now" but
                    // a disabled button.
                    String buttonLabel = checking ? "Checking\u2026" : "Check now";
                    boolean enabled = !checking && !updateUiState.installing;
                    g1.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, topGap, 0.0F, 0.0F, 13);
                    // The button runs the onDismiss slot, which holds the kind 1 constructor's
                    // action0.
                    ActionButton.PrimaryButton(buttonLabel, this.onDismiss, buttonModifier, enabled, null, composer, 384, 16);
                    // onToggle, the kind 1 constructor's action02, is cast to u6.a_2 here.
                    SettingsScreensKt.InstallPermissionSection(updateUiState, (u6.a_2) onToggle, u0.o_2.of(composer), 0);
                }
                return unit;
            }
            case 2: {
                f0.x_2 scope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                u6.c_2 navigate = (u6.c_2) onRetry;
                UpdateUiState updateUiState = (UpdateUiState) data;
                v6.i_2.e(scope, "$this$SettingsGroup");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    kotlin.Lazy iconSet = IconBuilder.icons;
                    t1.f_2 updatesIcon = (t1.f_2) IconBuilder.appUpdatesIcon.getValue();
                    composer.S(938880295);
                    // The updates handler depends only on navigate, so it is rebuilt when navigate
                    // changes.
                    boolean updatesChanged = composer.f(navigate);
                    Object updatesRemembered = composer.I();
                    if (updatesChanged || updatesRemembered == empty) {
                        updatesRemembered = new SectionNavigator(navigate, 7);
                        composer.c0(updatesRemembered);
                    }
                    u6.a_2 onUpdates = (u6.a_2) updatesRemembered;
                    composer.p(false);
                    // The subtitle comes from describeUpdateState, and the trailing content is
                    // SettingsRowContent2 with updateUiState and 0.
                    ChipsKt.LabeledChip("App updates", updatesIcon, onUpdates, SettingsScreenKt.describeUpdateState(updateUiState), 0L,
                            c1.f_2.b(-1047585891, new SettingsRowContent2(updateUiState, 0), composer), u0.o_2.of(composer), 196614, 16);
                    composer.S(938894908);
                    // Only when an update is available does this emit an extra layout node that
                    // holds InstallPermissionSection with onDismiss; composer.p(true) closes that
                    // node.
                    if (updateUiState.available != null) {
                        g1.o_2 modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(g1.l.a,
                                1.0F), 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8, 7);
                        f0.w_2 measurePolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
                        int compositeKey = composer.P;
                        u0.d1_2 compositionContext = composer.m();
                        g1.o_2 materialized = g1.a_2.c(modifier, composer);
                        f2.k_2.a_3.getClass();
                        f2.i_2 semanticsProperty = f2.j_2.b;
                        composer.W();
                        // While inserting, composer.O is true and the node is created from
                        // semanticsProperty; otherwise f0 is called instead.
                        if (composer.O) {
                            composer.l(semanticsProperty);
                        } else {
                            composer.f0();
                        }
                        u0.d_2.R(measurePolicy, composer, f2.j_2.f);
                        u0.d_2.R(compositionContext, composer, f2.j_2.e);
                        f2.h_2 semanticsAction = f2.j_2.g;
                        // compositeKey is written again only while inserting or when the stored
                        // slot differs from it.
                        if (composer.O || !v6.i_2.a(composer.I(), Integer.valueOf(compositeKey))) {
                            b0.p_2.n(compositeKey, composer, compositeKey, semanticsAction);
                        }
                        u0.d_2.R(materialized, composer, f2.j_2.d);
                        SettingsScreensKt.InstallPermissionSection(updateUiState, onDismiss, u0.o_2.of(composer), 0);
                        composer.p(true);
                    }
                    composer.p(false);
                    // The checkbox shows checkOnOpen, and changes go to onToggle cast as u6.c_2.
                    ChipsKt.CheckboxWithLabel("Check on open", (t1.f_2) IconBuilder.checkOnOpenIcon.getValue(),
                            updateUiState.checkOnOpen, (u6.c_2) onToggle, "At most once every 15 minutes.", false, u0.o_2.of(composer),
                            24582, 32);
                    t1.f_2 backgroundIcon = (t1.f_2) IconBuilder.backgroundChecksIcon.getValue();
                    composer.S(938915664);
                    boolean backgroundChanged = composer.f(navigate);
                    Object backgroundRemembered = composer.I();
                    if (backgroundChanged || backgroundRemembered == empty) {
                        backgroundRemembered = new SectionNavigator(navigate, 8);
                        composer.c0(backgroundRemembered);
                    }
                    u6.a_2 onBackground = (u6.a_2) backgroundRemembered;
                    composer.p(false);
                    // The background chip's subtitle is interval.label, and its trailing content
                    // uses SettingsRowContent2 with 1.
                    ChipsKt.LabeledChip("Background checks", backgroundIcon, onBackground, updateUiState.interval.label, 0L,
                            c1.f_2.b(1156616134, new SettingsRowContent2(updateUiState, 1), composer), u0.o_2.of(composer), 196614, 16);
                }
                return unit;
            }
            default: {
                f0.x_2 scope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                u6.c_2 onOpenChrome = (u6.c_2) onToggle;
                v6.i_2.e(scope, "$this$SettingsGroup");
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    composer.S(938941417);
                    // onRetry is called as a predicate with PageKind.Chrome, and the Chrome chip
                    // appears only when it returns true; a result that is not a Boolean throws
                    // ClassCastException.
                    if (((Boolean) ((u6.c_2) onRetry).h(PageKind.Chrome)).booleanValue()) {
                        kotlin.Lazy iconSet = IconBuilder.icons;
                        t1.f_2 chromeIcon = (t1.f_2) IconBuilder.chromeIcon.getValue();
                        composer.S(938947430);
                        boolean chromeChanged = composer.f(onOpenChrome);
                        Object chromeRemembered = composer.I();
                        if (chromeChanged || chromeRemembered == empty) {
                            chromeRemembered = new SectionNavigator(onOpenChrome, 9);
                            composer.c0(chromeRemembered);
                        }
                        u6.a_2 onChrome = (u6.a_2) chromeRemembered;
                        composer.p(false);
                        // The subtitle comes from b0.p_2.u with "Last launch: " and data cast to
                        // String.
                        ChipsKt.LabeledChip("PriviTra in Chrome", chromeIcon, onChrome, b0.p_2.u("Last launch: ", (String) data), 0L,
                                null, u0.o_2.of(composer), 6, 48);
                    }
                    composer.p(false);
                    // The kind 3 constructor takes any a_2 here, so passing null removes the Alert
                    // lab chip.
                    if (onDismiss != null) {
                        kotlin.Lazy iconSet = IconBuilder.icons;
                        ChipsKt.LabeledChip("Alert lab", (t1.f_2) IconBuilder.zenveTiaIcon.getValue(), this.onDismiss,
                                "Temporary. Fire a test reminder and choose its sound.", 0L, null, u0.o_2.of(composer), 3078, 48);
                    }
                }
                return unit;
            }
        }
    }
}
