/*
 * Builds the vault's export, import, passkey, login-picker, reminder-readiness and unlock views,
 * plus small helpers for text, intents and MIME types. Each builder merges per-argument comparison
 * bits into a dirty mask. When that mask passes its bypass test it only calls N(); otherwise it
 * lays out text, buttons and nested content lambdas. Afterwards it stores a lambda holding its own
 * arguments on the object returned by t(). Remembered objects are read with I() and stored with
 * c0() inside S()/p(false) groups, so these groups must be opened and closed in the same order on
 * every pass. ConfirmDialog is built from LabelText and ChipRow, and CsvExportSection and
 * DiscardChangesDialog both build on ConfirmDialog.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alerts3.CsvExportAction;
import app.alerts3.ReminderReadiness;
import app.autofill2.AuthScreenLambda;
import app.autofill.UnlockScreenLambda;
import app.contacts2.ContactsLambda;
import app.icons.MixedSupplier;
import app.ui2.ContactsCopyAction;
import app.ui.ActionButton;
import app.ui.ScaffoldContent;
import app.ui.EffectAction;
import app.ui.Lambdas;
import app.ui.DeferredRenderer;
import app.ui.PasskeyFormLambda;
import app.ui.SwitchWrapper;
import ui.RowDimens;
import app.ui.ScreenContentLambda;
import app.ui.SectionContent;
import app.ui.StateCallback;
import app.ui.TextLineContent;
import app.ui.ToggleState;
import app.vault2.UiState;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.PasskeyLabels;
import app.vault.SyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, so it is never instantiated for its own sake.
 */
public abstract class VaultScreens {

    /**
     * Passes a widened modifier, 8-unit spacing in both directions and content wrapped in
     * ScreenContentLambda (tag 5) to f0.m0_2.a.
     */
    public static final void ChipRow(g1.o_2 modifier, c1.a_2 content, u0.o_2 composer, int changed) {
        composer.U(-878937790);
        // 0x13 keeps bit 0 and the content slot; 18 (0x12) means bit 0 is clear and the slot holds
        // 16, so with z() true nothing is laid out.
        if ((changed & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 filled = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            f0.s0_2 arrangement = f0.l.a;
            float spacing = 8;
            f0.m0_2.a(filled, new f0.i_2(spacing, new f0.k_2(2, 1)), f0.l.g(spacing), 0, 0, null,
                    c1.f_2.b(-177280025, new ScreenContentLambda(5, content), composer), composer, 1573296);
        }
        // When t() returns an object, its d field gets a SectionContent holding modifier, content
        // and changed (tag 2), so the same call can run again with the same inputs.
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new SectionContent(modifier, content, changed, 2);
        }
    }

