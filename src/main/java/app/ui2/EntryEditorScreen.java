/*
 * Renders the login editor's body from a snapshot of UiState, the LoginEntry being edited and a
 * set of callbacks and state holders supplied by the caller. invoke lays out, in order, the
 * discard-changes dialog, a header row, username and password fields, password health notices, the
 * generator panel, websites, passkeys, folder, one-time code, notes, custom fields, attachments,
 * Android apps and the saved entry's date lines. Edits never change the entry here: each field's
 * change is routed to onEntryChange through a CallbackDispatcher with its own index. Most controls
 * are disabled while UiState.busy is set.
 */
package app.ui2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.vault.EntryHealth;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.PasswordIssue;
import app.vault2.UiState;
import app.vault2.VaultTextKt;
import app.ui.ToggleState;

/**
 * Holds no mutable state of its own: all 19 fields are set once in the constructor, and every
 * invoke reads the same references, so a new instance is needed whenever the state, the entry or
 * any callback changes.
 */
public final class EntryEditorScreen implements u6.Action3 {
    public final UiState state;
    public final u6.a_2 topBarStartAction;
    public final u6.a_2 topBarEndAction;
    public final LoginEntry entry;
    public final u6.c_2 onEntryChange;
    /**
     * Its boolean value decides whether the password dialog is shown, and the same holder is
     * passed into the password field's trailing content and into the dismiss callback.
     */
    public final u0.s0_2 passwordSheetVisible;
    public final u6.a_2 onTextButtonClick;
    public final u6.c_2 onOptionChange;
    public final u6.a_2 onOptionAction;
    /**
     * isChecked() gates both the one-time code error text and the preview section, and the field's
     * focus callback is bound to its onFocus(boolean) method.
     */
    public final ToggleState otpFocus;
    public final f.j_2 pickerLauncher;
    public final LoginFilesActions attachmentCallbacks;
    public final u6.c_2 onAttachmentAction;
    public final u6.c_2 onUsernameAction;
    public final u6.a_2 onPasswordAction;
    public final u6.c_2 onPasswordValueAction;
    public final u6.c_2 onIssueAction;
    public final f.j_2 scanLauncher;
    /**
     * Switches the notes field between two keyboard types and two visual transformations, and is
     * passed to the notes field's trailing ToggleButtonContent.
     */
    public final u0.s0_2 notesRevealed;

    /**
     * Stores each argument unchanged in the field of the same name; no argument is checked or
     * copied here.
     */
    public EntryEditorScreen(UiState state, u6.a_2 topBarStartAction, u6.a_2 topBarEndAction, LoginEntry entry, u6.c_2 onEntryChange, u0.s0_2 passwordSheetVisible, u6.a_2 onTextButtonClick, u6.c_2 onOptionChange, u6.a_2 onOptionAction, ToggleState otpFocus, f.j_2 pickerLauncher, LoginFilesActions attachmentCallbacks, u6.c_2 onAttachmentAction, u6.c_2 onUsernameAction, u6.a_2 onPasswordAction, u6.c_2 onPasswordValueAction, u6.c_2 onIssueAction, f.j_2 scanLauncher, u0.s0_2 notesRevealed) {
        this.state = state;
        this.topBarStartAction = topBarStartAction;
        this.topBarEndAction = topBarEndAction;
        this.entry = entry;
        this.onEntryChange = onEntryChange;
        this.passwordSheetVisible = passwordSheetVisible;
        this.onTextButtonClick = onTextButtonClick;
        this.onOptionChange = onOptionChange;
        this.onOptionAction = onOptionAction;
        this.otpFocus = otpFocus;
        this.pickerLauncher = pickerLauncher;
        this.attachmentCallbacks = attachmentCallbacks;
        this.onAttachmentAction = onAttachmentAction;
        this.onUsernameAction = onUsernameAction;
        this.onPasswordAction = onPasswordAction;
        this.onPasswordValueAction = onPasswordValueAction;
        this.onIssueAction = onIssueAction;
        this.scanLauncher = scanLauncher;
        this.notesRevealed = notesRevealed;
    }

    /**
     * Takes the padding value, the composer and the change flags as untyped arguments, casts them,
     * and either skips all drawing or emits the whole form top to bottom; the return value is
     * always f6.p_2.a.
     */
    @Override // u6.Action3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        f0.PaddingValues padding = (f0.PaddingValues) paddingArg;
        u0.o_2 composer = (u0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        v6.Intrinsics.checkNotNullParameter(padding, "padding");
        // If bits 6 of changed are clear, 4 or 2 is added depending on composer.f(padding);
        // drawing is skipped only when the masked result equals 18 and composer.z() is true.
        // Example: changed 0 with composer.f false gives 2, and 2 & 0x13 is 2, so the form is
        // drawn; changed 18 keeps its value and may skip.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            // The root container applies the incoming padding; the content container below reuses
            // the same vertical arrangement and horizontal alignment.
            g1.o_2 rootModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, padding);
            f0.f_2 verticalArrangement = f0.l.c;
            g1.e_2 horizontalAlignment = g1.b_2.o;
            f0.w_2 rootMeasurePolicy = f0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int rootHash = composer.P;
            u0.d1_2 rootLocals = composer.m();
            g1.o_2 rootMaterialized = g1.a_2.c(rootModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            // This sequence of W(), the O branch and the four setter calls is repeated for every
            // container in the method, and each one is paired with a later composer.p(true); keep
            // them paired when adding or removing a container.
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.d_2.R(rootMeasurePolicy, composer, setMeasurePolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(rootLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            // The hash setter runs only when composer.O is set or the value from composer.I()
            // differs from the recorded hash; the other three setters always go through u0.d_2.R.
            if (composer.O || !v6.Intrinsics.areEqual(composer.I(), rootHash)) {
                b0.p_2.n(rootHash, composer, rootHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(rootMaterialized, composer, setModifier);
            UiState uiState = this.state;
            // The askingDiscard flag is passed as the dialog's first argument; the variable name
            // does not reflect that.
            boolean topBarEnabled = uiState.askingDiscard;
            LoginEntry savedEntry = uiState.editingOriginal;
            boolean isNew = uiState.isNew;
            // busy is read once, and its negation is used as the enabled flag for almost every
            // control below, so a single busy state locks the whole form.
            boolean locked = uiState.busy;
            String otpError = null;
            String title;
            // A new entry always gets an empty title. An existing entry uses the saved copy's
            // displayTitle, not the one being edited, and falls back to an empty string when there
            // is no saved copy or its title is null.
            if (!isNew) {
                if (savedEntry != null) {
                    title = savedEntry.displayTitle();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "";
                }
            } else {
                title = "";
            }
            // The dialog also receives the error text and the busy flag. "this login" is passed to
            // quotedName together with the possibly empty title.
            VaultScreens.DiscardChangesDialog(topBarEnabled, VaultTextKt.quotedName(title, "this login"), uiState.error, uiState.busy, this.topBarStartAction, this.topBarEndAction, composer, 0);
            g1.l modifier = g1.l.a;
            // Only the inner content is scrolled, so the dialog emitted above stays outside the
            // scrolling column.
            g1.o_2 scrollModifier = a.a_2.f0(f0.x_2.a(modifier), a.a_2.S(composer), 14);
            float verticalPadding = 6;
            g1.o_2 contentModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, 0.0F, verticalPadding, 1);
            f0.w_2 contentMeasurePolicy = f0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentHash = composer.P;
            u0.d1_2 contentLocals = composer.m();
            g1.o_2 contentMaterialized = g1.a_2.c(contentModifier, composer);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(contentMeasurePolicy, composer, setMeasurePolicy);
            u0.d_2.R(contentLocals, composer, setLocals);
            if (composer.O || !v6.Intrinsics.areEqual(composer.I(), contentHash)) {
                b0.p_2.n(contentHash, composer, contentHash, setHash);
            }
            u0.d_2.R(contentMaterialized, composer, setModifier);
            float horizontalPadding = 16;
            // The header row is padded 16 horizontally, 6 at the top and 10 at the bottom, and its
            // children are 12 apart and vertically centred.
            g1.o_2 headerModifier = androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, verticalPadding, horizontalPadding, 10);
            g1.f_2 centerVertically = g1.b_2.n;
            float gap = 12;
            f0.l1_2 headerMeasurePolicy = f0.j1_2.b(f0.l.g(gap), centerVertically, composer, 54);
            int headerHash = composer.P;
            u0.d1_2 headerLocals = composer.m();
            g1.o_2 headerMaterialized = g1.a_2.c(headerModifier, composer);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(headerMeasurePolicy, composer, setMeasurePolicy);
            u0.d_2.R(headerLocals, composer, setLocals);
            if (composer.O || !v6.Intrinsics.areEqual(composer.I(), headerHash)) {
                b0.p_2.n(headerHash, composer, headerHash, setHash);
            }
            u0.d_2.R(headerMaterialized, composer, setModifier);
            LoginEntry entry = this.entry;
            // The avatar uses the live entry's title, so it follows edits, unlike the dialog
            // title, which is taken from the saved copy.
            String displayName = entry.displayTitle();
            List tags = entry.androidApps;
            String entryId = entry.id;
            String password = entry.password;
            String otpSecret = entry.totpSecret;
            app.ui.UiComponents.Avatar(displayName, null, 48, composer, 384, 2);
            u6.c_2 onEntryChange = this.onEntryChange;
            // The toggle is disabled while busy; its content is built from the entry,
            // onEntryChange and uiState, with variant 2 of ScreenContent3.
            app.ui.ActionButton.toggleButton(androidx.compose.foundation.layout.c_2.c(f0.m1_2.a(modifier), app.ui.SearchDimens.controlWidth), !locked, c1.f_2.b(-795660292, new app.ui.ScreenContent3(entry, onEntryChange, uiState, 2), composer), composer, 384);
            // Every callback below follows the same pattern: a new object is created only when
            // composer.f reports the dependency as changed or composer.I returns the u0.l.a
            // sentinel. It is then passed to composer.c0, and the enclosing S/p(false) pair
            // brackets the lookup.
            composer.S(1450657448);
            boolean headerChanged = composer.f(onEntryChange);
            Object headerCallback = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (headerChanged || headerCallback == empty) {
                headerCallback = new app.ui.ValueSetterAction(onEntryChange, 15);
                composer.c0(headerCallback);
            }
            u6.a_2 onHeaderClick = (u6.a_2) headerCallback;
            composer.p(false);
            r0.m1_2.d(onHeaderClick, null, !locked, null, c1.f_2.b(1105781940, new EntryActions(entry, 1), composer), composer, 196608, 26);
            composer.p(true);
            String username = entry.username;
            composer.S(-191765757);
            boolean usernameChanged = composer.f(onEntryChange);
            Object usernameCallback = composer.I();
            if (usernameChanged || usernameCallback == empty) {
                usernameCallback = new CallbackDispatcher(onEntryChange, 7);
                composer.c0(usernameCallback);
            }
            u6.c_2 onUsernameChange = (u6.c_2) usernameCallback;
            composer.p(false);
            boolean usernameEnabled = !locked;
            String savedUsername;
            boolean usernameReadOnly;
            // Username is read-only only when creating a new entry whose saved copy already
            // carries a non-empty username. For example, isNew with a saved username of "ann"
            // gives read-only; an empty saved username or an existing entry stays editable.
            if (isNew && savedEntry != null && (savedUsername = savedEntry.username) != null && savedUsername.length() > 0) {
                usernameReadOnly = true;
            } else {
                usernameReadOnly = false;
            }
            // Trailing content for the username field forwards onUsernameAction together with the
            // entry through Lambdas variant 5.
            VaultScreensKt.FormField("Username", username, onUsernameChange, usernameEnabled, null, null, false, false, 0.0F, 0, null, null, usernameReadOnly, null, null, null, 0.0F, 0.0F, c1.f_2.b(-661120862, new app.ui.Lambdas(this.onUsernameAction, 5, entry), composer), composer, 6, 100663296, 258032);
            String passwordValue = entry.password;
            composer.S(-191737277);
            boolean passwordChanged = composer.f(onEntryChange);
            Object passwordCallback = composer.I();
            if (passwordChanged || passwordCallback == empty) {
                passwordCallback = new CallbackDispatcher(onEntryChange, 8);
                composer.c0(passwordCallback);
            }
            u6.c_2 onPasswordChange = (u6.c_2) passwordCallback;
            composer.p(false);
            boolean passwordEnabled = !locked;
            boolean passwordVisible = uiState.revealPassword;
            u2.i0_2 noTransformation = u2.h0_2.d;
            // revealPassword selects between the two transformations: false uses a fresh u2.u_2 on
            // each pass, and true uses the shared u2.h0_2.d instance that the notes field also
            // uses.
            u2.i0_2 passwordTransformation = passwordVisible ? noTransformation : new u2.u_2();
            o2.j0_2 passwordStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).k;
            r0.k5_2 typography = app.ui.TypographyDefaults.defaultTypography;
            // The password text style is the theme style with the font from t2.p_2.c and letter
            // spacing derived from 0.6 through d7.g_2.P.
            long letterSpacing = d7.g_2.P(0.6);
            u0.s0_2 passwordSheetVisible = this.passwordSheetVisible;
            // FieldEditorContent receives the password action, the sheet-visibility holder, the
            // entry, the value action and uiState, so the trailing controls can open the sheet and
            // act on the current value.
            VaultScreensKt.FormField("Password", passwordValue, onPasswordChange, passwordEnabled, null, null, false, false, 0.0F, 7, passwordTransformation, o2.j0_2.a(passwordStyle, 0L, 0L, null, t2.p_2.c, letterSpacing, 0L, null, null, 16777055), false, null, null, null, 0.0F, 0.0F, c1.f_2.b(1818100185, new FieldEditorContent(this.onPasswordAction, passwordSheetVisible, entry, this.onPasswordValueAction, uiState), composer), composer, 805306374, 100663296, 258544);
            Double strength = uiState.getGeneratedBits();
            composer.S(-191649727);
            // The strength chip appears only for a new entry that has generated bits and whose
            // password still equals the saved copy's password. If there is no saved copy, the
            // comparison is against null, so a non-null password hides the chip.
            if (isNew && strength != null && v6.Intrinsics.areEqual(password, savedEntry != null ? savedEntry.password : null)) {
                g1.o_2 strengthModifier = androidx.compose.foundation.layout.b_2.i(modifier, horizontalPadding, 0.0F, horizontalPadding, 4, 2);
                f0.l1_2 strengthMeasurePolicy = f0.j1_2.b(f0.l.a, g1.b_2.m, composer, 0);
                int strengthHash = composer.P;
                u0.d1_2 strengthLocals = composer.m();
                g1.o_2 strengthMaterialized = g1.a_2.c(strengthModifier, composer);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(strengthMeasurePolicy, composer, setMeasurePolicy);
                u0.d_2.R(strengthLocals, composer, setLocals);
                if (composer.O || !v6.Intrinsics.areEqual(composer.I(), strengthHash)) {
                    b0.p_2.n(strengthHash, composer, strengthHash, setHash);
                }
                u0.d_2.R(strengthMaterialized, composer, setModifier);
                VaultScreensKt.StrengthChip(strength, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.S(-191640883);
            // The dialog is shown for the current password while the holder is true; its dismiss
            // callback is a StateSetterAction on the same holder.
            if ((Boolean) passwordSheetVisible.getValue()) {
                composer.S(-191639055);
                boolean sheetChanged = composer.f(passwordSheetVisible);
                Object dismissCallback = composer.I();
                if (sheetChanged || dismissCallback == empty) {
                    dismissCallback = new app.ui.StateSetterAction(16, passwordSheetVisible);
                    composer.c0(dismissCallback);
                }
                functions.Action0 onSheetDismiss = (functions.Action0) dismissCallback;
                composer.p(false);
                PasswordViews.showPasswordDialog(password, onSheetDismiss, (state.Composer) composer, 0);
            }
            composer.p(false);
            // Health is looked up by the entry id even for new entries, but it is used only in the
            // notice block below.
            EntryHealth health = uiState.health.forEntry(entryId);
            composer.S(-191626822);
            Collection dateLines = g6.v_2.d;
            u6.a_2 onTextButtonClick = this.onTextButtonClick;
            u6.a_2 onOptionAction = this.onOptionAction;
            // Notices are listed only for a saved entry whose password is unchanged from the saved
            // copy; once the user types a new password, the old password's findings are no longer
            // shown.
            if (!isNew && v6.Intrinsics.areEqual(password, savedEntry != null ? savedEntry.password : null)) {
                PasswordIssue.Companion.getClass();
                Iterable issues;
                // Issues are collected in a fixed order, BREACHED, REUSED, WEAK, and each is added
                // only when its health check is true; a password that is both reused and weak
                // yields REUSED then WEAK.
                if (health != null) {
                    kotlin.collections.builders.ListBuilder builder = f3.a_2.E();
                    if (health.hasBreaches()) {
                        builder.add(PasswordIssue.BREACHED);
                    }
                    if (health.reused) {
                        builder.add(PasswordIssue.REUSED);
                    }
                    if (health.isWeak()) {
                        builder.add(PasswordIssue.WEAK);
                    }
                    kotlin.collections.builders.ListBuilder allIssues = f3.a_2.n(builder);
                    ArrayList visibleIssues = new ArrayList<>();
                    issues = visibleIssues;
                    ListIterator iterator = allIssues.listIterator(0);
                    while (true) {
                        ListIterator issueIterator = iterator;
                        if (!issueIterator.hasNext()) {
                            break;
                        }
                        Object element = issueIterator.next();
                        PasswordIssue issue = (PasswordIssue) element;
                        // Ignorable issues the entry has dismissed are not shown
                        if (!issue.ignorable || !entry.healthIgnored.contains(issue.label)) {
                            visibleIssues.add(element);
                        }
                    }
                } else {
                    // Without a health record, the loop iterates over the same initial collection
                    // that dateLines starts from.
                    issues = dateLines;
                }
                for (PasswordIssue issue : (Iterable<PasswordIssue>) issues) {
                    // Every notice receives the record's breachCount, or 0 when there is no
                    // record, whatever the issue kind.
                    int reuseCount = health != null ? health.breachCount : 0;
                    String entryLabel = entry.url;
                    composer.S(1450839537);
                    // The fix callback depends only on uiState and the two actions, so all issues
                    // share one rebuild condition; the ignore callback also keys on the issue, so
                    // each notice dispatches its own issue.
                    boolean fixChanged = composer.h(uiState) | composer.f(onTextButtonClick) | composer.f(onOptionAction);
                    Object fixCallback = composer.I();
                    if (fixChanged || fixCallback == empty) {
                        fixCallback = new app.vault.CredentialTask(uiState, onTextButtonClick, onOptionAction, 14);
                        composer.c0(fixCallback);
                    }
                    u6.a_2 onFix = (u6.a_2) fixCallback;
                    composer.p(false);
                    composer.S(1450845649);
                    u6.c_2 onIssueAction = this.onIssueAction;
                    boolean ignoreChanged = composer.f(onIssueAction) | composer.f(issue);
                    Object ignoreCallback = composer.I();
                    if (ignoreChanged || ignoreCallback == empty) {
                        ignoreCallback = new app.vault.DispatchTask(onIssueAction, 14, issue);
                        composer.c0(ignoreCallback);
                    }
                    // The stored callback is adapted through a method reference to
                    // Function0.invoke, because PasswordNotice takes a u6.a_2.
                    u6.a_2 onIgnore = ((kotlin.jvm.functions.Function0) ignoreCallback)::invoke;
                    composer.p(false);
                    VaultScreensKt.PasswordNotice(issue, reuseCount, entryLabel, onFix, onIgnore, composer, 0);
                }
            }
            composer.p(false);
            // The text button uses the onTextButtonClick callback that the fix callbacks also
            // call, and has a 12 horizontal padding; its label comes from ScreenContentLambda
            // variant 1 over uiState.
            r0.m1_2.g(onTextButtonClick, androidx.compose.foundation.layout.b_2.g(modifier, gap, 0.0F, 2), false, null, null, null, c1.f_2.b(-466846352, new app.ui.ScreenContentLambda(1, uiState), composer), composer, 805306416, 508);
            composer.S(-191592130);
            // The generator panel is drawn only while showGenerator is set; option edits go to
            // onOptionChange and its action goes to onOptionAction.
            if (uiState.showGenerator) {
                VaultScreensKt.GeneratorPanel(uiState.generator, !locked, this.onOptionChange, onOptionAction, composer, 0);
            }
            composer.p(false);
            boolean websitesEnabled = !locked;
            composer.S(-191565515);
            boolean websitesChanged = composer.f(onEntryChange);
            Object websitesCallback = composer.I();
            if (websitesChanged || websitesCallback == empty) {
                websitesCallback = new CallbackDispatcher(onEntryChange, 9);
                composer.c0(websitesCallback);
            }
            kotlin.jvm.functions.Function1 onWebsitesChange = (kotlin.jvm.functions.Function1) websitesCallback;
            composer.p(false);
            WebsitesSection.WebsiteList(entry, websitesEnabled, onWebsitesChange, composer, 0);
            composer.S(-191553491);
            // Passkeys are taken from the whole vault list and kept only if isUsed() is false and
            // loginId equals this entry's id, so a new entry's id must match for any to appear.
            Iterable passkeys = uiState.passkeys;
            v6.Intrinsics.checkNotNullParameter(passkeys, "passkeys");
            ArrayList entryPasskeys = new ArrayList<>();
            for (Object candidate : passkeys) {
                PasskeyEntry passkey = (PasskeyEntry) candidate;
                if (!passkey.isUsed() && v6.Intrinsics.areEqual(passkey.loginId, entryId)) {
                    entryPasskeys.add(candidate);
                }
            }
            int passkeyCount = entryPasskeys.size();
            int index = 0;
            // Rows are drawn by index over the filtered copy, in the order of the vault list.
            while (index < passkeyCount) {
                Object passkey = entryPasskeys.get(index);
                index++;
                VaultScreensKt.PasskeyRow((PasskeyEntry) passkey, composer, 0);
            }
            composer.p(false);
            String folder = entry.folder;
            composer.S(-191546239);
            boolean folderChanged = composer.f(onEntryChange);
            Object folderCallback = composer.I();
            if (folderChanged || folderCallback == empty) {
                folderCallback = new CallbackDispatcher(onEntryChange, 2);
                composer.c0(folderCallback);
            }
            u6.c_2 onFolderChange = (u6.c_2) folderCallback;
            composer.p(false);
            // The folder field has no trailing content and is plain text apart from the busy lock.
            VaultScreensKt.FormField("Folder", folder, onFolderChange, !locked, null, null, false, false, 0.0F, 0, null, null, false, null, null, null, 0.0F, 0.0F, null, composer, 6, 0, 524272);
            // unreadableOtp is 1 only when d7.f_2.O0 is false for the secret and parseStoredSecret
            // returns null; otherwise it is 0.
            int unreadableOtp = !d7.f_2.O0(otpSecret) && app.vault.OtpSupport.INSTANCE.parseStoredSecret(otpSecret) == null ? 1 : 0;
            String otpValue = entry.totpSecret;
            composer.S(-191534651);
            boolean otpChanged = composer.f(onEntryChange);
            Object otpCallback = composer.I();
            if (otpChanged || otpCallback == empty) {
                otpCallback = new CallbackDispatcher(onEntryChange, 3);
                composer.c0(otpCallback);
            }
            u6.c_2 onOtpChange = (u6.c_2) otpCallback;
            composer.p(false);
            boolean otpEnabled = !locked;
            ToggleState otpFocus = this.otpFocus;
            // The error text is set only while the field is checked as focused, so a secret that
            // cannot be parsed raises no error until the user focuses the field.
            if (unreadableOtp != 0 && otpFocus.isChecked()) {
                otpError = "PriviTra cannot read this one-time code.";
            }
            composer.S(-191526551);
            boolean focusChanged = composer.f(otpFocus);
            Object focusCallback = composer.I();
            if (focusChanged || focusCallback == empty) {
                // The adapter binds ToggleState.onFocus(boolean) on the otpFocus instance, and it
                // is rebuilt only when that instance changes.
                focusCallback = new app.autofill.FunctionRefAdapter(1, otpFocus, ToggleState.class, "onFocus", "onFocus(Z)V", 0, 0, 22);
                composer.c0(focusCallback);
            }
            v6.g_2 onOtpFocus = (v6.g_2) focusCallback;
            composer.p(false);
            // The one-time code field shows the "Paste secret" placeholder, passes the error and
            // focus callback, and its trailing content sends scanLauncher with uiState through
            // Lambdas variant 4.
            VaultScreensKt.FormField("One-time code", otpValue, onOtpChange, otpEnabled, null, "Paste secret", false, false, 0.0F, 0, null, null, false, otpError, (u6.c_2) onOtpFocus, null, 0.0F, 0.0F, c1.f_2.b(640231131, new app.ui.Lambdas(this.scanLauncher, 4, uiState), composer), composer, 196614, 100663296, 237520);
            composer.S(-191509599);
            // The preview uses the same O0 test as the error check but does not require the secret
            // to parse; it also receives the focus state.
            if (!d7.f_2.O0(otpSecret)) {
                VaultScreensKt.OtpPreviewSection(otpSecret, otpFocus.isChecked(), composer, 0);
            }
            composer.p(false);
            String notes = entry.notes;
            boolean notesEnabled = !locked;
            float notesMinHeight = 108;
            u0.s0_2 notesRevealed = this.notesRevealed;
            // Hidden notes use keyboard type 7 and a fresh u2.u_2 transformation; revealed notes
            // use type 1 and the shared no-op transformation.
            int notesKeyboardType = ((Boolean) notesRevealed.getValue()).booleanValue() ? 1 : 7;
            u2.i0_2 notesTransformation = !((Boolean) notesRevealed.getValue()).booleanValue() ? new u2.u_2() : noTransformation;
            o2.j0_2 notesStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
            composer.S(-191500800);
            boolean notesChanged = composer.f(onEntryChange);
            Object notesCallback = composer.I();
            if (notesChanged || notesCallback == empty) {
                notesCallback = new CallbackDispatcher(onEntryChange, 4);
                composer.c0(notesCallback);
            }
            u6.c_2 onNotesChange = (u6.c_2) notesCallback;
            composer.p(false);
            // Notes are multi-line with a 108 minimum height, and the trailing ToggleButtonContent
            // flips notesRevealed.
            VaultScreensKt.FormField("Notes", notes, onNotesChange, notesEnabled, null, null, true, false, notesMinHeight, notesKeyboardType, notesTransformation, notesStyle, false, null, null, null, 0.0F, 0.0F, c1.f_2.b(51296604, new ToggleButtonContent(0, notesRevealed), composer), composer, 114819078, 100663296, 258096);
            String fieldsEntryId = entry.id;
            List customFields = entry.fields;
            boolean fieldsFlag = entry.fieldsLocked;
            boolean fieldsEnabled = !locked;
            composer.S(-191457919);
            boolean fieldsChanged = composer.f(onEntryChange);
            Object fieldsCallback = composer.I();
            if (fieldsChanged || fieldsCallback == empty) {
                fieldsCallback = new CallbackDispatcher(onEntryChange, 5);
                composer.c0(fieldsCallback);
            }
            u6.c_2 onFieldsChange = (u6.c_2) fieldsCallback;
            composer.p(false);
            // Custom fields are keyed by the entry id and receive the entry's fieldsLocked flag
            // together with the busy lock.
            FileScreensKt.customFieldsSection(fieldsEntryId, customFields, fieldsFlag, fieldsEnabled, onFieldsChange, composer, 0);
            List attachments = uiState.editingFiles;
            boolean attachmentsIsNew = uiState.isNew;
            boolean attachmentsLocked = uiState.busy;
            composer.S(-191447620);
            f.j_2 pickerLauncher = this.pickerLauncher;
            // The add callback keys on the launcher through composer.h rather than composer.f, and
            // wraps it in LauncherAction variant 1.
            boolean launcherChanged = composer.h(pickerLauncher);
            Object addCallback = composer.I();
            if (launcherChanged || addCallback == empty) {
                addCallback = new app.alerts3.LauncherAction(pickerLauncher, 1);
                composer.c0(addCallback);
            }
            u6.a_2 onAddAttachment = (u6.a_2) addCallback;
            composer.p(false);
            LoginFilesActions callbacks = this.attachmentCallbacks;
            // Attachments come from uiState.editingFiles, not from the entry. Preview, open-with,
            // rename and remove come from LoginFilesActions, while the other action uses
            // onAttachmentAction.
            VaultScreensKt.FilesSection(attachments, attachmentsIsNew, attachmentsLocked, onAddAttachment, (u6.c_2) callbacks.onPreview, (u6.c_2) callbacks.onOpenWith, this.onAttachmentAction, (u6.e_2) callbacks.onRename, (u6.c_2) callbacks.onRemove, uiState.error, composer, 0);
            composer.S(-191425325);
            // The Android apps section appears only when the entry already lists at least one app,
            // so it cannot be used to add the first one.
            if (!tags.isEmpty()) {
                boolean tagsEnabled = !locked;
                composer.S(-191418949);
                boolean tagsChanged = composer.f(onEntryChange);
                Object tagsCallback = composer.I();
                if (tagsChanged || tagsCallback == empty) {
                    tagsCallback = new CallbackDispatcher(onEntryChange, 6);
                    composer.c0(tagsCallback);
                }
                u6.c_2 onTagsChange = (u6.c_2) tagsCallback;
                composer.p(false);
                VaultScreensKt.AndroidAppsSection(tags, tagsEnabled, onTagsChange, composer, 0);
            }
            composer.p(false);
            // Dates are formatted with the first locale of the current configuration; checkNotNull
            // will throw if that lookup yields null.
            Locale locale = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
            // Two lines are built only for a saved entry, last change first and creation second,
            // each in the system default zone at the time of drawing.
            if (!isNew && savedEntry != null) {
                String[] lines = new String[2];
                long modified = savedEntry.updatedAtEpochMs;
                v6.Intrinsics.checkNotNull(locale);
                ZoneId zone = ZoneId.systemDefault();
                v6.Intrinsics.checkNotNullParameter(zone, "zone");
                lines[0] = VaultScreensKt.withDate("Last changed", modified, locale, zone);
                long created = savedEntry.createdAtEpochMs;
                ZoneId createdZone = ZoneId.systemDefault();
                v6.Intrinsics.checkNotNullParameter(createdZone, "zone");
                lines[1] = VaultScreensKt.withDate("Created", created, locale, createdZone);
                dateLines = g6.m_2.p0(lines);
            }
            composer.S(-191395378);
            // The extra element before the date lines is emitted only when the list is non-empty,
            // so no gap is left when there are no lines.
            if (!dateLines.isEmpty()) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifier, horizontalPadding), composer);
            }
            composer.p(false);
            composer.S(-191392648);
            // Each line is drawn with 16 horizontal padding in the theme's tertiary text colour.
            for (String line : (Collection<String>) dateLines) {
                g1.o_2 lineModifier = androidx.compose.foundation.layout.b_2.g(modifier, horizontalPadding, 0.0F, 2);
                o2.j0_2 lineStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                r0.f5_2.b(line, lineModifier, ((app.ui.PriviTraColors) composer.k(app.ui.AppTheme.colorProvider)).textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            // These two calls close the content and root containers opened at the top; the header
            // and strength containers were closed right after their own children.
            composer.p(true);
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