    /**
     * Draws text in the theme colour field q, read from r0.k0_2.a, with the given style; bit 2 of
     * defaults marks modifier as omitted.
     */
    public static final void LabelText(String text, g1.o_2 modifier, o2.j0_2 textStyle, u0.o_2 composer, int changed,
            int defaults) {
        v6.i_2.e(text, "text");
        composer.U(-1245151341);
        int dirty;
        // The text slot is filled only when the caller left bits 0x6 clear: 4 if f(text) returns
        // true, else 2; a slot the caller already set is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With an omitted modifier the slot is forced to 0x30 and g1.l.a is used in place of the
        // passed value. Example: defaults 2 gives modifierDefault 2 and dirty gains 0x30.
        int modifierDefault = defaults & 2;
        g1.o_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(textStyle) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the 2, 16 and 128 flags of the three slots. Example: text slot 2,
        // forced modifier 0x30 and style slot 128 give 0xB2 & 0x93 = 0x92 = 146, so the body is
        // bypassed when z() is true.
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            // If bit 0 of changed is set and y() is false, only N() runs and the passed modifier
            // is kept; otherwise an omitted modifier becomes g1.l.a.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
            } else if (modifierDefault != 0) {
                actualModifier = g1.l.a;
            }
            composer.q();
            // dirty & 0x7e forwards the text and modifier slots; dirty << 12 & 0x380000 lifts the
            // style slot 0x380 to 0x380000 for the style argument.
            r0.f5_2.b(text, actualModifier, ((r0.i0_2) composer.k(r0.k0_2.a)).q, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, dirty & 0x7e, dirty << 12 & 0x380000, 65528);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            // actualModifier, not modifier, is captured, so a repeat call with the same defaults
            // still substitutes g1.l.a.
            restart.d = new TextLineContent(text, actualModifier, textStyle, changed, defaults, 1);
        }
    }

    /**
     * Remembers a chooser, a copy handler, a coroutine scope, nullable status and path holders, an
     * e1.u_2 collection and a SyncTask built from them. It registers a launcher whose callback
     * holds that task, then renders ActionButton.Section with CopyContactsScreen. The passed
     * onChooseFile and onImport are kept only on the bypass path.
     */
    public static final void ImportFilePicker(boolean enabled, u6.c_2 onChooseFile, u6.f_2 onImport,
            u0.o_2 composer, int changed) {
        u0.n0_2 policy = u0.n0_2.i;
        composer.U(-55567551);
        u6.c_2 chooseFile;
        u6.f_2 importHandler;
        // Only enabled is compared. 0x1b0 fixes the two callback slots at 0x30 and 0x180, so the
        // test depends on changed and g(enabled). Example: g false gives 2 | 0x1b0 = 0x1b2, and
        // 0x1b2 & 0x93 = 0x92, which bypasses when z() is true.
        if (((changed | (composer.g(enabled) ? 4 : 2) | 0x1b0) & 0x93) == 146 && composer.z()) {
            composer.N();
            chooseFile = onChooseFile;
            importHandler = onImport;
        } else {
            // Both callbacks are always taken from the remembered defaults.
            composer.S(-1099726079);
            // The chooser (ContactsLambda tag 22) is created only when I() returns the empty
            // marker u0.l.a, and c0() stores it so later passes reuse it.
            Object cachedChooser = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (cachedChooser == empty) {
                cachedChooser = new ContactsLambda(22);
                composer.c0(cachedChooser);
            }
            chooseFile = (u6.c_2) cachedChooser;
            // b0.p_2.e yields the next remembered value under key -1099721906, and the same
            // empty-marker check then decides whether to create the handler.
            Object cachedHandler = b0.p_2.e(composer, false, -1099721906);
            if (cachedHandler == empty) {
                cachedHandler = new ContactsCopyAction();
                composer.c0(cachedHandler);
            }
            u6.f_2 defaultHandler = (u6.f_2) cachedHandler;
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            // The scope is kept inside a u0.v_2 holder, so u0.d_2.y runs only on the first pass
            // and the same scope instance feeds the task key check below.
            Object cachedScope = composer.I();
            if (cachedScope == empty) {
                kotlinx.coroutines.CoroutineScope coroutineScope = u0.d_2.y(composer);
                u0.v_2 scopeHolder = new u0.v_2(coroutineScope);
                composer.c0(scopeHolder);
                cachedScope = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((u0.v_2) cachedScope).d;
            composer.S(-1099715953);
            Object cachedStatus = composer.I();
            if (cachedStatus == empty) {
                // status and path both start as null under policy u0.n0_2.i and are shared by the
                // task, the launcher callback and the section content.
                cachedStatus = u0.d_2.J(null, policy);
                composer.c0(cachedStatus);
            }
            u0.s0_2 status = (u0.s0_2) cachedStatus;
            Object cachedPath = b0.p_2.e(composer, false, -1099713955);
            if (cachedPath == empty) {
                cachedPath = u0.d_2.J(null, policy);
                composer.c0(cachedPath);
            }
            u0.s0_2 path = (u0.s0_2) cachedPath;
            Object cachedItems = b0.p_2.e(composer, false, -1099711538);
            if (cachedItems == empty) {
                // One e1.u_2 instance is remembered and shared by the SyncTask and
                // CopyContactsScreen, so both work on the same contents.
                cachedItems = new e1.u_2();
                composer.c0(cachedItems);
            }
            e1.u_2 items = (e1.u_2) cachedItems;
            composer.p(false);
            composer.S(-1099709103);
            // The bitwise | makes both h() calls run every time. The task is rebuilt when either
            // returns true or on the first pass.
            boolean dependenciesChanged = composer.h(scope) | composer.h(context);
            Object cachedTask = composer.I();
            if (dependenciesChanged || cachedTask == empty) {
                // SyncTask tag 3 gets items, scope, status, path, the chooser and context; the
                // button content and the launcher callback both receive this one task.
                SyncTask syncTask = new SyncTask(items, scope, status, path, chooseFile, context, 3);
                composer.c0(syncTask);
                cachedTask = syncTask;
            }
            u6.a_2 task = (u6.a_2) cachedTask;
            composer.p(false);
            i.b_2 contract = new i.b_2(false);
            composer.S(-1099698415);
            boolean taskChanged = composer.f(task);
            Object cachedCallback = composer.I();
            // PermissionResultCallback (tag 0) is rebuilt whenever f(task) returns true, so the
            // launcher always holds the current task together with path.
            if (taskChanged || cachedCallback == empty) {
                cachedCallback = new PermissionResultCallback(task, path, 0);
                composer.c0(cachedCallback);
            }
            u6.c_2 onResult = (u6.c_2) cachedCallback;
            composer.p(false);
            // f.c_2.E takes the contract and onResult and returns the launcher that
            // CopyContactsScreen receives.
            f.j_2 launcher = f.c_2.E(contract, onResult, composer);
            // From here on the remembered ContactsCopyAction replaces onImport for both the
            // section content and the restart lambda.
            importHandler = defaultHandler;
            ActionButton.Section(androidx.compose.foundation.layout.b_2.i(g1.l.a, 0.0F, 8, 0.0F, 0.0F, 13), null,
                    c1.f_2.b(-136870835, new CopyContactsScreen(colors, context, task, launcher, items, enabled,
                            status, path, scope, importHandler), composer), composer, 390, 2);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new SwitchWrapper(enabled, chooseFile, importHandler, changed, 1);
        }
    }

    /**
     * Shows two explanation texts, then either a primary Export as CSV button that runs onExport
     * or, when confirmQuestion is non-null, a ConfirmDialog. The dialog's keep button runs
     * onCancel and its confirm button runs a remembered CsvExportAction built from onBegin and
     * onChooseFile. An error line follows whenever error is non-null.
     */
    public static final void CsvExportSection(u6.a_2 onBegin, u6.c_2 onChooseFile, String error,
            String confirmQuestion, u6.a_2 onExport, u6.a_2 onCancel, u0.o_2 composer, int changed) {
        v6.i_2.e(onBegin, "onBegin");
        v6.i_2.e(onChooseFile, "onChooseFile");
        composer.U(1954723983);
        // Six three-bit slots: onBegin 0xe, onChooseFile 0x70, error 0x380, confirmQuestion
        // 0x1c00, onExport 0xe000, onCancel 0x70000. Callbacks are tested with h() and strings
        // with f().
        int dirty = changed | (composer.h(onBegin) ? 4 : 2) | (composer.h(onChooseFile) ? 32 : 16)
                | (composer.f(error) ? 256 : 128) | (composer.f(confirmQuestion) ? 2048 : 1024)
                | (composer.h(onExport) ? 16384 : 8192) | (composer.h(onCancel) ? 131072 : 65536);
        // 74898 is 0x12492, so the body is bypassed only when bit 0 is clear, each slot holds its
        // lower value (2, 16, 128, 1024, 8192, 65536) and z() is true.
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.N();
        } else {
            u0.c2 typography = r0.l5_2.a;
            o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(typography)).l;
            r0.f5_2.b("Or export every login and item on this phone as a CSV file in Bitwarden's layout, to move to a password manager that cannot open a KeePass file. Cards and the other kinds go in as secure notes. Passkeys and the recycle bin stay out.",
                    null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 6, 0, 65530);
            float gap = 8;
            g1.l base = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            r0.f5_2.b("A CSV file is not encrypted. Anyone who can open it can read every password in it. Import it where you are going, then delete it.",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) composer.k(typography)).l,
                    composer, 6, 0, 65534);
            if (confirmQuestion == null) {
                composer.S(-1046435390);
                // dirty >> 9 & 0x70 moves the onExport slot 0xe000 down to 0x70 for Primary's
                // second argument; 0x186 fixes the label and modifier slots.
                ActionButton.Primary("Export as CSV", onExport,
                        androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13), false, null,
                        composer, dirty >> 9 & 0x70 | 0x186, 24);
                composer.p(false);
            } else {
                composer.S(-1046253048);
                composer.S(381901686);
                // Set when the onBegin slot equals 4 or the onChooseFile slot equals 32, the
                // values given when h() returned true; either one rebuilds CsvExportAction tag 1.
                int callbacksChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
                Object cachedConfirm = composer.I();
                if (callbacksChanged != 0 || cachedConfirm == u0.l.a) {
                    cachedConfirm = new CsvExportAction(onBegin, onChooseFile, 1);
                    composer.c0(cachedConfirm);
                }
                u6.a_2 onConfirm = (u6.a_2) cachedConfirm;
                composer.p(false);
                // busy is passed as false. dirty >> 9 & 0xe moves confirmQuestion from 0x1c00 to
                // 0xe, and dirty << 3 & 0x380000 moves onCancel from 0x70000 into the onKeep slot
                // 0x380000.
                ConfirmDialog(confirmQuestion, "Cancel", "Cancel the CSV export", "Export CSV", "Export CSV", false,
                        onCancel, onConfirm, androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13),
                        composer, dirty >> 9 & 0xe | 0x6036db0 | dirty << 3 & 0x380000);
                composer.p(false);
            }
            // This runs after either branch; dirty >> 6 & 0xe moves the error slot 0x380 into
            // ErrorText's first slot.
            if (error != null) {
                o2.j0_2 errorStyle = ((r0.k5_2) composer.k(typography)).l;
                ActionButton.ErrorText(error, androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13),
                        errorStyle, composer, dirty >> 6 & 0xe | 0x30, 0);
            }
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new LoginFilesLambda(onBegin, onChooseFile, error, confirmQuestion, onExport, onCancel, changed);
        }
    }

    /**
     * Shows a ConfirmDialog only while visible, asking about name, with keep and discard buttons
     * and busy passed through. The error line in style j appears whenever error is non-null, even
     * while the dialog is hidden.
     */
    public static final void DiscardChangesDialog(boolean visible, String name, String error, boolean busy,
            u6.a_2 onKeepEditing, u6.a_2 onDiscard, u0.o_2 composer, int changed) {
        v6.i_2.e(name, "name");
        v6.i_2.e(onKeepEditing, "onKeepEditing");
        v6.i_2.e(onDiscard, "onDiscard");
        composer.U(-1747762995);
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.f(name) ? 32 : 16)
                | (composer.f(error) ? 256 : 128) | (composer.g(busy) ? 2048 : 1024)
                | (composer.h(onKeepEditing) ? 16384 : 8192) | (composer.h(onDiscard) ? 131072 : 65536);
        // Same six-slot bypass test as CsvExportSection, using 0x12493 and 0x12492.
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.N();
        } else {
            composer.S(1774922333);
            g1.l base = g1.l.a;
            if (visible) {
                String question = b0.p_2.i("Discard your changes to ", name, "?");
                g1.o_2 padded = androidx.compose.foundation.layout.b_2.f(base, 16, 8);
                // dirty << 6 moves busy from 0x1c00 to 0x70000, onKeepEditing from 0xe000 to
                // 0x380000 and onDiscard from 0x70000 to 0x1c00000, the busy, onKeep and onConfirm
                // slots of ConfirmDialog; 0x6006db0 fixes the remaining slots.
                int shifted = dirty << 6;
                ConfirmDialog(question, "Keep editing", "Keep editing", "Discard", "Discard changes", busy,
                        onKeepEditing, onDiscard, padded, composer,
                        0x70000 & shifted | 0x6006db0 | 0x380000 & shifted | shifted & 0x1c00000);
            }
            // Closes the group opened with S(1774922333) whether or not the dialog ran, so the
            // group nesting is the same for both values of visible.
            composer.p(false);
            if (error != null) {
                ActionButton.ErrorText(error, androidx.compose.foundation.layout.b_2.f(base, 16, 8),
                        ((r0.k5_2) composer.k(r0.l5_2.a)).j, composer, dirty >> 6 & 0xe | 0x30, 0);
            }
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ContentForwarder(visible, name, error, busy, onKeepEditing, onDiscard, changed);
        }
    }

    /**
     * Lays out a column with the question as LabelText in style l and, below it, a ChipRow whose
     * AuthScreenLambda content gets busy, both labels, both descriptions and both callbacks. Each
     * of the nine slots is compared only when the caller left it zero, so callers that pass fixed
     * slot values in changed skip those f(), g() and h() calls.
     */
    public static final void ConfirmDialog(String question, String keepLabel, String keepDescription, String verb,
            String verbDescription, boolean busy, u6.a_2 onKeep, u6.a_2 onConfirm, g1.o_2 modifier,
            u0.o_2 composer, int changed) {
        v6.i_2.e(question, "question");
        v6.i_2.e(keepDescription, "keepDescription");
        v6.i_2.e(verbDescription, "verbDescription");
        v6.i_2.e(onKeep, "onKeep");
        v6.i_2.e(onConfirm, "onConfirm");
        composer.U(-1218495493);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(question) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(keepLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(keepDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(verb) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(verbDescription) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(busy) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onKeep) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onConfirm) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492: every one of the nine slots must hold its lower flag and bit 0
        // must be clear before z() is consulted.
        if ((0x2492493 & dirty) == 38347922 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 filled = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(filled, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            // Column node sequence: W(), then l(nodeFactory) when O is true or f0() otherwise.
            // After that u0.d_2.R sets the policy, locals, key hash and modifier. This sequence is
            // closed by p(true), and LoginRow, LoginPicker and TitledMessage repeat it.
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written on the first pass or when the stored value differs from P;
            // otherwise it is left alone.
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // dirty & 0xe forwards the question slot, and defaults 2 makes LabelText use g1.l.a
            // for the null modifier.
            LabelText(question, null, ((r0.k5_2) composer.k(r0.l5_2.a)).l, composer, dirty & 0xe, 2);
            ChipRow(androidx.compose.foundation.layout.b_2.i(g1.l.a, 0.0F, 8, 0.0F, 0.0F, 13),
                    c1.f_2.b(1070460400, new AuthScreenLambda(busy, keepDescription, keepLabel, onKeep,
                            verbDescription, verb, onConfirm), composer), composer, 54);
            // Closes the node begun at W(); removing it would leave the column open for the
            // following calls.
            composer.p(true);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ConfirmDialogLambda(question, keepLabel, keepDescription, verb, verbDescription, busy,
                    onKeep, onConfirm, modifier, changed);
        }
    }

    /**
     * Shows two masked passphrase fields; the save button is enabled only when the passphrase has
     * at least 10 characters and the confirmation matches it exactly. Both texts start empty, and
     * each field has a ToggleState obtained through ToggleState.SAVER and passed to its focus
     * listener. These toggles decide when the short and mismatch errors appear. Saving runs a
     * remembered SyncTask tag 4 built from onBegin, both toggles, onChooseFile and both text
     * holders.
     */
    public static final void KdbxExportSection(u6.c_2 onBegin, u6.c_2 onChooseFile, String error, u0.o_2 composer,
            int changed) {
        u0.n0_2 policy = u0.n0_2.i;
        v6.i_2.e(onBegin, "onBegin");
        v6.i_2.e(onChooseFile, "onChooseFile");
        composer.U(2066489163);
        // Three slots (onBegin 0xe, onChooseFile 0x70, error 0x380), tested below with 0x93 == 146
        // as in LabelText.
        int dirty = changed | (composer.h(onBegin) ? 4 : 2) | (composer.h(onChooseFile) ? 32 : 16)
                | (composer.f(error) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.S(1045731809);
            Object cachedPassphrase = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (cachedPassphrase == empty) {
                // Both holders start as the empty string under policy u0.n0_2.i and are created
                // once; the typed text lives only in them.
                cachedPassphrase = u0.d_2.J("", policy);
                composer.c0(cachedPassphrase);
            }
            u0.s0_2 passphrase = (u0.s0_2) cachedPassphrase;
            Object cachedConfirmation = b0.p_2.e(composer, false, 1045733409);
            if (cachedConfirmation == empty) {
                cachedConfirmation = u0.d_2.J("", policy);
                composer.c0(cachedConfirmation);
            }
            u0.s0_2 confirmation = (u0.s0_2) cachedConfirmation;
            composer.p(false);
            Object[] noInputs = new Object[0];
            a0.w0_2 saver = ToggleState.SAVER;
            composer.S(1045754705);
            Object cachedInit = composer.I();
            if (cachedInit == empty) {
                cachedInit = new MixedSupplier(24);
                composer.c0(cachedInit);
            }
            u6.a_2 init = (u6.a_2) cachedInit;
            composer.p(false);
            // a.a_2.R receives an empty input array, SAVER and the remembered MixedSupplier (tag
            // 24; tag 25 for the confirmation) and returns the field's ToggleState.
            ToggleState passphraseState = (ToggleState) a.a_2.R(noInputs, saver, init, composer, 3072, 4);
            Object[] noInputs2 = new Object[0];
            composer.S(1045757233);
            Object cachedInit2 = composer.I();
            if (cachedInit2 == empty) {
                cachedInit2 = new MixedSupplier(25);
                composer.c0(cachedInit2);
            }
            u6.a_2 init2 = (u6.a_2) cachedInit2;
            composer.p(false);
            ToggleState confirmationState = (ToggleState) a.a_2.R(noInputs2, saver, init2, composer, 3072, 4);
            int length = ((String) passphrase.getValue()).length();
            // length() counts UTF-16 units, so a character outside the basic plane counts as 2
            // toward the 10 minimum.
            boolean tooShort = length < 10;
            // An empty confirmation never counts as a mismatch, but it still blocks saving because
            // it cannot equal a passphrase of 10 or more characters. Example: passphrase of 12
            // characters with a 7-character confirmation gives mismatch true and canSave false; an
            // identical confirmation gives canSave true.
            boolean mismatch = ((String) confirmation.getValue()).length() > 0
                    && !v6.i_2.a((String) confirmation.getValue(), (String) passphrase.getValue());
            boolean canSave = !tooShort && v6.i_2.a((String) confirmation.getValue(), (String) passphrase.getValue());
            u0.c2 typography = r0.l5_2.a;
            o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(typography)).l;
            u0.c2 colorScheme = r0.k0_2.a;
            r0.f5_2.b("Export a copy of the passwords, passkeys, secure notes, cards and other items on this phone as a KeePass .kdbx file. The recycle bin is not included.",
                    null, ((r0.i0_2) composer.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 6, 0, 65530);
            float gap = 8;
            g1.l base = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            o2.j0_2 warningStyle = ((r0.k5_2) composer.k(typography)).l;
            r0.f5_2.b("The file is protected only by the passphrase you choose here. It carries no Secret Key, so anyone who has both the file and that passphrase has every password in it. If you lose the passphrase, the file cannot be opened.",
                    null, ((r0.i0_2) composer.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    warningStyle, composer, 6, 0, 65530);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 12), composer);
            k0.d_2 shape = ActionButton.FIELD_SHAPE;
            String value = (String) passphrase.getValue();
            g1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            composer.S(1045798755);
            boolean passphraseStateChanged = composer.f(passphraseState);
            Object cachedFocus = composer.I();
            if (passphraseStateChanged || cachedFocus == empty) {
                cachedFocus = new PassphraseVisibilityListener(passphraseState, 0);
                composer.c0(cachedFocus);
            }
            u6.c_2 onFocus = (u6.c_2) cachedFocus;
            composer.p(false);
            g1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(fieldModifier, onFocus);
            u2.u_2 masking = new u2.u_2();
            l0.r0_2 keyboard = new l0.r0_2(7, 123);
            // The short-passphrase error flag needs a non-empty passphrase, tooShort and a checked
            // toggle; tooShortText is still supplied whenever tooShort holds.
            boolean showTooShort = tooShort && ((String) passphrase.getValue()).length() > 0 && passphraseState.isChecked();
            c1.a_2 tooShortText = tooShort ? ServiceLocator.passphraseTooShort : null;
            r0.b5_2 fieldColors = ActionButton.fieldColors(composer);
            composer.S(1045796213);
            Object cachedSetter = composer.I();
            if (cachedSetter == empty) {
                // StateCallback tag 15 wraps passphrase as the change handler; no key is checked
                // because the holder never changes after creation.
                cachedSetter = new StateCallback(15, passphrase);
                composer.c0(cachedSetter);
            }
            u6.c_2 onPassphraseChange = (u6.c_2) cachedSetter;
            composer.p(false);
            r0.r2_2.a(value, onPassphraseChange, focusModifier, false, null, ServiceLocator.passphraseLabel, null,
                    null, tooShortText, showTooShort, masking, keyboard, null, true, 0, 0, shape, fieldColors,
                    composer, 1572912, 12779520, 1904568);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            String confirmValue = (String) confirmation.getValue();
            g1.o_2 confirmModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            composer.S(1045821957);
            boolean confirmationStateChanged = composer.f(confirmationState);
            Object cachedConfirmFocus = composer.I();
            if (confirmationStateChanged || cachedConfirmFocus == empty) {
                cachedConfirmFocus = new PassphraseVisibilityListener(confirmationState, 1);
                composer.c0(cachedConfirmFocus);
            }
            u6.c_2 onConfirmFocus = (u6.c_2) cachedConfirmFocus;
            composer.p(false);
            g1.o_2 confirmFocusModifier = androidx.compose.ui.focus.a_2.b(confirmModifier, onConfirmFocus);
            u2.u_2 confirmMasking = new u2.u_2();
            l0.r0_2 confirmKeyboard = new l0.r0_2(7, 123);
            // The mismatch flag also needs confirmationState checked, while mismatchText follows
            // mismatch alone.
            boolean showMismatch = mismatch && confirmationState.isChecked();
            c1.a_2 mismatchText = mismatch ? ServiceLocator.passphraseMismatch : null;
            r0.b5_2 confirmColors = ActionButton.fieldColors(composer);
            composer.S(1045819537);
            Object cachedConfirmSetter = composer.I();
            if (cachedConfirmSetter == empty) {
                cachedConfirmSetter = new StateCallback(16, confirmation);
                composer.c0(cachedConfirmSetter);
            }
            u6.c_2 onConfirmationChange = (u6.c_2) cachedConfirmSetter;
            composer.p(false);
            r0.r2_2.a(confirmValue, onConfirmationChange, confirmFocusModifier, false, null,
                    ServiceLocator.confirmLabel, null, null, mismatchText, showMismatch, confirmMasking,
                    confirmKeyboard, null, true, 0, 0, shape, confirmColors, composer, 1572912, 12779520, 1904568);
            g1.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13);
            composer.S(1045840041);
            // The | operators run both f() calls each time. The task is rebuilt when the onBegin
            // slot is 4, the onChooseFile slot is 32, or either toggle compares changed.
            boolean inputsChanged = (dirty & 0xe) == 4 | composer.f(passphraseState) | composer.f(confirmationState)
                    | (dirty & 0x70) == 32;
            Object cachedBegin = composer.I();
            if (inputsChanged || cachedBegin == empty) {
                SyncTask beginTask = new SyncTask(onBegin, passphraseState, confirmationState, onChooseFile,
                        passphrase, confirmation, 4);
                composer.c0(beginTask);
                cachedBegin = beginTask;
            }
            u6.a_2 onSave = (u6.a_2) cachedBegin;
            composer.p(false);
            // canSave is the enabled argument, so onSave cannot run until both length and equality
            // rules hold.
            ActionButton.Primary("Choose where to save", onSave, buttonModifier, canSave, null, composer, 390, 16);
            if (error != null) {
                o2.j0_2 errorStyle = ((r0.k5_2) composer.k(typography)).l;
                // dirty >> 6 & 0xe moves the error slot 0x380 into ErrorText's first slot, as in
                // CsvExportSection.
                ActionButton.ErrorText(error, androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13),
                        errorStyle, composer, dirty >> 6 & 0xe | 0x30, 0);
            }
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ScaffoldContent(onBegin, onChooseFile, error, changed, 4);
        }
    }

    /**
     * Renders a clickable column sized with RowDimens.minHeight, enabled by enabled and running
     * onOpen with the click label Open login. It shows a fixed Login label in colour s above
     * loginSubtitle(login) in colour a.
     */
    public static final void LoginRow(LoginEntry login, boolean enabled, u6.a_2 onOpen, u0.o_2 composer,
            int changed) {
        composer.U(1260919196);
        // Three slots (login, enabled, onOpen) tested with 0x93 == 146 as in LabelText.
        if (((changed | (composer.h(login) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.h(onOpen) ? 256 : 128))
                & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 rowModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F), RowDimens.minHeight, 0.0F, 2), enabled,
                    "Open login", null, onOpen, 4);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(rowModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            u0.c2 typography = r0.l5_2.a;
            o2.j0_2 labelStyle = ((r0.k5_2) composer.k(typography)).n;
            u0.c2 colorScheme = r0.k0_2.a;
            r0.f5_2.b("Login", null, ((r0.i0_2) composer.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 6, 0, 65530);
            String subtitle = loginSubtitle(login);
            o2.j0_2 subtitleStyle = ((r0.k5_2) composer.k(typography)).j;
            r0.f5_2.b(subtitle, null, ((r0.i0_2) composer.k(colorScheme)).a, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, subtitleStyle, composer, 0, 0, 65530);
            composer.p(true);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new SwitchWrapper(login, enabled, onOpen, changed, 5);
        }
    }

    /**
     * Renders a column with a Login label and a CredentialIconRow. The row's LoginChecklistContent
     * gets selectedId, onSelect, enabled, selectionMissing and logins. When logins is empty, the
     * line No login for this site. appears as well.
     */
    public static final void LoginPicker(String selectedId, List logins, boolean enabled, u6.c_2 onSelect,
            u0.o_2 composer, int changed) {
        composer.U(-828042515);
        // Four slots; 1170 is 0x492, so every slot must hold its lower flag and bit 0 must be
        // clear.
        if (((changed | (composer.f(selectedId) ? 4 : 2) | (composer.h(logins) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)) & 0x493) == 1170
                && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            // True when a login is selected that is not in the list.
            boolean selectionMissing;
            // The list is scanned only when O0(selectedId) is false, and a matching id clears the
            // flag. Example: selectedId a1 with ids b2 and c3 leaves it true. Every element must
            // be a LoginEntry, or the cast throws ClassCastException.
            if (!d7.f_2.O0(selectedId)) {
                selectionMissing = true;
                for (Object login : logins) {
                    if (v6.i_2.a(((LoginEntry) login).id, selectedId)) {
                        selectionMissing = false;
                        break;
                    }
                }
            } else {
                selectionMissing = false;
            }
            float horizontal = 16;
            float top = 4;
            float bottom = 8;
            g1.l base = g1.l.a;
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.h(base, horizontal, top, horizontal, bottom);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            u0.c2 typography = r0.l5_2.a;
            o2.j0_2 labelStyle = ((r0.k5_2) composer.k(typography)).n;
            long labelColor = colors.s;
            float labelGap = 6;
            // labelGap 6 is the label's bottom offset and is reused as the top offset of the
            // empty-list message.
            r0.f5_2.b("Login", androidx.compose.foundation.layout.b_2.i(base, 0.0F, 0.0F, 0.0F, labelGap, 7),
                    labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 65528);
            app.vault.util.VaultUtils.CredentialIconRow(null, c1.f_2.b(823518836, new LoginChecklistContent(selectedId, (u6.Function1) onSelect, enabled, selectionMissing,
                    logins), composer), composer, 48);
            // This group is opened and closed whether or not the list is empty, so the group
            // nesting is the same in both cases.
            composer.S(1256659497);
            if (logins.isEmpty()) {
                o2.j0_2 emptyStyle = ((r0.k5_2) composer.k(typography)).l;
                long emptyColor = colors.s;
                r0.f5_2.b("No login for this site.",
                        androidx.compose.foundation.layout.b_2.i(base, 0.0F, labelGap, 0.0F, 0.0F, 13), emptyColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0, 65528);
            }
            composer.p(false);
            composer.p(true);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new DeferredRenderer(selectedId, logins, enabled, onSelect, changed);
        }
    }

    /**
     * Builds a scaffold titled Edit passkey on background colour p. Its top bar is
     * PasskeyFormLambda (tag 1) over onBack, hasChanges, onDiscard and onSave. Its body is
     * PasskeyDetailsContent over busy, passkey, error, hasChanges, onAction, onDiscard,
     * passkeyLabels, onChange, logins and colors.
     */
    public static final void EditPasskeyScreen(PasskeyEntry passkey, PasskeyLabels passkeyLabels, PasskeyLabels draft,
            boolean hasChanges, u6.c_2 onChange, u6.a_2 onSave, u6.a_2 onBack, u6.a_2 onDiscard, String error,
            List logins, boolean busy, u6.a_2 onAction, u0.o_2 composer, int changed) {
        v6.i_2.e(onChange, "onChange");
        v6.i_2.e(onSave, "onSave");
        v6.i_2.e(onBack, "onBack");
        v6.i_2.e(onDiscard, "onDiscard");
        composer.U(-1429294845);
        int dirty = changed | (composer.f(passkey) ? 4 : 2);
        // The third slot 0x380 is not filled, and the 0x12492413 test below skips bit 0x80, so
        // draft does not affect the bypass decision.
        int dirtyAll = dirty | (composer.f(passkeyLabels) ? 32 : 16) | (composer.g(hasChanges) ? 2048 : 1024)
                | (composer.h(onChange) ? 16384 : 8192) | (composer.h(onSave) ? 131072 : 65536)
                | (composer.h(onBack) ? 1048576 : 524288) | (composer.h(onDiscard) ? 8388608 : 4194304)
                | (composer.f(error) ? 67108864 : 33554432) | (composer.h(logins) ? 536870912 : 268435456);
        // busy and onAction use a second mask; (dirty1 & 0x13) == 18 needs busy slot 2 and
        // onAction slot 16.
        int dirty1 = (!composer.g(busy) ? 2 : 4) | (composer.h(onAction) ? 32 : 16);
        if ((dirtyAll & 0x12492413) == 306783250 && (dirty1 & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            g1.o_2 screenModifier = ActionButton.titled(g1.l.a, "Edit passkey");
            long background = colors.p;
            r0.g3_2.a(screenModifier, c1.f_2.b(-589176377, new PasskeyFormLambda(onBack, hasChanges, onDiscard, onSave,
                    1), composer), null, null, null, 0, background, 0L, null,
                    c1.f_2.b(-1875972718, new PasskeyDetailsContent(busy, passkey, error, hasChanges, onAction,
                            onDiscard, passkeyLabels, onChange, logins, colors), composer),
                    composer, 805306416, 444);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new FormLambda(passkey, passkeyLabels, draft, hasChanges, onChange, onSave, onBack, onDiscard,
                    error, logins, busy, onAction, changed);
        }
    }

    /**
     * Shows title in style n and colour s above text in style j and colour q. When O0(text) is
     * true nothing is drawn and the restart lambda gets tag 0 instead of 1. Only text is passed to
     * f(), so the bypass test depends on text alone.
     */
    public static final void TitledMessage(String title, String text, u0.o_2 composer, int changed) {
        composer.U(1450706719);
        int dirty = changed | (composer.f(text) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            // This return happens before W(), so no node is opened and no p(true) is needed on
            // this path.
            if (d7.f_2.O0(text)) {
                u0.h1_2 restart = composer.t();
                if (restart != null) {
                    restart.d = new PasskeyTextAction(changed, 0, title, text);
                    return;
                }
                return;
            }
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int keyHash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(g1.l.a, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            u0.c2 typography = r0.l5_2.a;
            o2.j0_2 titleStyle = ((r0.k5_2) composer.k(typography)).n;
            u0.c2 colorScheme = r0.k0_2.a;
            r0.f5_2.b(title, null, ((r0.i0_2) composer.k(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 6, 0, 65530);
            o2.j0_2 textStyle = ((r0.k5_2) composer.k(typography)).j;
            // dirty >> 3 & 0xe moves the text slot 0x70 into the first slot of r0.f5_2.b.
            r0.f5_2.b(text, null, ((r0.i0_2) composer.k(colorScheme)).q, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, textStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new PasskeyTextAction(changed, 1, title, text);
        }
    }

    /**
     * Builds a scaffold titled Passkey. Its top bar, PasskeyButtonRenderer, gets onBack, onEdit,
     * busy, passkey, onMenu and onBin. Its body, PassphraseChangedCard, gets error, passkey,
     * login, busy, onOpenLogin, the resolved title and colours.
     */
    public static final void PasskeyScreen(PasskeyEntry passkey, boolean busy, u6.a_2 onBack, u6.a_2 onBin,
            String error, u6.a_2 onEdit, LoginEntry login, u6.c_2 onOpenLogin, u6.a_2 onMenu, u0.o_2 composer,
            int changed) {
        v6.i_2.e(onBack, "onBack");
        v6.i_2.e(onBin, "onBin");
        composer.U(583351748);
        // Nine slots tested with 0x2492493 == 0x2492492, the same rule as ConfirmDialog.
        if (((changed | (composer.f(passkey) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.h(onBack) ? 256 : 128)
                | (composer.h(onBin) ? 2048 : 1024) | (composer.f(error) ? 16384 : 8192)
                | (composer.h(onEdit) ? 131072 : 65536) | (composer.h(login) ? 1048576 : 524288)
                | (composer.h(onOpenLogin) ? 8388608 : 4194304) | (composer.h(onMenu) ? 67108864 : 33554432))
                & 0x2492493) == 38347922 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            String displayName = passkey.userDisplayName;
            // userName is used when O0 returns true for userDisplayName; otherwise the display
            // name becomes the body title.
            String title = d7.f_2.O0(displayName) ? passkey.userName : displayName;
            g1.o_2 screenModifier = ActionButton.titled(g1.l.a, "Passkey");
            long background = colors.p;
            r0.g3_2.a(screenModifier, c1.f_2.b(-1471291512, new PasskeyButtonRenderer(onBack, onEdit, busy, passkey,
                    onMenu, onBin), composer), null, null, null, 0, background, 0L, null,
                    c1.f_2.b(797330963, new PassphraseChangedCard(error, passkey, login, busy, (u6.Function1) onOpenLogin, title,
                            colors), composer), composer, 805306416, 444);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ToggleContentLambda(passkey, busy, onBack, onBin, error, onEdit, login, onOpenLogin, onMenu,
                    changed);
        }
    }

    /**
     * Collects up to three ActionItem entries, in fixed order: notifications, exact alarms, waking
     * the screen. They are rendered in a Section through Lambdas tag 8. Only the notifications
     * entry runs the caller's onAllowNotifications; the other two use remembered
     * SystemSettingsAction instances (tags 4 and 5) rebuilt when h(context) returns true. Example:
     * notifications on with exactAlarms and wakeScreen off yields two entries.
     */
    public static final void NotificationReadinessCheck(ReminderReadiness readiness, u6.a_2 onAllowNotifications,
            u0.o_2 composer, int changed) {
        v6.i_2.e(readiness, "readiness");
        v6.i_2.e(onAllowNotifications, "onAllowNotifications");
        composer.U(1589132641);
        if ((((composer.f(readiness) ? 4 : 2) | changed | (composer.h(onAllowNotifications) ? 32 : 16)) & 0x13) == 18
                && composer.z()) {
            composer.N();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(-1531549616);
            // issues comes from f3.a_2.E, is filled in place, and is then passed through f3.a_2.n
            // to give builtIssues.
            kotlin.collections.builders.ListBuilder issues = f3.a_2.E();
            if (!readiness.notifications) {
                issues.add(new ActionItem("Notifications are off",
                        "Android drops every reminder, from this app and from the web app, until they are on.",
                        "Allow notifications", onAllowNotifications));
            }
            // Each optional entry has its own group, opened and closed even when the flag is set,
            // so the remembered slots keep the same positions.
            composer.S(-1531538034);
            boolean exactAlarmsAllowed = readiness.exactAlarms;
            u0.n0_2 empty = u0.l.a;
            if (!exactAlarmsAllowed) {
                composer.S(771835558);
                boolean contextChanged = composer.h(context);
                Object cachedAction = composer.I();
                if (contextChanged || cachedAction == empty) {
                    cachedAction = new app.zenvetia.SystemSettingsAction(context, 4);
                    composer.c0(cachedAction);
                }
                u6.a_2 openExactAlarms = (u6.a_2) cachedAction;
                composer.p(false);
                issues.add(new ActionItem("Exact alarms are off",
                        "A reminder can arrive many minutes late while the phone sits idle.", "Allow exact alarms",
                        openExactAlarms));
            }
            composer.p(false);
            composer.S(-1531525535);
            if (!readiness.wakeScreen) {
                composer.S(771848646);
                boolean contextChanged = composer.h(context);
                Object cachedAction = composer.I();
                if (contextChanged || cachedAction == empty) {
                    cachedAction = new app.zenvetia.SystemSettingsAction(context, 5);
                    composer.c0(cachedAction);
                }
                u6.a_2 openFullScreen = (u6.a_2) cachedAction;
                composer.p(false);
                issues.add(new ActionItem("Waking the screen is off",
                        "A reminder waits in the notification shade instead of lighting up the screen.",
                        "Allow waking the screen", openFullScreen));
            }
            composer.p(false);
            // The closing p(false) after this matches the S(-1531549616) opened before the list
            // was started.
            kotlin.collections.builders.ListBuilder builtIssues = f3.a_2.n(issues);
            composer.p(false);
            ActionButton.Section(null, null, c1.f_2.b(1507829357, new Lambdas(builtIssues, 8, colors), composer),
                    composer, 384, 3);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new EffectAction(readiness, onAllowNotifications, changed, 8);
        }
    }

    /**
     * Renders a surface on background p titled Secret Key when state.secretKeyStep is true, else
     * Unlock passwords. Its UnlockScreenLambda content (tag 2) gets the state and all seven
     * callbacks.
     */
    public static final void UnlockScreen(UiState state, u6.c_2 onPassphrase, u6.c_2 onSecretKey, u6.a_2 onUnlock,
            u6.a_2 onBackFromSecretKey, u6.a_2 onOpenSettings, u6.a_2 onOtherOption, u6.a_2 onClose,
            u0.o_2 composer, int changed) {
        v6.i_2.e(state, "state");
        v6.i_2.e(onPassphrase, "onPassphrase");
        v6.i_2.e(onSecretKey, "onSecretKey");
        v6.i_2.e(onUnlock, "onUnlock");
        v6.i_2.e(onBackFromSecretKey, "onBackFromSecretKey");
        v6.i_2.e(onOpenSettings, "onOpenSettings");
        composer.U(-818630416);
        // Eight slots; 4793490 is 0x492492, so every slot must hold its lower flag and bit 0 must
        // be clear.
        if (((changed | (composer.h(state) ? 4 : 2) | (composer.h(onPassphrase) ? 32 : 16)
                | (composer.h(onSecretKey) ? 256 : 128) | (composer.h(onUnlock) ? 2048 : 1024)
                | (composer.h(onBackFromSecretKey) ? 16384 : 8192) | (composer.h(onOpenSettings) ? 131072 : 65536)
                | (composer.h(onOtherOption) ? 1048576 : 524288) | (composer.h(onClose) ? 8388608 : 4194304))
                & 0x492493) == 4793490 && composer.z()) {
            composer.N();
        } else {
            String title = state.secretKeyStep ? "Secret Key" : "Unlock passwords";
            r0.u4_2.a(ActionButton.titled(androidx.compose.foundation.layout.c_2.b, title), null,
                    ((r0.i0_2) composer.k(r0.k0_2.a)).p, 0L, 0.0F, 0.0F, null,
                    c1.f_2.b(870409013,
                            new UnlockScreenLambda(onOpenSettings, state, onPassphrase, onUnlock, onSecretKey,
                                    onOtherOption, onClose, onBackFromSecretKey, 2), composer),
                    composer, 12582912, 122);
        }
        u0.h1_2 restart = composer.t();
        if (restart != null) {
            restart.d = new app.ui2.ScreenContentLambda(state, onPassphrase, onSecretKey, onUnlock, onBackFromSecretKey,
                    onOpenSettings, onOtherOption, onClose, changed);
        }
    }

    /**
     * Uses the noun only for exactly 1; every other count, including 0 and negatives, uses plural
     * with %,d grouping in the default format locale. Example: 1234 with items gives 1,234 items
     * under an English locale. plural becomes part of the format pattern, so a % inside it is read
     * as a conversion.
     */
    public static final String formatCount(int count, String noun, String plural) {
        if (count == 1) {
            return "1 ".concat(noun);
        }
        return String.format("%,d ".concat(plural), Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
    }

    /**
     * Keeps displayTitle() then username, drops each part for which O0 returns true, then passes
     * the rest through w0 and G0 with a space, middle dot, space separator.
     */
    public static final String loginSubtitle(LoginEntry login) {
        v6.i_2.e(login, "login");
        Iterable parts = g6.m_2.c0(new String[]{login.displayTitle(), login.username});
        ArrayList present = new ArrayList<>();
        for (Object part : parts) {
            if (!d7.f_2.O0((String) part)) {
                present.add(part);
            }
        }
        return g6.n_2.G0(g6.n_2.w0(present), " \u00b7 ", null, null, null, 62);
    }

    /**
     * Starts intent and, if no activity resolves it, opens this app's details screen in system
     * settings through a package: URI built from getPackageName(). An exception from that second
     * start is not caught and reaches the caller.
     */
    public static final void startActivitySafely(Context context, Intent intent) {
        v6.i_2.e(context, "context");
        try {
            context.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("package:" + context.getPackageName());
            v6.i_2.d(uri, "parse(...)");
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
            return;
        }
    }

    /**
     * Lower-cases the extension from a1(name, '.', "") with Locale.ROOT, so the result does not
     * depend on the device language. Example: PDF becomes pdf, which MimeTypeMap maps to
     * application/pdf.
     */
    public static final String mimeTypeOf(String name) {
        v6.i_2.e(name, "name");
        String extension = d7.f_2.a1(name, '.', "");
        Locale locale = Locale.ROOT;
        v6.i_2.d(locale, "ROOT");
        String lowerCase = extension.toLowerCase(locale);
        v6.i_2.d(lowerCase, "toLowerCase(...)");
        // An empty extension skips the lookup; it and any extension MimeTypeMap does not know both
        // yield application/octet-stream.
        if (lowerCase.length() == 0) {
            return "application/octet-stream";
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase);
        if (mimeType == null) {
            return "application/octet-stream";
        }
        return mimeType;
    }
}
