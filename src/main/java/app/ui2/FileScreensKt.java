/*
 * Draws the screens and panels for a recycle bin, file previews, CSV and password-database import,
 * recovery-code setup, contacts-sync settings and custom-field editing. The void functions that
 * take a composer share one shape. Each builds a dirty mask of per-argument changed and unchanged
 * bits and calls composer.N() instead of drawing when that mask and composer.z() allow it.
 * Per-instance state lives in slots read with composer.I() and filled with composer.c0(). A
 * restart lambda built from the same arguments is handed to the object from composer.t(). Parents
 * compose children directly: importScreen chooses keePassUnlockPanel, importContent or a file
 * button, and customFieldsSection emits a customFieldRow per field.
 */
package app.ui2;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.format.DateUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.AppIcons;
import app.icons.MixedSupplier;
import app.autofill.StartupCheckTask;
import app.alerts3.LauncherAction;
import app.files.PreviewRestarter;
import app.vault2.CsvPreviewRow;
import app.vault2.FilePreview;
import app.vault2.FilePreview2;
import app.vault2.CsvImportState;
import app.vault2.ImportedResult;
import app.importer.ImportingMarker;
import app.vault2.Problem;
import app.vault2.ProposalState;
import app.importer.ReadingState;
import app.ui.ScreenContent;
import app.importer.TextUtils;
import app.zenvetia.PermissionStateEffect;
import app.autofill2.AppUtils;
import app.support.IoUtils;
import app.support.MenuLongPressHandler;
import app.autofill2.SyncStatusChecker;
import app.contacts2.ContactsStatus;
import app.contacts2.ContactsSyncStatus;
import app.contacts2.ContactsLambda;
import app.contacts2.Ready;
import app.contacts2.SyncAccounts;
import app.contacts2.ParsedFailure;
import app.ui.ActionButton;
import app.ui.EffectAction;
import app.ui.StateSetterAction;
import app.ui.PriviTraColors;
import app.ui.AppTheme;
import app.ui.DeferredRenderer;
import app.ui.DispatchLambda2;
import app.ui.FieldVisibilityToggle;
import app.ui.ScreenContent;
import app.ui.MenuItem2;
import app.ui.ActionLambda3;
import app.ui.MultiActionLambda;
import app.ui.NavItemContent;
import app.ui.SaverLambda;
import app.ui.ScaffoldContent;
import app.ui.ScreenContentLambda;
import app.ui.SearchDimens;
import app.ui.StateCallback;
import app.ui.ItemMenuLambda;
import app.ui.ValueSetterAction;
import app.vault.CustomField;
import app.vault.DispatchTask;
import app.vault.ItemKind;
import app.vault.ItemTask;
import app.vault.TypedItem;
import app.vault.VaultTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class FileScreensKt {
    /**
     * Draws one recycle-bin entry: an icon, a title and subtitle column, then a restore button and
     * a menu button. Two booleans live in this card's slots, menuOpen and confirmingPurge. Purging
     * takes two steps. The sheet's entry runs a StateSetterAction on confirmingPurge, and the
     * dialog that appears while confirmingPurge is true is the only place onPurge is passed,
     * wrapped in DismissAction.
     */
    public static final void deletedItemCard(String id, String title, String subtitle, c1.a_2 icon, boolean busy,
            u6.a_2 onRestore, u6.a_2 onPurge, u0.o_2 composer, int changed) {
        u0.n0_2 policy = u0.n0_2.i;
        composer.U(207197817);
        // Each argument sets one of two bits in its own three-bit slot: the higher bit when
        // composer reports it different from last time, the lower bit otherwise. With changed = 0
        // and nothing different, the sum is 2 + 16 + 128 + 8192 + 65536 + 524288 = 598162. The
        // icon's slot (512, 1024, 2048) gets nothing here, so only the caller's changed value can
        // fill it.
        int dirty = changed | (composer.f(id) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128)
                | (composer.g(busy) ? 16384 : 8192) | (composer.h(onRestore) ? 131072 : 65536)
                | (composer.h(onPurge) ? 1048576 : 524288);
        // 0x92493 picks the low and middle bit of each slot, and 599186 expects the middle bit set
        // in all of them, including 1024 in the icon slot. With changed = 0 the mask above is
        // 598162, which lacks 1024, so the test fails and the body runs. A caller that passes 1024
        // for the icon lets the card be skipped when composer.z() also returns true.
        if ((dirty & 0x92493) == 599186 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(-1362143162);
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object rememberedPurge = composer.I();
            u0.n0_2 empty = u0.l.a;
            // idBits == 4 means id was reported changed. In that case a fresh false state replaces
            // the stored one, so an open confirmation that belonged to the previous item is
            // dropped instead of carried over to the new id.
            if (idChanged != 0 || rememberedPurge == empty) {
                rememberedPurge = u0.d_2.J(Boolean.FALSE, policy);
                composer.c0(rememberedPurge);
            }
            u0.s0_2 confirmingPurge = (u0.s0_2) rememberedPurge;
            composer.p(false);
            composer.S(-1362141402);
            int idChangedForMenu = idBits == 4 ? 1 : 0;
            Object rememberedMenu = composer.I();
            // Keyed on id like confirmingPurge, so the action sheet also starts closed when the
            // card is handed a different id.
            if (idChangedForMenu != 0 || rememberedMenu == empty) {
                rememberedMenu = u0.d_2.J(Boolean.FALSE, policy);
                composer.c0(rememberedMenu);
            }
            u0.s0_2 menuOpen = (u0.s0_2) rememberedMenu;
            composer.p(false);
            composer.S(-1362139645);
            // The sheet is emitted only while menuOpen holds true. Its single entry is disabled
            // while busy, so a permanent delete cannot be requested during another operation.
            // Dismissal runs StateSetterAction(6) over menuOpen.
            if ((Boolean) menuOpen.getValue()) {
                kotlin.Lazy iconSet = AppIcons.iconSet;
                t1.f_2 deleteIcon = AppIcons.deleteForever();
                boolean enabled = !busy;
                composer.S(-1362131871);
                boolean purgeChanged = composer.f(confirmingPurge);
                Object rememberedAsk = composer.I();
                // The lambdas in this function are stored in slots and rebuilt only when
                // composer.f or composer.h reports a captured object as different. Otherwise the
                // same instance reaches the children on each pass, so their own change checks see
                // no difference.
                if (purgeChanged || rememberedAsk == empty) {
                    rememberedAsk = new StateSetterAction(5, confirmingPurge);
                    composer.c0(rememberedAsk);
                }
                u6.a_2 onAskPurge = (u6.a_2) rememberedAsk;
                composer.p(false);
                List menuItems = f3.a_2.T(f3.a_2.T(new MenuItem2("Delete permanently", deleteIcon, enabled, false, onAskPurge, 16)));
                composer.S(-1362127696);
                boolean menuChanged = composer.f(menuOpen);
                Object rememberedDismiss = composer.I();
                if (menuChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetterAction(6, menuOpen);
                    composer.c0(rememberedDismiss);
                }
                u6.a_2 onDismissMenu = (u6.a_2) rememberedDismiss;
                composer.p(false);
                app.vault.util.VaultUtils.ModalPane("Recycle bin actions", menuItems, onDismissMenu, composer, 6);
            }
            composer.p(false);
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            composer.S(-1362118316);
            boolean menuChangedForPress = composer.f(menuOpen);
            Object rememberedPress = composer.I();
            if (menuChangedForPress || rememberedPress == empty) {
                // The pointer handler captures menuOpen and is handed to z1.v_2.a together with
                // id. It is rebuilt only when menuOpen is reported as a different object.
                rememberedPress = new MenuLongPressHandler(menuOpen, null);
                composer.c0(rememberedPress);
            }
            u6.e_2 pressHandler = (u6.e_2) rememberedPress;
            composer.p(false);
            g1.o_2 withPointer = z1.v_2.a(fillWidth, id, pressHandler);
            composer.S(-1362115883);
            boolean menuChangedForSemantics = composer.f(menuOpen);
            Object rememberedSemantics = composer.I();
            if (menuChangedForSemantics || rememberedSemantics == empty) {
                rememberedSemantics = new StateCallback(8, menuOpen);
                composer.c0(rememberedSemantics);
            }
            u6.c_2 semanticsBlock = (u6.c_2) rememberedSemantics;
            composer.p(false);
            // StateCallback(8, menuOpen) is applied through m2.l.a on top of the pointer modifier,
            // and b_2.f then receives the values 16 and 8 for the card's spacing.
            g1.o_2 cardModifier = androidx.compose.foundation.layout.b_2.f(m2.l.a(withPointer, false, semanticsBlock), 16, 8);
            f0.f_2 top = f0.l.c;
            g1.e_2 start = g1.b_2.o;
            f0.w_2 columnPolicy = f0.v_2.a(top, start, composer, 0);
            // The node emission sequence used for every container in this file works as follows.
            // It reads composer.P as a hash and the current locals from composer.m(), then
            // materializes the modifier. It creates the node with factory when composer.O is true
            // and calls composer.f0() otherwise. Finally it writes policy, locals, hash and
            // modifier through the f2.j_2 setters. Each such block must be closed by a matching
            // composer.p(true).
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(cardModifier, composer);
            f2.k_2.a_3.getClass();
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
            u0.d_2.R(locals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            // The hash setter runs only for a new node or when the stored value differs from
            // composer.P, so an unchanged node is not written again.
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(materialized, composer, setModifier);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowMaterialized = g1.a_2.c(modifierCompanion, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, setPolicy);
            u0.d_2.R(rowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), rowHash)) {
                b0.p_2.n(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.R(rowMaterialized, composer, setModifier);
            icon.f(composer, 6);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.i(modifierCompanion, 12), composer);
            g1.o_2 weighted = f0.m1_2.a(modifierCompanion);
            f0.w_2 textPolicy = f0.v_2.a(top, start, composer, 0);
            int textHash = composer.P;
            u0.d1_2 textLocals = composer.m();
            g1.o_2 textMaterialized = g1.a_2.c(weighted, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(textPolicy, composer, setPolicy);
            u0.d_2.R(textLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), textHash)) {
                b0.p_2.n(textHash, composer, textHash, setHash);
            }
            u0.d_2.R(textMaterialized, composer, setModifier);
            u0.c2 typographyLocal = r0.l5_2.a;
            // dirty >> 3 & 0xe moves title's bits from its own slot (32 or 16) into the first slot
            // (4 or 2), because title is the first argument of r0.f5_2.b. For a changed title, 32
            // >> 3 = 4.
            r0.f5_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((r0.k5_2) composer.k(typographyLocal)).j,
                    composer, dirty >> 3 & 0xe, 3120, 55294);
            o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
            // The subtitle is drawn in the muted colors.s. Its slot is shifted by 6: 256 >> 6 = 4
            // when changed and 128 >> 6 = 2 otherwise.
            r0.f5_2.b(subtitle, null, colors.s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer,
                    dirty >> 6 & 0xe, 3120, 55290);
            // This call closes the text column. The next two composer.p(true) calls close the
            // buttons row and then the icon row. The one after the dialog closes the outer column,
            // so the dialog is emitted inside the card's column.
            composer.p(true);
            f0.l1_2 buttonsPolicy = f0.j1_2.b(f0.l.g(SearchDimens.buttonSpacing), g1.b_2.m, composer, 6);
            int buttonsHash = composer.P;
            u0.d1_2 buttonsLocals = composer.m();
            g1.o_2 buttonsMaterialized = g1.a_2.c(modifierCompanion, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(buttonsPolicy, composer, setPolicy);
            u0.d_2.R(buttonsLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), buttonsHash)) {
                b0.p_2.n(buttonsHash, composer, buttonsHash, setHash);
            }
            u0.d_2.R(buttonsMaterialized, composer, setModifier);
            // Restore is disabled while busy, matching the sheet entry, so neither action can run
            // during an operation in progress.
            boolean enabled = !busy;
            g1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, SearchDimens.minButtonWidth, 0.0F, 2);
            composer.S(-1078062017);
            Object rememberedNoOp = composer.I();
            // This slot has no key, so the ContactsLambda(17) instance is created on the first
            // pass and reused while the card stays in place.
            if (rememberedNoOp == empty) {
                rememberedNoOp = new ContactsLambda(17);
                composer.c0(rememberedNoOp);
            }
            u6.c_2 buttonSemantics = (u6.c_2) rememberedNoOp;
            composer.p(false);
            // onRestore's slot (131072 or 65536) shifted right by 15 becomes 4 or 2 in the first
            // slot, where r0.m1_2.g takes its click action. The 0x30000000 part is a fixed flag.
            r0.m1_2.g(onRestore, m2.l.a(buttonModifier, false, buttonSemantics), enabled, null, null, null,
                    RecycleBinSingletons.restoreContent, composer, dirty >> 15 & 0xe | 0x30000000, 504);
            composer.S(-1078057332);
            boolean menuChangedForOpen = composer.f(menuOpen);
            Object rememberedOpen = composer.I();
            if (menuChangedForOpen || rememberedOpen == empty) {
                rememberedOpen = new StateSetterAction(7, menuOpen);
                composer.c0(rememberedOpen);
            }
            u6.a_2 onOpenMenu = (u6.a_2) rememberedOpen;
            composer.p(false);
            // The menu button runs onOpenMenu, a StateSetterAction(7) over menuOpen. That lambda
            // is rebuilt only when menuOpen is reported as a different object.
            r0.m1_2.d(onOpenMenu, null, false, null, c1.f_2.b(-1406303618, new app.vault2.ActionIconContent(colors, 1), composer), composer,
                    196608, 30);
            composer.p(true);
            composer.p(true);
            composer.S(892587815);
            // The dialog follows the row inside the same column. Its question names the title
            // passed through TextUtils.orIfBlank, with "this item" as the alternative text.
            if ((Boolean) confirmingPurge.getValue()) {
                String question = "Delete " + TextUtils.orIfBlank(title, "this item") + " permanently? This cannot be undone.";
                composer.S(892602581);
                boolean purgeChangedForKeep = composer.f(confirmingPurge);
                Object rememberedKeep = composer.I();
                if (purgeChangedForKeep || rememberedKeep == empty) {
                    rememberedKeep = new StateSetterAction(8, confirmingPurge);
                    composer.c0(rememberedKeep);
                }
                u6.a_2 onKeep = (u6.a_2) rememberedKeep;
                composer.p(false);
                composer.S(892604256);
                // (dirty & 0x380000) == 1048576 is onPurge's changed bit. Rebuilding DismissAction
                // on it means the confirm button calls the callback the parent passed most
                // recently, not one captured earlier.
                boolean purgeKeysChanged = composer.f(confirmingPurge) | (dirty & 0x380000) == 1048576;
                Object rememberedConfirm = composer.I();
                if (purgeKeysChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new DismissAction(onPurge, confirmingPurge, 0);
                    composer.c0(rememberedConfirm);
                }
                u6.a_2 onConfirmPurge = (u6.a_2) rememberedConfirm;
                composer.p(false);
                // busy's slot (16384 or 8192) shifted left by 3 becomes 131072 or 65536 inside
                // 0x70000, the slot of ConfirmDialog's sixth argument, busy. The remaining bits in
                // 0x6006db0 are fixed.
                VaultScreens.ConfirmDialog(question, "Keep", "Keep in bin", "Delete permanently", "Confirm delete permanently", busy,
                        onKeep, onConfirmPurge,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), composer,
                        0x70000 & dirty << 3 | 0x6006db0);
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.t() returns an object, its d field receives FieldsContent built from the
        // original arguments and changed, so the card can be drawn again with exactly these
        // inputs.
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FieldsContent(id, title, subtitle, icon, busy, onRestore, onPurge, changed);
        }
    }

    /**
     * Builds the recycle-bin pane from r0.g3_2.a. The top content is a NavItemContent that
     * receives onClose, and the body is RecycleBinScreen, which receives the binned list, notice,
     * groups, labels, busy, every callback and the confirmingEmpty flag kept here. The pane title
     * "Recycle bin" is attached through ActionButton.paneTitle.
     */
    public static final void recycleBinScreen(List binned, boolean busy, u6.a_2 onClose, u6.c_2 onRestore, u6.c_2 onPurge,
            u6.a_2 onEmpty, String notice, List groups, u6.c_2 onGroupClick, List labels, u6.c_2 onLabelClick,
            u0.o_2 composer, int changed) {
        v6.i_2.e(binned, "binned");
        v6.i_2.e(onClose, "onClose");
        v6.i_2.e(onRestore, "onRestore");
        v6.i_2.e(onPurge, "onPurge");
        v6.i_2.e(onEmpty, "onEmpty");
        composer.U(1780419126);
        int dirty = changed | (composer.h(binned) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.h(onClose) ? 256 : 128)
                | (composer.h(onRestore) ? 2048 : 1024) | (composer.h(onPurge) ? 16384 : 8192)
                | (composer.h(onEmpty) ? 131072 : 65536) | (composer.f(notice) ? 1048576 : 524288)
                | (composer.h(groups) ? 8388608 : 4194304) | (composer.h(onGroupClick) ? 67108864 : 33554432)
                | (composer.h(labels) ? 536870912 : 268435456);
        // Ten arguments fill the thirty usable bits of dirty, so the eleventh, onLabelClick, gets
        // its own int: 4 when reported changed, 2 otherwise.
        int dirty1 = !composer.h(onLabelClick) ? 2 : 4;
        // With changed = 0 and no argument different, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536
        // + 524288 + 4194304 + 33554432 + 268435456 = 306783378. That is exactly the value the
        // mask test expects. dirty1 must also be 2 before composer.z() is consulted.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(1247942408);
            // This slot has no key, so the empty-bin confirmation flag is created once and kept
            // for this screen's slot whatever list is passed in later.
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 confirmingEmpty = (u0.s0_2) remembered;
            composer.p(false);
            g1.o_2 screenModifier = ActionButton.paneTitle(g1.l.a, "Recycle bin");
            long background = colors.p;
            // 805306416 and 444 are fixed flags. Only the content lambda receives confirmingEmpty,
            // so the top-bar lambda stays independent of the confirmation state.
            r0.g3_2.a(screenModifier, c1.f_2.b(530259186, new NavItemContent(onClose, 2), composer), null, null, null, 0,
                    background, 0L, null,
                    c1.f_2.b(-545839929,
                    new RecycleBinScreen(notice, binned, groups, labels, colors, busy, onEmpty, onRestore, onPurge,
                    onLabelClick, onGroupClick, confirmingEmpty), composer), composer,
                    805306416, 444);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LoginFilesContent(binned, busy, onClose, onRestore, onPurge, onEmpty, notice, groups,
                    onGroupClick, labels, onLabelClick, changed);
        }
    }

    /**
     * Shows a fixed message and two secondary buttons, one for onOpenWith and one for
     * onSaveToDevice, in a full-width column spaced by 12 and padded by 16.
     */
    public static final void unsupportedPreview(u6.a_2 onOpenWith, u6.a_2 onSaveToDevice, u0.o_2 composer, int changed) {
        composer.U(1137281457);
        int dirty = changed | (composer.h(onOpenWith) ? 4 : 2) | (composer.h(onSaveToDevice) ? 32 : 16);
        // 0x13 selects the low and middle bits of the two slots, and 18 = 2 + 16 means both
        // unchanged. Example: a changed onOpenWith gives 4 | 16 = 20, and 20 & 0x13 = 16, not 18,
        // so the body runs.
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 modifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F), 16);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.g(12), g1.b_2.o, composer, 6);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(modifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            r0.f5_2.b("Vaultora cannot preview this file. Open it with another app or save it to your device.", null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) composer.k(r0.l5_2.a)).k, composer, 6, 0,
                    65534);
            kotlin.Lazy iconSet = AppIcons.iconSet;
            // dirty << 3 & 0x70 moves onOpenWith's bits (4 or 2) to the second slot (32 or 16),
            // where secondaryButton takes its click action. The | 6 marks the constant label.
            ActionButton.secondaryButton("Open with\u2026", onOpenWith, null, false, (t1.f_2) AppIcons.openWith.getValue(),
                    composer, dirty << 3 & 0x70 | 6, 12);
            // onSaveToDevice already sits in the second slot, so dirty & 0x70 passes its bits
            // through unshifted.
            ActionButton.secondaryButton("Save to device", onSaveToDevice, null, false,
                    (t1.f_2) AppIcons.download.getValue(), composer, dirty & 0x70 | 6, 12);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // EffectAction mode 6 is the restart lambda. It carries changed and both callbacks so
            // the panel can be drawn again with the same inputs.
            scope.d = new EffectAction(changed, 6, onOpenWith, onSaveToDevice);
        }
    }

    /**
     * Asks the user to type the whole recovery code back before turning it on. The typed text
     * lives in a string state that starts empty and has no key. The Turn on button passes that
     * state to onConfirm through StateValueAction. The field and all three buttons are disabled
     * while saving, and the primary label switches to "Saving…".
     */
    public static final void readBooleanState(boolean saving, u6.c_2 onConfirm, u6.a_2 onShowAgain, u6.a_2 onCancel,
            u0.o_2 composer, int changed) {
        composer.U(-68032069);
        int dirty = changed | (composer.g(saving) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16)
                | (composer.h(onShowAgain) ? 256 : 128) | (composer.h(onCancel) ? 2048 : 1024);
        // The four arguments' unchanged bits sum to 2 + 16 + 128 + 1024 = 1170. With changed = 0,
        // any reported change breaks that value under 0x493, and the body runs.
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.S(82621038);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (remembered == empty) {
                remembered = u0.d_2.J("", u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 code = (u0.s0_2) remembered;
            composer.p(false);
            u0.c2 typographyLocal = r0.l5_2.a;
            r0.f5_2.b("Type the whole code to turn it on. This checks that the copy you kept is right.", null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) composer.k(typographyLocal)).l, composer, 6, 0,
                    65534);
            float spacing = 8;
            g1.l modifierCompanion = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            k0.d_2 shape = ActionButton.fieldShape;
            String value = (String) code.getValue();
            g1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            boolean enabled = !saving;
            o2.j0_2 codeStyle = o2.j0_2.a(((r0.k5_2) composer.k(typographyLocal)).j, 0L, 0L, null, t2.p_2.c, 0L, 0L, null,
                    null, 16777183);
            l0.r0_2 keyboardOptions = new l0.r0_2(7, 120);
            r0.b5_2 fieldColors = ActionButton.textFieldColors(composer);
            composer.S(82629149);
            Object rememberedOnChange = composer.I();
            u0.s0_2 codeState;
            if (rememberedOnChange == empty) {
                // StateCallback(20) is created once over the code state. Because that state's slot
                // is filled once and returns the same object afterwards, the callback needs no
                // key.
                rememberedOnChange = new StateCallback(20, codeState = code);
                composer.c0(rememberedOnChange);
            } else {
                codeState = code;
            }
            u6.c_2 onCodeChange = (u6.c_2) rememberedOnChange;
            composer.p(false);
            r0.r2_2.a(value, onCodeChange, fillWidth, enabled, codeStyle, RecoveryCodeLabels.codeLabel, null, null, null,
                    false, null, keyboardOptions, null, true, 0, 0, shape, fieldColors, composer, 1573296, 12779520,
                    1933200);
            String buttonText = saving ? "Saving\u2026" : "Turn on";
            g1.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
            composer.S(82649635);
            // Only onConfirm's changed bit (32) rebuilds the action. codeState is left out of the
            // keys for the same reason as the text callback: its object does not change after the
            // first pass.
            int confirmChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedConfirm = composer.I();
            if (confirmChanged != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new StateValueAction(onConfirm, codeState, 1);
                composer.c0(rememberedConfirm);
            }
            u6.a_2 onTurnOn = (u6.a_2) rememberedConfirm;
            composer.p(false);
            ActionButton.primaryButton(384, 16, buttonModifier, buttonText, composer, onTurnOn, enabled, false);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            // onShowAgain's slot (256 or 128) shifted right by 3 becomes 32 or 16, the click slot
            // of secondaryButton.
            ActionButton.secondaryButton("Show the code again", onShowAgain, null, enabled, null, composer,
                    dirty >> 3 & 0x70 | 6, 20);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            // onCancel's slot (2048 or 1024) shifted right by 6 also lands on 32 or 16.
            ActionButton.secondaryButton("Cancel", onCancel, null, enabled, null, composer, dirty >> 6 & 0x70 | 6, 20);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DeferredRenderer(saving, onConfirm, onShowAgain, onCancel, changed);
        }
    }

    /**
     * Builds the contacts-sync settings section. It seeds state holders from the account manager,
     * the permission checks and AppUtils.loadContactsSyncState. It runs PermissionStateEffect
     * keyed on context and SyncStatusChecker through a four-value key array. All of this goes to
     * ContactsSyncCard. A permission launcher reports through PermissionResultCallback to
     * turnOnSync, and a screen-lock gate titled "Turn off contacts sync" comes from
     * rememberScreenLockGate.
     */
    public static final void editEntryScreen(boolean active, boolean requireScreenLock, boolean showSignIn,
            u6.a_2 onSignInAgain, u6.a_2 onChanged, int refreshKey, int syncKey, boolean scrollToPrompt,
            u6.c_2 onResult, SyncAccounts accounts, Singleton gate, u0.o_2 composer, int changed) {
        u0.n0_2 policy = u0.n0_2.i;
        v6.i_2.e(onSignInAgain, "onSignInAgain");
        v6.i_2.e(onChanged, "onChanged");
        composer.U(-21090124);
        // 0x36000000 sets both bits in the slots of onResult and accounts. That satisfies the skip
        // test for those two slots whatever was passed, so neither argument can force the body to
        // run.
        int dirty = changed | (composer.g(active) ? 4 : 2) | (composer.g(requireScreenLock) ? 32 : 16)
                | (composer.g(showSignIn) ? 256 : 128) | (composer.h(onSignInAgain) ? 2048 : 1024)
                | (composer.h(onChanged) ? 16384 : 8192) | (composer.d(refreshKey) ? 131072 : 65536)
                | (composer.d(syncKey) ? 1048576 : 524288) | (composer.g(scrollToPrompt) ? 8388608 : 4194304)
                | 0x36000000;
        int dirty1;
        // gate is the eleventh argument and gets its own int, dirty1: 4 when composer.f reports it
        // different, 2 otherwise.
        if (composer.f(gate)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        u6.c_2 resultCallback;
        SyncAccounts syncAccounts;
        // On the skip path the passed onResult and accounts are kept for the restart lambda. The
        // drawing path swaps in the remembered ContactsLambda(23) and SyncAccounts.INSTANCE, and
        // those are what the restart lambda then receives.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.z()) {
            composer.N();
            resultCallback = onResult;
            syncAccounts = accounts;
        } else {
            composer.S(-171876247);
            Object rememberedCallback = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (rememberedCallback == empty) {
                rememberedCallback = new ContactsLambda(23);
                composer.c0(rememberedCallback);
            }
            resultCallback = (u6.c_2) rememberedCallback;
            composer.p(false);
            syncAccounts = SyncAccounts.INSTANCE;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(-171866672);
            Object rememberedCounter = composer.I();
            if (rememberedCounter == empty) {
                // refreshCounter starts at 0. Its current value is one of the keys handed to
                // SyncStatusChecker's effect, so a new value in it makes the key array differ
                // without any argument changing.
                rememberedCounter = u0.d_2.I(0);
                composer.c0(rememberedCounter);
            }
            u0.w0_2 refreshCounter = (u0.w0_2) rememberedCounter;
            Object rememberedUiState = b0.p_2.e(composer, false, -171865024);
            if (rememberedUiState == empty) {
                // uiState starts as null. SyncStatusChecker receives it, ContactsSyncCard reads
                // it, and a Ready value in it is what produces pending further down.
                rememberedUiState = u0.d_2.J(null, policy);
                composer.c0(rememberedUiState);
            }
            u0.s0_2 uiState = (u0.s0_2) rememberedUiState;
            Object rememberedEnabled = b0.p_2.e(composer, false, -171862918);
            if (rememberedEnabled == empty) {
                v6.i_2.e(context, "context");
                Account[] accountsByType = AccountManager.get(context).getAccountsByType("io.privitra.android");
                v6.i_2.d(accountsByType, "getAccountsByType(...)");
                // Sync counts as on only with an account and every sync permission granted.
                boolean granted;
                decided: {
                    denied: {
                        // Only the first account of this type is examined. An empty array goes
                        // straight to granted = false without any permission check.
                        if ((accountsByType.length == 0 ? null : accountsByType[0]) != null) {
                            String[] permissions = SyncAccounts.PERMISSIONS;
                            // The loop checks the first two entries of SyncAccounts.PERMISSIONS.
                            // checkSelfPermission returns 0 for a granted permission, so any other
                            // result breaks to granted = false. Example: an account exists, the
                            // first permission is granted and the second is not, which gives
                            // false.
                            for (int index = 0; index < 2; index++) {
                                if (context.checkSelfPermission(permissions[index]) != 0) {
                                    break denied;
                                }
                            }
                            granted = true;
                            break decided;
                        }
                    }
                    granted = false;
                }
                rememberedEnabled = u0.d_2.J(granted, policy);
                composer.c0(rememberedEnabled);
            }
            u0.s0_2 enabled = (u0.s0_2) rememberedEnabled;
            Object rememberedSyncState = b0.p_2.e(composer, false, -171858931);
            // AppUtils.loadContactsSyncState runs only when this slot is empty. The resulting state
            // object is shared with PermissionStateEffect, SyncStatusChecker and ContactsSyncCard.
            if (rememberedSyncState == empty) {
                rememberedSyncState = u0.d_2.J(AppUtils.loadContactsSyncState(context), policy);
                composer.c0(rememberedSyncState);
            }
            u0.s0_2 syncState = (u0.s0_2) rememberedSyncState;
            Object rememberedDenied = b0.p_2.e(composer, false, -171856335);
            if (rememberedDenied == empty) {
                rememberedDenied = u0.d_2.J(Boolean.FALSE, policy);
                composer.c0(rememberedDenied);
            }
            u0.s0_2 permissionDenied = (u0.s0_2) rememberedDenied;
            Object rememberedActive = b0.p_2.e(composer, false, -171854586);
            if (rememberedActive == empty) {
                syncAccounts.getClass();
                v6.i_2.e(context, "context");
                Account[] accountsByType = AccountManager.get(context).getAccountsByType("io.privitra.android");
                v6.i_2.d(accountsByType, "getAccountsByType(...)");
                Account account = (Account) g6.m_2.q0(accountsByType);
                boolean syncActive;
                // The sync-active flag is computed once, when its slot is empty. No account gives
                // false, and any exception from ContentResolver.isSyncActive is caught and also
                // gives false, so a platform failure there does not stop the section from drawing.
                if (account != null) {
                    try {
                        syncActive = ContentResolver.isSyncActive(account, "com.android.contacts");
                    } catch (Exception e) {
                        syncActive = false;
                    }
                } else {
                    syncActive = false;
                }
                rememberedActive = u0.d_2.J(syncActive, policy);
                composer.c0(rememberedActive);
            }
            u0.s0_2 syncActive = (u0.s0_2) rememberedActive;
            Object rememberedSynced = b0.p_2.e(composer, false, -171844367);
            if (rememberedSynced == empty) {
                // Both notes start false, and each is paired below with a ResetStateEffect that is
                // keyed on the note's own value.
                rememberedSynced = u0.d_2.J(Boolean.FALSE, policy);
                composer.c0(rememberedSynced);
            }
            u0.s0_2 showSyncedNote = (u0.s0_2) rememberedSynced;
            Object rememberedChangedNote = b0.p_2.e(composer, false, -171837551);
            if (rememberedChangedNote == empty) {
                rememberedChangedNote = u0.d_2.J(Boolean.FALSE, policy);
                composer.c0(rememberedChangedNote);
            }
            u0.s0_2 showChangedNote = (u0.s0_2) rememberedChangedNote;
            composer.p(false);
            composer.S(-171834941);
            boolean contextChanged = composer.h(context);
            Object rememberedObserver = composer.I();
            if (contextChanged || rememberedObserver == empty) {
                // PermissionStateEffect is rebuilt only when context changes. The three states it
                // captures keep their identity across passes because their slots are filled once.
                rememberedObserver = new PermissionStateEffect(context, (state.s0_2) syncState, (state.s0_2) showSyncedNote, (state.s0_2) syncActive);
                composer.c0(rememberedObserver);
            }
            u6.c_2 observerEffect = (u6.c_2) rememberedObserver;
            composer.p(false);
            u0.d_2.d(context, observerEffect, composer);
            // The key array holds active, refreshKey, refreshCounter's current value and syncKey.
            // A change in any of them gives u0.d_2.h a different array along with checkEffect.
            Object[] keys = new Object[4];
            keys[0] = active;
            keys[1] = refreshKey;
            keys[2] = refreshCounter.g();
            keys[3] = syncKey;
            composer.S(-171815260);
            // The checker object is rebuilt when context or active changes ((dirty & 0xe) == 4 is
            // active's changed bit). refreshKey and syncKey reach the effect only through the key
            // array.
            boolean checkKeysChanged = composer.h(context) | (dirty & 0xe) == 4;
            Object rememberedCheck = composer.I();
            if (checkKeysChanged || rememberedCheck == empty) {
                rememberedCheck = new SyncStatusChecker(context, active, enabled, syncState, syncActive, resultCallback, uiState,
                        null);
                composer.c0(rememberedCheck);
            }
            u6.e_2 checkEffect = (u6.e_2) rememberedCheck;
            composer.p(false);
            u0.d_2.h(keys, checkEffect, composer);
            Boolean syncedValue = (Boolean) showSyncedNote.getValue();
            syncedValue.getClass();
            composer.S(-171804544);
            Object rememberedSyncedReset = composer.I();
            if (rememberedSyncedReset == empty) {
                // ResetStateEffect mode 0 over showSyncedNote is created once and handed to
                // u0.d_2.f with the note's current value as key. Mode 1 does the same for
                // showChangedNote.
                rememberedSyncedReset = new ResetStateEffect(showSyncedNote, null, 0);
                composer.c0(rememberedSyncedReset);
            }
            u6.e_2 syncedReset = (u6.e_2) rememberedSyncedReset;
            composer.p(false);
            u0.d_2.f(syncedValue, composer, syncedReset);
            Boolean changedValue = (Boolean) showChangedNote.getValue();
            changedValue.getClass();
            composer.S(-171795152);
            Object rememberedChangedReset = composer.I();
            if (rememberedChangedReset == empty) {
                rememberedChangedReset = new ResetStateEffect(showChangedNote, null, 1);
                composer.c0(rememberedChangedReset);
            }
            u6.e_2 changedReset = (u6.e_2) rememberedChangedReset;
            composer.p(false);
            u0.d_2.f(changedValue, composer, changedReset);
            // Only a Ready ui state becomes pending. Every other ParsedFailure, and null, leaves
            // pending null, which drops the relocation box and busy overlay below and reaches the
            // scroll and turn-on actions as null.
            ParsedFailure currentUiState = (ParsedFailure) uiState.getValue();
            Ready pending;
            if (currentUiState instanceof Ready) {
                pending = (Ready) currentUiState;
            } else {
                pending = null;
            }
            // The flags map onto rememberScreenLockGate's slots. requireScreenLock's 32 or 16
            // shifted by 3 gives 4 or 2. 0x30 marks the constant title. gate's 4 or 2 from dirty1
            // shifted left by 6 gives 256 or 128.
            SecureActionGate lockGate = rememberScreenLockGate(requireScreenLock, "Turn off contacts sync", gate, composer,
                    dirty >> 3 & 0xe | 0x30 | dirty1 << 6 & 0x380);
            composer.S(-171781868);
            Object rememberedRequester = composer.I();
            if (rememberedRequester == empty) {
                rememberedRequester = new i0.c_2();
                composer.c0(rememberedRequester);
            }
            // requester is created once and shared by the scroll effect and the relocation
            // modifier on the pending box, so both refer to one object.
            i0.c_2 requester = (i0.c_2) rememberedRequester;
            composer.p(false);
            Object[] saveableKeys = new Object[0];
            composer.S(-171779448);
            Object rememberedInitial = composer.I();
            if (rememberedInitial == empty) {
                rememberedInitial = new MixedSupplier(21);
                composer.c0(rememberedInitial);
            }
            u6.a_2 initialValue = (u6.a_2) rememberedInitial;
            composer.p(false);
            // promptShown comes from a.a_2.R with an empty key array and MixedSupplier(21) as its
            // initial supplier. The scroll effect receives it alongside pending and requester.
            u0.s0_2 promptShown = (u0.s0_2) a.a_2.R(saveableKeys, null, initialValue, composer, 3072, 6);
            Boolean scrollKey = scrollToPrompt;
            composer.S(-171777349);
            // (dirty & 0x1c00000) == 8388608 is scrollToPrompt's changed bit. The scroll effect is
            // also rebuilt when promptShown, pending or requester differ.
            boolean scrollKeysChanged = (dirty & 0x1c00000) == 8388608 | composer.f(promptShown) | composer.h(pending)
                    | composer.h(requester);
            Object rememberedScroll = composer.I();
            if (scrollKeysChanged || rememberedScroll == empty) {
                i0.c_2 requesterCopy;
                l0.e1_2 scrollEffect = new l0.e1_2(scrollToPrompt, pending, requesterCopy = requester, promptShown, null);
                requester = requesterCopy;
                composer.c0(scrollEffect);
                rememberedScroll = scrollEffect;
            }
            u6.e_2 scrollBlock = (u6.e_2) rememberedScroll;
            composer.p(false);
            u0.d_2.e(scrollKey, pending, scrollBlock, composer);
            composer.S(-171771873);
            // turnOnSync is rebuilt when pending, context or onChanged changes ((dirty & 0xe000)
            // == 16384 is onChanged's changed bit), so ItemTask mode 9 acts on the current Ready
            // value and callback.
            boolean turnOnKeysChanged = composer.h(pending) | composer.h(context) | (dirty & 0xe000) == 16384;
            Object rememberedTurnOn = composer.I();
            if (turnOnKeysChanged || rememberedTurnOn == empty) {
                Ready pendingCopy;
                Context contextCopy;
                ItemTask turnOnTask = new ItemTask(pendingCopy = pending, contextCopy = context, onChanged, enabled, 9);
                pending = pendingCopy;
                context = contextCopy;
                composer.c0(turnOnTask);
                rememberedTurnOn = turnOnTask;
            }
            u6.a_2 turnOnSync = (u6.a_2) rememberedTurnOn;
            composer.p(false);
            i.b_2 permissionContract = new i.b_2(2);
            composer.S(-171762703);
            boolean turnOnChanged = composer.f(turnOnSync);
            Object rememberedPermissionResult = composer.I();
            if (turnOnChanged || rememberedPermissionResult == empty) {
                // The launcher's result goes to PermissionResultCallback, which holds turnOnSync
                // and permissionDenied. Rebuilding on a new turnOnSync instance lets a changed
                // pending or context reach the result handler.
                rememberedPermissionResult = new PermissionResultCallback(turnOnSync, permissionDenied, 1);
                composer.c0(rememberedPermissionResult);
            }
            u6.c_2 onPermissionResult = (u6.c_2) rememberedPermissionResult;
            composer.p(false);
            f.j_2 permissionLauncher = f.c_2.E(permissionContract, onPermissionResult, composer);
            ActionButton.section(null, null, c1.f_2.b(-237382104, new PriviTraInfoContent(colors, 1), composer), composer,
                    384, 3);
            float spacing = 8;
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 cardModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
            f0.e1_2 cardPadding = androidx.compose.foundation.layout.b_2.a(0.0F, spacing, 1);
            u0.s0_2 enabledState;
            // ContactsSyncCard receives every state object created above, so the card, the two
            // effects and the checker all read and write the same states.
            ContactsSyncCard syncCard = new ContactsSyncCard(showSignIn, context, onSignInAgain, turnOnSync,
                    permissionLauncher, lockGate, onChanged, uiState, refreshCounter, enabledState = enabled,
                    permissionDenied, syncState, syncActive, showSyncedNote, showChangedNote);
            u0.b2_2 enabledValue = enabledState;
            ActionButton.section(cardModifier, cardPadding, c1.f_2.b(-2066993505, syncCard, composer), composer, 438, 0);
            composer.S(-171560380);
            // ImportFilePicker inside this box receives the value of enabled as read on this pass.
            // The box modifier carries the shared requester.
            if (pending != null) {
                g1.o_2 requesterModifier = androidx.compose.foundation.relocation.a_2.a(modifierCompanion, requester);
                d2.f0_2 boxPolicy = f0.p_2.e(g1.b_2.d, false);
                int hash = composer.P;
                u0.d1_2 locals = composer.m();
                g1.o_2 materialized = g1.a_2.c(requesterModifier, composer);
                f2.k_2.a_3.getClass();
                f2.i_2 factory = f2.j_2.b;
                composer.W();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(boxPolicy, composer, f2.j_2.f);
                u0.d_2.R(locals, composer, f2.j_2.e);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                    b0.p_2.n(hash, composer, hash, setHash);
                }
                u0.d_2.R(materialized, composer, f2.j_2.d);
                VaultScreens.ImportFilePicker((Boolean) enabledValue.getValue(), null, null, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // The closing info section appears only while enabled holds true. enabled was seeded
            // from the account and permission checks and is shared with SyncStatusChecker,
            // ItemTask and ContactsSyncCard.
            if ((Boolean) enabledValue.getValue()) {
                ActionButton.section(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13),
                        null, c1.f_2.b(-129246342, new PriviTraInfoContent(colors, 0), composer), composer, 390, 2);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // ScreenContentHost captures resultCallback and syncAccounts, not the raw arguments,
            // so a restart after the drawing path receives the substituted values.
            scope.d = new ScreenContentHost(active, requireScreenLock, showSignIn, onSignInAgain, onChanged, refreshKey,
                    syncKey, scrollToPrompt, resultCallback, syncAccounts, gate, changed);
        }
    }

    /**
     * Draws up to two lines for a contacts-sync status: a summary of the last sync when atMs is
     * positive, and a problem line chosen by the state's ordinal. The problem line is coloured by
     * severity, using colors.s, the theme warning colour or colors.w.
     */
    public static final void syncStatusText(ContactsStatus status, u0.o_2 composer, int changed) {
        v6.i_2.e(status, "status");
        ContactsSyncStatus state = status.state;
        composer.U(718766523);
        if (((changed | (composer.f(status) ? 4 : 2)) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            long lastSyncedAt = status.atMs;
            String problem = null;
            String summary;
            // atMs of 0 or less means there was no sync, and no summary is drawn. Example: a sync
            // five minutes ago gives elapsed = 300000, which goes to DateUtils with a one-minute
            // resolution. A negative elapsed, from a clock set back, also takes the DateUtils
            // path, because "just now" needs 0 <= elapsed < 60000.
            if (lastSyncedAt > 0L) {
                long now = System.currentTimeMillis();
                long elapsed = now - lastSyncedAt;
                String when = 0L <= elapsed && elapsed < 60000L ? "just now"
                        : DateUtils.getRelativeTimeSpanString(lastSyncedAt, now, 60000L).toString();
                int contactCount = status.count;
                int sharedCount = status.shared;
                // The count of 1 uses the singular phrase. Other counts go through %,d, so 1234
                // becomes "1,234" in a locale that groups with commas. A shared count of 0 or less
                // ends with "." instead of the shared-with-you part. The pieces are combined by
                // b0.p_2.v.
                summary = "Last synced " + when + ". " + b0.p_2.v(contactCount == 1 ? "1 Vaultora contact"
                        : String.format("%,d Vaultora contacts", Arrays.copyOf(new Object[]{Integer.valueOf(contactCount)}, 1)),
                        " on this phone",
                        sharedCount > 0
                        ? String.format(", %,d shared with you.", Arrays.copyOf(new Object[]{Integer.valueOf(sharedCount)}, 1))
                        : ".");
            } else {
                summary = null;
            }
            // Ordinal 1 leaves problem null and so draws no second line. Each of ordinals 0 and 2
            // to 8 has its own text, and any ordinal outside 0 to 8 throws e7.o_2.
            switch (state.ordinal()) {
                case 0:
                    problem = "Not synced yet.";
                    break;
                case 1:
                    break;
                case 2:
                    problem = "The last sync could not reach Vaultora. Android will try again.";
                    break;
                case 3:
                    problem = "The last sync could not sign in. Check Vaultora account.";
                    break;
                case 4:
                    problem = "Vaultora needs your permission to sync contacts again.";
                    break;
                case 5:
                    problem = "Contacts is not part of this Vaultora account.";
                    break;
                case 6:
                    problem = "Android no longer allows Vaultora to access contacts.";
                    break;
                case 7:
                    problem = "Many contacts were deleted on this phone at once, so Vaultora has not deleted them from your account. Android's notification asks whether to go ahead or undo.";
                    break;
                case 8:
                    problem = "The last sync failed. Android will try again.";
                    break;
                default:
                    throw new e7.o_2(0);
            }
            composer.S(-607512960);
            g1.l modifierCompanion = g1.l.a;
            if (summary != null) {
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                long mutedColor = colors.s;
                r0.f5_2.b(summary, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 16, 4), mutedColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            if (problem != null) {
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                int ordinal = state.ordinal();
                StatusLevel neutral = StatusLevel.Neutral;
                StatusLevel error = StatusLevel.Error;
                StatusLevel warning = StatusLevel.Warning;
                StatusLevel tone;
                // Ordinal 1 is listed with the neutral group but never reaches this switch,
                // because its problem text is null. Connectivity and sign-in failures (2, 3, 8)
                // are errors, and permission and bulk-delete cases (4, 6, 7) are warnings.
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 5:
                        tone = neutral;
                        break;
                    case 2:
                    case 3:
                    case 8:
                        tone = error;
                        break;
                    case 4:
                    case 6:
                    case 7:
                        tone = warning;
                        break;
                    default:
                        throw new e7.o_2(0);
                }
                composer.S(-607500529);
                long toneColor;
                if (tone == neutral) {
                    toneColor = colors.s;
                } else if (tone == warning) {
                    toneColor = ((PriviTraColors) composer.k(AppTheme.colorProvider)).warning;
                } else {
                    if (tone != error) {
                        throw new e7.o_2(0);
                    }
                    toneColor = colors.w;
                }
                composer.p(false);
                r0.f5_2.b(problem, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 16, 4), toneColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MultiActionLambda(changed, 8, status);
        }
    }

    /**
     * Shows a muted "Syncing…" line with a.a_2.g below it, both padded with 16 and 4. The skip
     * test here is changed == 0 instead of a masked compare, since there are no arguments to
     * check.
     */
    public static final void syncingIndicator(int changed, u0.o_2 composer) {
        composer.U(283677251);
        if (changed == 0 && composer.z()) {
            composer.N();
        } else {
            o2.j0_2 smallStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
            long mutedColor = ((r0.i0_2) composer.k(r0.k0_2.a)).s;
            float vertical = 4;
            g1.l modifierCompanion = g1.l.a;
            float horizontal = 16;
            r0.f5_2.b("Syncing\u2026", androidx.compose.foundation.layout.b_2.f(modifierCompanion, horizontal, vertical),
                    mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 54, 0, 65528);
            a.a_2.g(androidx.compose.foundation.layout.b_2.f(modifierCompanion, horizontal, vertical), 0L, 0L, composer, 6, 6);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SaverLambda(changed, 13);
        }
    }

    /**
     * Draws the CSV import panel for the current CsvImportState: a loading line, an error with a
     * retry button, a preview with import and cancel, or the result with a follow-up about the
     * source file. ui supplies the import, close, keep-file and delete-file actions, and
     * onChooseFile starts a new pick.
     */
    public static final void importContent(ImportUiState ui, CsvImportState state, u6.a_2 onChooseFile, u0.o_2 composer,
            int changed) {
        g1.e_2 start = g1.b_2.o;
        composer.U(-575352198);
        int dirty = changed | (composer.h(ui) ? 4 : 2) | (composer.f(state) ? 32 : 16) | (composer.h(onChooseFile) ? 256 : 128);
        // The three unchanged bits sum to 2 + 16 + 128 = 146. A changed state gives 2 + 32 + 128 =
        // 162, and 162 & 0x93 = 130, so the body runs.
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            float spacing = 8;
            g1.o_2 columnModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            f0.f_2 top = f0.l.c;
            f0.w_2 columnPolicy = f0.v_2.a(top, start, composer, 0);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(columnModifier, composer);
            f2.k_2.a_3.getClass();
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
            u0.d_2.R(locals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(materialized, composer, setModifier);
            // ReadingState and ImportingMarker are matched by equality with their INSTANCE values,
            // not by type. Each shows loadingMessage with its own text.
            if (v6.i_2.a(state, ReadingState.INSTANCE)) {
                composer.S(1826948699);
                loadingMessage("Reading the file\u2026", composer, 6);
                composer.p(false);
            } else if (v6.i_2.a(state, ImportingMarker.INSTANCE)) {
                composer.S(1826950900);
                loadingMessage("Importing\u2026", composer, 6);
                composer.p(false);
            } else if (state instanceof Problem) {
                composer.S(800972091);
                ActionButton.errorText(((Problem) state).message, null, ((r0.k5_2) composer.k(r0.l5_2.a)).j, composer, 0, 2);
                // dirty >> 3 & 0x70 moves onChooseFile's slot (256 or 128) to 32 or 16, the click
                // slot of secondaryButton.
                ActionButton.secondaryButton("Choose another file", onChooseFile,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), false,
                        null, composer, dirty >> 3 & 0x70 | 0x186, 24);
                composer.p(false);
            } else if (state instanceof FilePreview) {
                composer.S(801296506);
                FilePreview preview = (FilePreview) state;
                String sourceName = preview.fileName;
                ArrayList rows = preview.rows;
                int size = rows.size();
                // One row uses the singular pieces passed to b0.p_2.i. Three rows give "3 logins
                // will be imported from " plus the file name and a period. Zero rows also take the
                // plural branch.
                String summary = size == 1 ? b0.p_2.i("1 login will be imported from ", sourceName, ".")
                        : size + " logins will be imported from " + sourceName + ".";
                u0.c2 typographyLocal = r0.l5_2.a;
                r0.f5_2.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((r0.k5_2) composer.k(typographyLocal)).j, composer, 0, 0, 65534);
                composer.S(1826971633);
                int skipped = preview.skipped;
                // A skipped count of 0 or less draws nothing. One skipped row uses the singular
                // sentence, and any other positive count the plural one.
                if (skipped > 0) {
                    String skippedText = skipped == 1 ? "1 row is not a login and will be left out."
                            : skipped + " rows are not logins and will be left out.";
                    o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                    long mutedColor = colors.s;
                    r0.f5_2.b(skippedText, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13),
                            mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
                }
                composer.p(false);
                o2.j0_2 noteStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                long noteColor = colors.s;
                r0.f5_2.b("Logins already in Vaultora are not added twice.",
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), noteColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 54, 0, 65528);
                g1.o_2 listModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 0.0F, spacing, 1);
                f0.w_2 listPolicy = f0.v_2.a(top, start, composer, 0);
                int listHash = composer.P;
                u0.d1_2 listLocals = composer.m();
                g1.o_2 listMaterialized = g1.a_2.c(listModifier, composer);
                composer.W();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(listPolicy, composer, setPolicy);
                u0.d_2.R(listLocals, composer, setLocals);
                if (composer.O || !v6.i_2.a(composer.I(), listHash)) {
                    b0.p_2.n(listHash, composer, listHash, setHash);
                }
                u0.d_2.R(listMaterialized, composer, setModifier);
                composer.S(-1826979547);
                int rowCount = rows.size();
                int rowIndex = 0;
                // Rows are read by index, each in its own full-width column. A title that
                // d7.f_2.O0 accepts is shown as "Untitled". The username line appears only when
                // d7.f_2.O0 rejects the username.
                while (rowIndex < rowCount) {
                    Object next = rows.get(rowIndex);
                    rowIndex++;
                    CsvPreviewRow row = (CsvPreviewRow) next;
                    g1.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 0.0F, 6, 1);
                    f0.w_2 rowPolicy = f0.v_2.a(f0.l.c, start, composer, 0);
                    int rowHash = composer.P;
                    u0.d1_2 rowLocals = composer.m();
                    g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i_2 rowFactory = f2.j_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.f0();
                    }
                    u0.d_2.R(rowPolicy, composer, f2.j_2.f);
                    u0.d_2.R(rowLocals, composer, f2.j_2.e);
                    f2.h_2 rowSetHash = f2.j_2.g;
                    if (composer.O || !v6.i_2.a(composer.I(), rowHash)) {
                        b0.p_2.n(rowHash, composer, rowHash, rowSetHash);
                    }
                    u0.d_2.R(rowMaterialized, composer, f2.j_2.d);
                    String title = row.title;
                    if (d7.f_2.O0(title)) {
                        title = "Untitled";
                    }
                    u0.c2 rowTypography = r0.l5_2.a;
                    r0.f5_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((r0.k5_2) composer.k(rowTypography)).k, composer, 0, 0, 65534);
                    composer.S(-1166474877);
                    if (!d7.f_2.O0(row.username)) {
                        String username = row.username;
                        o2.j0_2 usernameStyle = ((r0.k5_2) composer.k(rowTypography)).l;
                        r0.f5_2.b(username, null, ((PriviTraColors) composer.k(AppTheme.colorProvider)).textTertiary, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, usernameStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                // The first call closes the row-loop group and the second closes the list column,
                // leaving the branch's outer column open for the two buttons.
                composer.p(false);
                composer.p(true);
                // A size of 1 gives "Import 1 login". Any other size, 0 included, goes to
                // u0.y0_2.b with "Import " and " logins". The button runs ui.onImportCsv.
                ActionButton.primaryButton(0, 28, null, size == 1 ? "Import 1 login" : u0.y0_2.b(size, "Import ", " logins"),
                        composer, ui.onImportCsv, false, false);
                u6.a_2 onCancel = ui.onClose;
                ActionButton.textButton(390, 24,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), "Cancel",
                        composer, onCancel, false, false);
                composer.p(false);
            } else {
                // Any other CsvImportState still opens and closes its group before e7.o_2 is
                // thrown.
                if (!(state instanceof ImportedResult)) {
                    composer.S(1826951214);
                    composer.p(false);
                    throw new e7.o_2(0);
                }
                composer.S(803246747);
                ImportedResult result = (ImportedResult) state;
                ProposalState cleanup = result.file;
                String fileName = result.fileName;
                String message = result.summary;
                u0.c2 typographyLocal = r0.l5_2.a;
                r0.f5_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((r0.k5_2) composer.k(typographyLocal)).j, composer, 0, 0, 65534);
                // Ordinals 0 and 1 of the cleanup state show the keep-or-delete dialog. Higher
                // ordinals show an outcome line and a ChipRow built from ScreenContent mode 7 over
                // ui.
                int ordinal = cleanup.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    composer.S(804052995);
                    int cleanupOrdinal = cleanup.ordinal();
                    // Ordinal 2 gives the "Deleted " message, and ordinal 4 the message that the
                    // system refused the delete. Any other ordinal from 3 up gives the "Kept "
                    // warning that the file holds passwords in plain text.
                    String outcome = cleanupOrdinal != 2
                            ? cleanupOrdinal != 4
                            ? b0.p_2.i("Kept ", fileName,
                            ". It holds your passwords in plain text, so delete it when you are done with it.")
                            : b0.p_2.i("Android would not let Vaultora delete ", fileName, ". Delete it in your Files app.")
                            : b0.p_2.i("Deleted ", fileName, ".");
                    o2.j0_2 outcomeStyle = ((r0.k5_2) composer.k(typographyLocal)).k;
                    r0.f5_2.b(outcome, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13),
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, outcomeStyle, composer, 48, 0, 65532);
                    VaultScreens.ChipRow(androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13),
                            c1.f_2.b(2127251024, new ScreenContent(7, ui), composer), composer, 54);
                    composer.p(false);
                } else {
                    composer.S(1827031127);
                    // The dialog's busy flag is cleanup == ProposalState.Deleting, so its buttons
                    // reflect a delete in progress. Keep and delete go to ui.onKeepFile and
                    // ui.onDeleteFile.
                    VaultScreens.ConfirmDialog(
                            fileName.concat(" still holds every one of these passwords in plain text. Delete it from this phone?"),
                            "Keep it", "Keep ".concat(fileName), "Delete the file", "Delete ".concat(fileName),
                            cleanup == ProposalState.Deleting, ui.onKeepFile, ui.onDeleteFile,
                            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13), composer,
                            100666416);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScaffoldContent(ui, state, onChooseFile, changed, 5);
        }
    }

    /**
     * Edits one custom field: a name input, a value input with a visibility toggle, a conceal
     * switch, move-up and move-down buttons, and a remove button. The revealed flag is local and
     * is reset both by its slot keys and by a ResetStateEffect. The name, value and conceal edits
     * all go through onFieldChange with the current field.
     */
    public static final void customFieldRow(String ownerId, int index, int revision, int count, CustomField field,
            boolean enabled, u6.c_2 onFieldChange, u6.c_2 onMove, u6.a_2 onRemove, u0.o_2 composer, int changed) {
        composer.U(278615682);
        int dirtyStart = changed | (composer.f(ownerId) ? 4 : 2) | (composer.d(index) ? 32 : 16)
                | (composer.d(revision) ? 256 : 128) | (composer.d(count) ? 2048 : 1024) | (composer.f(field) ? 16384 : 8192);
        // enabled's bits are computed only when the caller's changed has nothing in 0x30000.
        // customFieldsSection fills that slot itself, so the passed bits are used unchanged.
        int dirty = ((changed & 0x30000) == 0 ? dirtyStart | (composer.g(enabled) ? 131072 : 65536) : dirtyStart)
                | (composer.h(onFieldChange) ? 1048576 : 524288) | (composer.h(onMove) ? 8388608 : 4194304)
                | (composer.h(onRemove) ? 67108864 : 33554432);
        // Nine arguments' unchanged bits sum to 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
        // 4194304 + 33554432 = 38347922, the value the mask test expects.
        if ((dirty & 0x2492493) == 38347922 && composer.z()) {
            composer.N();
        } else {
            String name = field.name;
            boolean concealed = field.concealed;
            String label = d7.f_2.O0(name) ? b0.p_2.g("Field ", index + 1) : name;
            composer.S(1531268653);
            // revealed is recreated as false when ownerId, index or revision is reported changed,
            // or when concealed differs. Example: turning concealed from false to true hides the
            // value again.
            boolean revealKeysChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | composer.g(concealed);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (revealKeysChanged || remembered == empty) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            // The key array for the hide effect holds ownerId, index, revision and the current
            // revealed value, so u0.d_2.h gets a new array whenever the field is revealed or
            // moves.
            Object[] keys = new Object[4];
            keys[0] = ownerId;
            u0.s0_2 revealed = (u0.s0_2) remembered;
            composer.p(false);
            keys[1] = index;
            keys[2] = revision;
            keys[3] = readBooleanFlag(revealed);
            composer.S(1531272955);
            boolean revealedChanged = composer.f(revealed);
            Object rememberedHide = composer.I();
            if (revealedChanged || rememberedHide == empty) {
                rememberedHide = new ResetStateEffect(revealed, null, 2);
                composer.c0(rememberedHide);
            }
            u6.e_2 hideEffect = (u6.e_2) rememberedHide;
            composer.p(false);
            u0.d_2.h(keys, hideEffect, composer);
            u0.b2_2 revealedState = revealed;
            String fieldName = field.name;
            composer.S(1531278976);
            int changeBits = 0x380000 & dirty;
            int fieldBits = dirty & 0xe000;
            // changeBits == 1048576 is onFieldChange's changed bit and fieldBits == 16384 is
            // field's. The name, value and conceal actions are rebuilt on either, so they hold the
            // current field and callback.
            int nameKeysChanged = (changeBits == 1048576 ? 1 : 0) | (fieldBits == 16384 ? 1 : 0);
            Object rememberedName = composer.I();
            if (nameKeysChanged != 0 || rememberedName == empty) {
                rememberedName = new UrlUpdateAction(onFieldChange, field, 0);
                composer.c0(rememberedName);
            }
            u6.c_2 onNameChange = (u6.c_2) rememberedName;
            composer.p(false);
            // enabled's slot (131072 or 65536) shifted right by 6 becomes 2048 or 1024, the slot
            // of FormField's fourth argument, enabled.
            int enabledFlags = dirty >> 6 & 0x1c00;
            VaultScreensKt.FormField("Field name", fieldName, onNameChange, enabled, null, null, false, false, 0.0F, 0, null,
                    null, false, null, null, null, 0.0F, 0.0F, null, composer, enabledFlags | 6, 0, 524272);
            String value = field.value;
            composer.S(1531284065);
            int valueKeysChanged = (fieldBits == 16384 ? 1 : 0) | (changeBits == 1048576 ? 1 : 0);
            Object rememberedValue = composer.I();
            if (valueKeysChanged != 0 || rememberedValue == empty) {
                rememberedValue = new UrlUpdateAction(onFieldChange, field, 1);
                composer.c0(rememberedValue);
            }
            u6.c_2 onValueChange = (u6.c_2) rememberedValue;
            composer.p(false);
            // A concealed field uses keyboard type 7 and the u2.u_2 transformation until revealed.
            // Otherwise it uses type 1 and u2.h0_2.d.
            int keyboardType = concealed ? 7 : 1;
            u2.i0_2 transformation = concealed && !((Boolean) revealedState.getValue()).booleanValue() ? new u2.u_2()
                    : u2.h0_2.d;
            String fieldLabel;
            c1.a_2 trailingIcon = c1.f_2.b(261681640, new FieldVisibilityToggle(field, revealedState, fieldLabel = label, 2),
                    composer);
            VaultScreensKt.FormField(fieldLabel, value, onValueChange, enabled, null, null, false, false, 0.0F, keyboardType,
                    transformation, null, false, null, null, null, 0.0F, 0.0F, trailingIcon, composer, enabledFlags,
                    100663296, 260592);
            g1.l modifierCompanion = g1.l.a;
            float gap;
            g1.o_2 actionsModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 16, 0.0F, gap = 8, gap, 2);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(4), centerVertically, composer, 54);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(actionsModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            boolean isConcealed = field.concealed;
            composer.S(-26639630);
            int toggleKeysChanged = (fieldBits == 16384 ? 1 : 0) | (changeBits == 1048576 ? 1 : 0);
            Object rememberedToggle = composer.I();
            if (toggleKeysChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new PasskeyToggleAction(onFieldChange, field, 0);
                composer.c0(rememberedToggle);
            }
            u6.a_2 onToggleConceal = (u6.a_2) rememberedToggle;
            composer.p(false);
            c1.a_2 concealLabel = CustomFieldSingletons.concealLabel;
            r0.h0_2.a(isConcealed, onToggleConceal, null, enabled, null, null, null, null, composer,
                    dirty >> 3 & 0xe000 | 0x180);
            f0.e_2.b(f0.m1_2.a(modifierCompanion), composer);
            composer.S(-26633237);
            int moveBits = dirty & 0x1c00000;
            int moveUpChanged = moveBits == 8388608 ? 1 : 0;
            Object rememberedUp = composer.I();
            if (moveUpChanged != 0 || rememberedUp == empty) {
                rememberedUp = new ValueSetterAction(onMove, 9);
                composer.c0(rememberedUp);
            }
            u6.a_2 onMoveUp = (u6.a_2) rememberedUp;
            composer.p(false);
            // Move up is enabled only for index > 0, and move down only for index < count - 1.
            // Example: count 3 and index 2 disable move down, and count 1 disables both.
            r0.m1_2.d(onMoveUp, null, enabled && index > 0, null,
                    c1.f_2.b(1597687171, new ItemMenuLambda(fieldLabel, 3), composer), composer, 196608, 26);
            composer.S(-26627670);
            int moveDownChanged = moveBits == 8388608 ? 1 : 0;
            Object rememberedDown = composer.I();
            if (moveDownChanged != 0 || rememberedDown == empty) {
                rememberedDown = new ValueSetterAction(onMove, 10);
                composer.c0(rememberedDown);
            }
            u6.a_2 onMoveDown = (u6.a_2) rememberedDown;
            composer.p(false);
            r0.m1_2.d(onMoveDown, null, enabled && index < count - 1, null,
                    c1.f_2.b(1850622650, new ItemMenuLambda(fieldLabel, 4), composer), composer, 196608, 26);
            // onRemove's slot (67108864 or 33554432) shifted right by 24 gives 4 or 2. enabled's
            // slot shifted right by 9 gives 256 or 128, the slot of the third argument.
            r0.m1_2.d(onRemove, null, enabled, null, c1.f_2.b(-1280763461, new ItemMenuLambda(fieldLabel, 5), composer),
                    composer, dirty >> 24 & 0xe | 0x30000 | dirty >> 9 & 0x380, 26);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NoticeContent(ownerId, index, revision, count, field, enabled, onFieldChange, onMove, onRemove, changed);
        }
    }

    /**
     * Unboxes the state's value. A null value throws NullPointerException on unboxing.
     * customFieldRow uses the result as one of its effect keys.
     */
    public static final boolean readBooleanFlag(u0.s0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Lists a custom-field section under a "Custom fields" header. Fields saved by a newer version
     * show only a note, with no rows and no add button. Otherwise one customFieldRow per field is
     * emitted, followed by an add button. Edits, moves, removal and addition all go through
     * onChange with the whole fields list.
     */
    public static final void customFieldsSection(String ownerId, List fields, boolean fromNewerVersion, boolean enabled,
            u6.c_2 onChange, u0.o_2 composer, int changed) {
        v6.i_2.e(ownerId, "ownerId");
        v6.i_2.e(fields, "fields");
        v6.i_2.e(onChange, "onChange");
        composer.U(-1887160741);
        int dirty = changed | (composer.f(ownerId) ? 4 : 2) | (composer.h(fields) ? 32 : 16)
                | (composer.g(fromNewerVersion) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024)
                | (composer.h(onChange) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(fillWidth, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            composer.S(545785631);
            float horizontal = 20;
            float bottom = 4;
            g1.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, horizontal, 8, 0.0F, bottom, 4);
            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 headerStyle = ((r0.k5_2) composer.k(typographyLocal)).m;
            u0.c2 colorsLocal = r0.k0_2.a;
            r0.f5_2.b("Custom fields", headerModifier, ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, headerStyle, composer, 54, 0, 65528);
            composer.S(17612357);
            // In the newer-version branch both open groups are closed here. The other branch
            // closes the outer group first and then opens and closes its own.
            if (fromNewerVersion) {
                g1.o_2 noteModifier = androidx.compose.foundation.layout.b_2.f(modifierCompanion, horizontal, bottom);
                o2.j0_2 noteStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                r0.f5_2.b("Custom fields saved by a newer version of Vaultora. They're kept as they are.", noteModifier,
                        ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                        composer, 54, 0, 65528);
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                composer.S(17636653);
                int ownerBits = dirty & 0xe;
                int ownerChanged = ownerBits == 4 ? 1 : 0;
                Object remembered = composer.I();
                u0.n0_2 empty = u0.l.a;
                // The revision counter is recreated at 0 when ownerId is reported changed, so a
                // different owner starts from a fresh revision.
                if (ownerChanged != 0 || remembered == empty) {
                    remembered = u0.d_2.I(0);
                    composer.c0(remembered);
                }
                u0.w0_2 revisionCounter = (u0.w0_2) remembered;
                composer.p(false);
                composer.S(17639177);
                Iterator iterator = fields.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index can turn negative only after Integer.MAX_VALUE increments. In that
                    // case g6.o_2.o0() is called and null is thrown.
                    if (index < 0) {
                        g6.o_2.o0();
                        throw null;
                    }
                    CustomField field = (CustomField) next;
                    // Each row receives the counter's current value as revision, which is one of
                    // its reveal keys. A new counter value therefore hides every revealed row.
                    int revision = revisionCounter.g();
                    int size = fields.size();
                    composer.S(-198435298);
                    int changeBits = dirty & 0xe000;
                    boolean changeKeysChanged = changeBits == 16384 | composer.h(fields) | composer.d(index);
                    Object rememberedChange = composer.I();
                    if (changeKeysChanged || rememberedChange == empty) {
                        rememberedChange = new ListItemUpdater(onChange, fields, index);
                        composer.c0(rememberedChange);
                    }
                    u6.c_2 onFieldChange = (u6.c_2) rememberedChange;
                    composer.p(false);
                    composer.S(-198432423);
                    boolean moveKeysChanged = composer.f(revisionCounter) | changeBits == 16384 | composer.h(fields)
                            | composer.d(index);
                    Object rememberedMove = composer.I();
                    if (moveKeysChanged || rememberedMove == empty) {
                        // Move and remove get u0.w0_2.of(revisionCounter) along with onChange,
                        // fields and index. They are rebuilt when the counter object, onChange,
                        // the list or the index differ.
                        rememberedMove = new ListUpdateAction(onChange, fields, u0.w0_2.of(revisionCounter), index);
                        composer.c0(rememberedMove);
                    }
                    u6.c_2 onMove = (u6.c_2) rememberedMove;
                    composer.p(false);
                    composer.S(-198426685);
                    boolean removeKeysChanged = composer.f(revisionCounter) | changeBits == 16384 | composer.h(fields)
                            | composer.d(index);
                    Object rememberedRemove = composer.I();
                    if (removeKeysChanged || rememberedRemove == empty) {
                        rememberedRemove = new RemoveItemAction(onChange, fields, u0.w0_2.of(revisionCounter), index);
                        composer.c0(rememberedRemove);
                    }
                    u6.a_2 onRemove = (u6.a_2) rememberedRemove;
                    composer.p(false);
                    // enabled's slot here (2048 or 1024) shifted left by 6 becomes 131072 or
                    // 65536, customFieldRow's enabled slot. Because those bits are non-zero, the
                    // row keeps them instead of asking composer.
                    customFieldRow(ownerId, index, revision, size, field, enabled, onFieldChange, onMove, onRemove, composer,
                            ownerBits | dirty << 6 & 0x70000);
                    index = nextIndex;
                }
                composer.p(false);
                g1.o_2 addModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16, 0.0F, 2);
                kotlin.Lazy iconSet = AppIcons.iconSet;
                t1.f_2 addIcon = (t1.f_2) AppIcons.add.getValue();
                composer.S(17668615);
                boolean addKeysChanged = (dirty & 0xe000) == 16384 | composer.h(fields);
                Object rememberedAdd = composer.I();
                if (addKeysChanged || rememberedAdd == empty) {
                    // DispatchTask mode 11 receives onChange and the list, and is rebuilt when
                    // either is reported changed ((dirty & 0xe000) == 16384 is onChange's bit).
                    rememberedAdd = new DispatchTask(onChange, 11, fields);
                    composer.c0(rememberedAdd);
                }
                u6.a_2 onAdd = (u6.a_2) rememberedAdd;
                composer.p(false);
                // dirty & 0x1c00 keeps enabled's bits in their own slot, the fourth argument of
                // secondaryButton. The 0x186 part marks the constant label and other fixed slots.
                ActionButton.secondaryButton("Add a field", onAdd, addModifier, enabled, addIcon, composer,
                        dirty & 0x1c00 | 0x186, 0);
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, bottom), composer);
                composer.p(false);
            }
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ListLambda(ownerId, fields, fromNewerVersion, enabled, onChange, changed);
        }
    }

    /**
     * Shows a file preview on an r0.u4_2.a surface with background colors.n. AttachmentPreview
     * receives the preview and all three callbacks. onClose is also handed, with its dirty bits,
     * to f.f_2.a.
     */
    public static final void filePreviewScreen(FilePreview2 preview, u6.a_2 onClose, u6.a_2 onOpenWith,
            u6.a_2 onSaveToDevice, u0.o_2 composer, int changed) {
        v6.i_2.e(preview, "preview");
        v6.i_2.e(onClose, "onClose");
        v6.i_2.e(onOpenWith, "onOpenWith");
        v6.i_2.e(onSaveToDevice, "onSaveToDevice");
        composer.U(-1275290219);
        int dirty = changed | (composer.h(preview) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onOpenWith) ? 256 : 128) | (composer.h(onSaveToDevice) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            f.f_2.a(dirty & 0x70, 1, composer, onClose, false);
            r0.u4_2.a(androidx.compose.foundation.layout.c_2.b, null, ((r0.i0_2) composer.k(r0.k0_2.a)).n, 0L, 0.0F, 0.0F,
                    null, c1.f_2.b(259204762, new AttachmentPreview(preview, onClose, onOpenWith, onSaveToDevice), composer),
                    composer, 12582918, 122);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PreviewRestarter(preview, onClose, onOpenWith, onSaveToDevice, changed, 3);
        }
    }

    /**
     * Draws the recovery-code controls. Without a code it shows a single create button. With a
     * code it shows a status line, a replace button and a two-step remove. The remove step is held
     * in a local flag, so onRemove is reached only from the "Remove it" button shown after the
     * first tap.
     */
    public static final void recoveryCodeSection(boolean hasCode, boolean saving, u6.a_2 onCreate, u6.a_2 onRemove,
            u0.o_2 composer, int changed) {
        composer.U(-13901252);
        int dirty = changed | (composer.g(hasCode) ? 4 : 2) | (composer.g(saving) ? 32 : 16) | (composer.h(onCreate) ? 256 : 128)
                | (composer.h(onRemove) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.S(1928552515);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (remembered == empty) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 confirmingRemove = (u0.s0_2) remembered;
            composer.p(false);
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(1928555230);
            // This branch closes its group and registers the restart lambda itself before
            // returning, because the shared registration at the end is not reached. It uses
            // DispatchingContent mode 0, and the end uses mode 1.
            if (!hasCode) {
                ActionButton.primaryButton(dirty >> 3 & 0x70 | 6, 20, null, "Create a recovery code", composer, onCreate,
                        !saving, false);
                composer.p(false);
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new DispatchingContent(hasCode, saving, onCreate, onRemove, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            u0.c2 typographyLocal = r0.l5_2.a;
            r0.f5_2.b("This vault has a recovery code.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((r0.k5_2) composer.k(typographyLocal)).k, composer, 6, 0, 65534);
            g1.l modifierCompanion = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 4), composer);
            o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
            r0.f5_2.b("A new code replaces the old one, which stops working.", null, colors.s, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 65530);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12), composer);
            boolean enabled = !saving;
            ActionButton.secondaryButton("Replace recovery code", onCreate, null, enabled, null, composer,
                    dirty >> 3 & 0x70 | 6, 20);
            float spacing = 8;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            // StateSetterAction(0) and StateSetterAction(1) act on confirmingRemove. Both are
            // created once with no key, since that state's slot is also filled once.
            if (!(Boolean) confirmingRemove.getValue()) {
                composer.S(-343638898);
                composer.S(1928579794);
                Object rememberedAsk = composer.I();
                if (rememberedAsk == empty) {
                    rememberedAsk = new StateSetterAction(0, confirmingRemove);
                    composer.c0(rememberedAsk);
                }
                u6.a_2 onAskRemove = (u6.a_2) rememberedAsk;
                composer.p(false);
                ActionButton.dangerButton(54, 20, null, "Remove recovery code", composer, onAskRemove, enabled, false);
                composer.p(false);
            } else {
                composer.S(-343507768);
                r0.f5_2.b("Remove the recovery code? It stops working on every device. Your passphrase and Secret Key still open the vault.",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) composer.k(typographyLocal)).l,
                        composer, 6, 0, 65534);
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
                // onRemove's slot (2048 or 1024) shifted right by 6 becomes 32 or 16. The label
                // switches to "Saving…" while saving, and the button is disabled then.
                ActionButton.dangerButton(dirty >> 6 & 0x70, 20, null, saving ? "Saving\u2026" : "Remove it", composer,
                        onRemove, enabled, false);
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
                composer.S(1928595091);
                Object rememberedKeep = composer.I();
                if (rememberedKeep == empty) {
                    rememberedKeep = new StateSetterAction(1, confirmingRemove);
                    composer.c0(rememberedKeep);
                }
                u6.a_2 onKeep = (u6.a_2) rememberedKeep;
                composer.p(false);
                ActionButton.textButton(54, 20, null, "Keep it", composer, onKeep, enabled, false);
                composer.p(false);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchingContent(hasCode, saving, onCreate, onRemove, changed, 1);
        }
    }

    /**
     * Places ScreenContentLambda(3, file) in a box padded by 16 with g1.b_2.h alignment. The
     * restart lambda is FileActionLambda mode 0.
     */
    public static final void fileInfoHeader(File file, u0.o_2 composer, int changed) {
        composer.U(1754080890);
        if ((((composer.h(file) ? 4 : 2) | changed) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            f0.e_2.a(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, 16), g1.b_2.h,
                    c1.f_2.b(1267210596, new ScreenContentLambda(3, file), composer), composer, 3126, 4);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FileActionLambda(file, changed, 0);
        }
    }

    /**
     * Draws one labeled text input with an optional reveal toggle. revealed is keyed on ownerId
     * and label, and is also reset by ResetStateEffect mode 4. multiline switches to a 72 minimum
     * height, a multi-line field and the small text style. concealed switches to keyboard type 7
     * and a hiding transformation until revealed.
     */
    public static final void labeledTextField(String ownerId, String label, String value, u6.c_2 onValueChange,
            boolean concealed, boolean multiline, boolean enabled, u0.o_2 composer, int changed) {
        composer.U(-815198567);
        int dirtyStart = (composer.f(ownerId) ? 4 : 2) | changed;
        // The label, concealed and multiline bits are computed only when the caller left their
        // slots empty (0x30, 0x6000 and 0x30000). If the caller supplies them, they are used as
        // given.
        int dirty = ((changed & 0x30) == 0 ? dirtyStart | (composer.f(label) ? 32 : 16) : dirtyStart)
                | (composer.f(value) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(concealed) ? 16384 : 8192;
        }
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.g(multiline) ? 131072 : 65536) : dirty)
                | (composer.g(enabled) ? 1048576 : 524288);
        if ((0x92493 & dirtyAll) == 599186 && composer.z()) {
            composer.N();
        } else {
            composer.S(1594121025);
            // ownerId's changed bit (4) or label's (32) replaces revealed with false, so switching
            // to another owner or field hides the value again.
            int revealKeysChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (revealKeysChanged != 0 || remembered == empty) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 revealed = (u0.s0_2) remembered;
            composer.p(false);
            Boolean revealedValue = readBooleanFlag2(revealed);
            composer.S(1594123981);
            boolean revealedChanged = composer.f(revealed);
            Object rememberedHide = composer.I();
            if (revealedChanged || rememberedHide == empty) {
                rememberedHide = new ResetStateEffect(revealed, null, 4);
                composer.c0(rememberedHide);
            }
            u6.e_2 hideEffect = (u6.e_2) rememberedHide;
            composer.p(false);
            // ownerId, label and the current revealed value are the three keys for the hide effect
            // handed to u0.d_2.g.
            u0.d_2.g(ownerId, label, revealedValue, hideEffect, composer);
            boolean singleLine = !multiline;
            float minHeight = multiline ? (float) 72 : 0;
            int keyboardType = concealed ? 7 : 1;
            u2.i0_2 transformation = concealed && !((Boolean) revealed.getValue()).booleanValue() ? new u2.u_2()
                    : u2.h0_2.d;
            composer.S(1594141675);
            o2.j0_2 textStyle = multiline ? ((r0.k5_2) composer.k(r0.l5_2.a)).l : null;
            composer.p(false);
            // The flags regroup the slots for FormField. Label, value and callback shift right by
            // 3, so 32 becomes 4. enabled's 1048576 shifted right by 9 becomes 2048 in the fourth
            // slot. multiline's 131072 shifted left by 3 becomes 1048576 in the seventh slot.
            VaultScreensKt.FormField(label, value, onValueChange, enabled, null, null, multiline, singleLine, minHeight,
                    keyboardType, transformation, textStyle, false, null, null, null, 0.0F, 0.0F,
                    c1.f_2.b(-1845650294, new FieldVisibilityToggle(1, revealed, label, concealed), composer), composer,
                    dirtyAll >> 3 & 0x3fe | dirtyAll >> 9 & 0x1c00 | 0x380000 & dirtyAll << 3, 100663296, 258096);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChipContentLambda(ownerId, label, value, onValueChange, concealed, multiline, enabled, changed);
        }
    }

    /**
     * Same unboxing as readBooleanFlag. labeledTextField uses it for its effect key, and a null
     * value would throw NullPointerException.
     */
    public static final boolean readBooleanFlag2(u0.s0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Builds the item editor pane. Its title is "New " or "Edit " followed by the kind's label,
     * joined by b0.p_2.h. ItemEditTopBar gets back, discard and save, disabled or shown as busy
     * through saving. FolderDetailScreen gets the item, the original, the error, the discard
     * confirmation flag and the edit callbacks.
     */
    public static final void editEntryScreen2(TypedItem item, TypedItem original, boolean isNew, boolean saving,
            u6.c_2 onChange, u6.a_2 onSave, u6.a_2 onBack, u6.a_2 onDiscard, String error, boolean confirmingDiscard,
            u6.a_2 onKeepEditing, u0.o_2 composer, int changed) {
        v6.i_2.e(onChange, "onChange");
        v6.i_2.e(onSave, "onSave");
        v6.i_2.e(onBack, "onBack");
        v6.i_2.e(onDiscard, "onDiscard");
        composer.U(-1515687955);
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.h(original) ? 32 : 16) | (composer.g(isNew) ? 256 : 128)
                | (composer.g(saving) ? 2048 : 1024) | (composer.h(onChange) ? 16384 : 8192)
                | (composer.h(onSave) ? 131072 : 65536) | (composer.h(onBack) ? 1048576 : 524288)
                | (composer.h(onDiscard) ? 8388608 : 4194304) | (composer.f(error) ? 67108864 : 33554432)
                | (composer.g(confirmingDiscard) ? 536870912 : 268435456);
        int dirty1 = !composer.h(onKeepEditing) ? 2 : 4;
        // The first ten arguments fill dirty, and onKeepEditing's bits are in dirty1. Both must
        // report unchanged before composer.z() is consulted.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            ItemKind kind = item.kind;
            String title = b0.p_2.h(isNew ? "New " : "Edit ", kind.label);
            g1.o_2 screenModifier = ActionButton.paneTitle(g1.l.a, title);
            long background = ((r0.i0_2) composer.k(r0.k0_2.a)).p;
            r0.g3_2.a(screenModifier, c1.f_2.b(-1493128527, new ItemEditTopBar(title, onBack, onDiscard, onSave, saving), composer),
                    null, null, null, 0, background, 0L, null,
                    c1.f_2.b(1040402940,
                    new FolderDetailScreen(confirmingDiscard, isNew, original, kind, error, saving, onKeepEditing, onDiscard, item,
                    onChange), composer), composer,
                    805306416, 444);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ListItemUpdater2(item, original, isNew, saving, onChange, onSave, onBack, onDiscard, error,
                    confirmingDiscard, onKeepEditing, changed);
        }
    }

    /**
     * Chooses what the import area shows. A pending database pick (ui.keePassPick) takes
     * precedence and shows keePassUnlockPanel. Otherwise a CSV state shows importContent.
     * Otherwise only the "Choose a file to import" button is shown. The file launcher is built
     * here so both the button and importContent's retry start the same pick.
     */
    public static final void importScreen(ImportUiState ui, u0.o_2 composer, int changed) {
        v6.i_2.e(ui, "ui");
        CsvImportState state = ui.csv;
        composer.U(-1003843513);
        int dirty = (composer.h(ui) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            i.b_2 contract = new i.b_2(0);
            composer.S(-247818809);
            boolean uiChanged = composer.h(ui);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            // The result handler ConfiguredEffect(0, ui) is rebuilt when ui is reported changed,
            // and the launch action is rebuilt when the launcher object changes.
            if (uiChanged || remembered == empty) {
                remembered = new ConfiguredEffect(0, ui);
                composer.c0(remembered);
            }
            u6.c_2 onFileChosen = (u6.c_2) remembered;
            composer.p(false);
            f.j_2 launcher = f.c_2.E(contract, onFileChosen, composer);
            composer.S(-247813435);
            boolean launcherChanged = composer.h(launcher);
            Object rememberedLaunch = composer.I();
            if (launcherChanged || rememberedLaunch == empty) {
                rememberedLaunch = new LauncherAction(launcher, 3);
                composer.c0(rememberedLaunch);
            }
            u6.a_2 onChooseFile = (u6.a_2) rememberedLaunch;
            composer.p(false);
            Uri keePassUri = ui.keePassPick;
            if (keePassUri != null) {
                composer.S(-247803732);
                keePassUnlockPanel(ui, keePassUri, composer, dirty & 0xe);
                composer.p(false);
            } else if (state != null) {
                composer.S(-247801998);
                // dirty & 0xe forwards ui's own bits to the child's first slot. The other
                // arguments are left for the child to check.
                importContent(ui, state, onChooseFile, composer, dirty & 0xe);
                composer.p(false);
            } else {
                composer.S(-247800270);
                ActionButton.secondaryButton("Choose a file to import", onChooseFile,
                        androidx.compose.foundation.layout.b_2.i(g1.l.a, 0.0F, 8, 0.0F, 0.0F, 13), false, null, composer, 390,
                        24);
                composer.p(false);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionInvoker(ui, changed, 0);
        }
    }

    /**
     * Unlocks a picked password-database file with a passphrase, a key file or both. Passphrase,
     * attempt flag and key file are keyed on uri, so a different file clears all three. The key
     * file's display name is resolved from the content resolver when the chosen Uri changes. The
     * Open action goes through VaultTask mode 6 with all these states.
     */
    public static final void keePassUnlockPanel(ImportUiState ui, Uri uri, u0.o_2 composer, int changed) {
        u0.n0_2 policy = u0.n0_2.i;
        composer.U(510554701);
        if (((changed | (composer.h(ui) ? 4 : 2) | (composer.h(uri) ? 32 : 16)) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            composer.S(2118944477);
            boolean uriChanged = composer.f(uri);
            Object rememberedPassphrase = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (uriChanged || rememberedPassphrase == empty) {
                rememberedPassphrase = u0.d_2.J("", policy);
                composer.c0(rememberedPassphrase);
            }
            u0.s0_2 passphrase = (u0.s0_2) rememberedPassphrase;
            composer.p(false);
            composer.S(2118946336);
            boolean uriChangedForAttempt = composer.f(uri);
            Object rememberedAttempted = composer.I();
            if (uriChangedForAttempt || rememberedAttempted == empty) {
                rememberedAttempted = u0.d_2.J(Boolean.FALSE, policy);
                composer.c0(rememberedAttempted);
            }
            u0.b2_2 attempted = (u0.s0_2) rememberedAttempted;
            composer.p(false);
            composer.S(2118948229);
            boolean uriChangedForKeyFile = composer.f(uri);
            Object rememberedKeyFile = composer.I();
            String keyFileName = null;
            if (uriChangedForKeyFile || rememberedKeyFile == empty) {
                rememberedKeyFile = u0.d_2.J(null, policy);
                composer.c0(rememberedKeyFile);
            }
            u0.s0_2 keyFile = (u0.s0_2) rememberedKeyFile;
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Uri keyFileUri = (Uri) keyFile.getValue();
            composer.S(2118951511);
            // The label is recomputed only when the chosen key-file Uri is reported different. The
            // query result is cached in the slot, so the resolver is not asked again on each pass.
            boolean keyFileChanged = composer.f(keyFileUri);
            Object rememberedName = composer.I();
            if (keyFileChanged || rememberedName == empty) {
                Uri chosen = (Uri) keyFile.getValue();
                if (chosen != null) {
                    // Shows the key file by its display name, or by the last path segment when that is unknown.
                    queried: {
                        failed: {
                            Cursor cursor;
                            Exception error;
                            try {
                                cursor = context.getContentResolver()
                                        .query(chosen, new String[]{"_display_name"}, null, null, null);
                                // A null cursor leaves keyFileName null, and the last-path-segment
                                // fallback below is used.
                                if (cursor == null) {
                                    break queried;
                                }
                            } catch (Exception queryError) {
                                error = queryError;
                                break failed;
                            }
                            String displayName;
                            try {
                                // An empty cursor (moveToFirst false) also yields null and takes
                                // the fallback. The cursor is closed before the name is accepted.
                                displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                            } catch (Throwable thrown) {
                                try {
                                    throw thrown;
                                } catch (Throwable rethrown) {
                                    try {
                                        IoUtils.closeFinally(cursor, thrown);
                                        throw rethrown;
                                    } catch (Exception closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                cursor.close();
                                keyFileName = displayName;
                            } catch (Exception closeError) {
                                error = closeError;
                            }
                        }
                    }
                    // Example: a query that throws, or returns no row, for a Uri without a last
                    // path segment ends with the label "chosen".
                    if (keyFileName == null) {
                        String lastPathSegment = chosen.getLastPathSegment();
                        keyFileName = lastPathSegment == null ? "chosen" : lastPathSegment;
                    }
                }
                // When no key file is chosen, null is stored here. That null label later selects
                // the choose-key-file button instead of the file row.
                composer.c0(keyFileName);
                rememberedName = keyFileName;
            }
            String keyFileLabel = (String) rememberedName;
            composer.p(false);
            i.b_2 contract = new i.b_2(0);
            composer.S(2118956535);
            boolean keyFileStateChanged = composer.f(keyFile);
            Object rememberedPicked = composer.I();
            if (keyFileStateChanged || rememberedPicked == empty) {
                rememberedPicked = new StateCallback(17, keyFile);
                composer.c0(rememberedPicked);
            }
            u6.c_2 onKeyFilePicked = (u6.c_2) rememberedPicked;
            composer.p(false);
            f.j_2 keyFileLauncher = f.c_2.E(contract, onKeyFilePicked, composer);
            g1.l modifierCompanion = g1.l.a;
            g1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            float spacing = 8;
            g1.o_2 columnModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(columnModifier, composer);
            f2.k_2.a_3.getClass();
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
            u0.d_2.R(locals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(materialized, composer, setModifier);
            String passphraseValue = (String) passphrase.getValue();
            composer.S(-124972021);
            boolean passphraseChanged = composer.f(passphrase);
            Object rememberedOnChange = composer.I();
            if (passphraseChanged || rememberedOnChange == empty) {
                rememberedOnChange = new StateCallback(18, passphrase);
                composer.c0(rememberedOnChange);
            }
            u6.c_2 onPassphraseChange = (u6.c_2) rememberedOnChange;
            composer.p(false);
            boolean busy = ui.importing;
            g1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F);
            u0.b2_2 passphraseState = passphrase;
            VaultScreensKt.PassphraseField(passphraseValue, onPassphraseChange, "KeePass database passphrase", !busy, fieldModifier,
                    composer, 24960);
            if (keyFileLabel == null) {
                composer.S(421032644);
                composer.S(-124964612);
                boolean launcherChanged = composer.h(keyFileLauncher);
                Object rememberedChoose = composer.I();
                if (launcherChanged || rememberedChoose == empty) {
                    rememberedChoose = new LauncherAction(keyFileLauncher, 4);
                    composer.c0(rememberedChoose);
                }
                u6.a_2 onChooseKeyFile = (u6.a_2) rememberedChoose;
                composer.p(false);
                r0.m1_2.g(onChooseKeyFile, null, !busy, null, null, null, KeePassButtonLabels.chooseKeyFile, composer,
                        805306368, 506);
                composer.p(false);
            } else {
                composer.S(421177042);
                g1.f_2 centerVertically = g1.b_2.n;
                f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                u0.d1_2 rowLocals = composer.m();
                g1.o_2 rowMaterialized = g1.a_2.c(modifierCompanion, composer);
                composer.W();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(rowPolicy, composer, setPolicy);
                u0.d_2.R(rowLocals, composer, setLocals);
                if (composer.O || !v6.i_2.a(composer.I(), rowHash)) {
                    b0.p_2.n(rowHash, composer, rowHash, setHash);
                }
                u0.d_2.R(rowMaterialized, composer, setModifier);
                String keyFileText = "Key file: ".concat(keyFileLabel);
                o2.j0_2 keyFileStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).k;
                r0.f5_2.b(keyFileText, f0.m1_2.a(modifierCompanion), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        keyFileStyle, composer, 0, 0, 65532);
                composer.S(864540713);
                boolean keyFileStateChangedForClear = composer.f(keyFile);
                Object rememberedClear = composer.I();
                if (keyFileStateChangedForClear || rememberedClear == empty) {
                    rememberedClear = new StateSetterAction(27, keyFile);
                    composer.c0(rememberedClear);
                }
                u6.a_2 onClearKeyFile = (u6.a_2) rememberedClear;
                composer.p(false);
                r0.m1_2.g(onClearKeyFile, null, !busy, null, null, null, KeePassButtonLabels.removeKeyFile, composer,
                        805306368, 506);
                composer.p(true);
                composer.p(false);
            }
            composer.S(-124950829);
            // The error is shown only when ui.error is set, attempted holds true and no import is
            // running. attempted is one of the states handed to VaultTask, so an error is held
            // back until an open has been requested.
            if (ui.error != null && (Boolean) attempted.getValue() && !busy) {
                String errorText = ui.error;
                o2.j0_2 errorStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).j;
                ActionButton.errorText(errorText, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13),
                        errorStyle, composer, 48, 0);
            }
            composer.p(false);
            composer.S(-124944556);
            u0.b2_2 keyFileState;
            if (busy) {
                g1.o_2 openingModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
                keyFileState = keyFile;
                r0.f5_2.b("Opening the database\u2026", openingModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 54, 0, 131068);
                a.a_2.g(androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L,
                        composer, 6, 6);
            } else {
                keyFileState = keyFile;
            }
            composer.p(false);
            f0.l1_2 buttonsPolicy = f0.j1_2.b(f0.l.a, g1.b_2.m, composer, 0);
            int buttonsHash = composer.P;
            u0.d1_2 buttonsLocals = composer.m();
            g1.o_2 buttonsMaterialized = g1.a_2.c(modifierCompanion, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(buttonsPolicy, composer, setPolicy);
            u0.d_2.R(buttonsLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), buttonsHash)) {
                b0.p_2.n(buttonsHash, composer, buttonsHash, setHash);
            }
            u0.d_2.R(buttonsMaterialized, composer, setModifier);
            composer.S(864558270);
            // The open action is rebuilt when the attempt flag, ui, uri, the passphrase state or
            // the key-file state differ, so VaultTask always holds the current states.
            boolean openKeysChanged = composer.f(attempted) | composer.h(ui) | composer.h(uri) | composer.f(passphraseState)
                    | composer.f(keyFileState);
            Object rememberedOpen = composer.I();
            if (openKeysChanged || rememberedOpen == empty) {
                VaultTask openTask = new VaultTask(ui, uri, attempted, passphraseState, keyFileState, 6);
                composer.c0(openTask);
                rememberedOpen = openTask;
            }
            u6.a_2 onOpen = (u6.a_2) rememberedOpen;
            composer.p(false);
            // Open is enabled when not busy and either the passphrase is non-empty or a key file
            // is chosen. Example: an empty passphrase with a key file is enabled, and an empty
            // passphrase with no key file is disabled.
            r0.m1_2.g(onOpen, null,
                    !busy && (((String) passphraseState.getValue()).length() > 0 || (Uri) keyFileState.getValue() != null),
                    null, null, null, KeePassButtonLabels.open, composer, 805306368, 506);
            composer.S(864568111);
            boolean cancelKeysChanged = composer.f(passphraseState) | composer.h(ui);
            Object rememberedCancel = composer.I();
            if (cancelKeysChanged || rememberedCancel == empty) {
                // Cancel runs DispatchTask mode 18 with ui and the passphrase state, rebuilt when
                // either is reported changed.
                rememberedCancel = new DispatchTask(ui, 18, passphraseState);
                composer.c0(rememberedCancel);
            }
            u6.a_2 onCancel = (u6.a_2) rememberedCancel;
            composer.p(false);
            r0.m1_2.g(onCancel, null, !busy, null, null, null, KeePassButtonLabels.cancel, composer, 805306368, 506);
            composer.p(true);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new EffectAction(changed, 7, ui, uri);
        }
    }

    /**
     * Opens the file as a PDF once per file and shows its pages through ScreenContentLambda(4). If
     * it cannot be opened, it shows the same message as unsupportedPreview. The renderer object is
     * the key under which DispatchLambda2(29) is handed to u0.d_2.d.
     */
    public static final void pdfPreview(File file, u0.o_2 composer, int changed) {
        composer.U(-1169009149);
        if (((changed | (composer.h(file) ? 4 : 2)) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            composer.S(-1451113279);
            boolean fileChanged = composer.f(file);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (fileChanged || remembered == empty) {
                remembered = null;
                ParcelFileDescriptor descriptor = null;
                try {
                    // Any exception while opening or building the renderer leaves it null. A
                    // descriptor that was already opened is closed, and a failure while closing it
                    // is ignored.
                    descriptor = ParcelFileDescriptor.open(file, 268435456);
                    remembered = new PdfRenderer(descriptor);
                } catch (Exception ignored) {
                    if (descriptor != null) {
                        try {
                            descriptor.close();
                        } catch (Exception closeError) {}
                    }
                }
                composer.c0(remembered);
            }
            PdfRenderer renderer = (PdfRenderer) remembered;
            composer.p(false);
            composer.S(-1451106330);
            boolean rendererChanged = composer.h(renderer);
            Object rememberedDispose = composer.I();
            if (rendererChanged || rememberedDispose == empty) {
                rememberedDispose = new DispatchLambda2(29, renderer);
                composer.c0(rememberedDispose);
            }
            u6.c_2 disposeEffect = (u6.c_2) rememberedDispose;
            composer.p(false);
            u0.d_2.d(renderer, disposeEffect, composer);
            composer.S(-1451104912);
            // No renderer means the file could not be opened as a PDF.
            if (renderer == null) {
                g1.o_2 boxModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, 16);
                d2.f0_2 boxPolicy = f0.p_2.e(g1.b_2.d, false);
                int hash = composer.P;
                u0.d1_2 locals = composer.m();
                g1.o_2 materialized = g1.a_2.c(boxModifier, composer);
                f2.k_2.a_3.getClass();
                f2.i_2 factory = f2.j_2.b;
                composer.W();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(boxPolicy, composer, f2.j_2.f);
                u0.d_2.R(locals, composer, f2.j_2.e);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                    b0.p_2.n(hash, composer, hash, setHash);
                }
                u0.d_2.R(materialized, composer, f2.j_2.d);
                r0.f5_2.b("Vaultora cannot preview this file. Open it with another app or save it to your device.", null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) composer.k(r0.l5_2.a)).k, composer, 6, 0,
                        65534);
                composer.p(true);
                composer.p(false);
                // This branch registers FileActionLambda mode 2 and returns, since the shared
                // registration with mode 3 at the end is not reached.
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new FileActionLambda(file, changed, 2);
                }
                return;
            }
            composer.p(false);
            f0.e_2.a(androidx.compose.foundation.layout.c_2.b, null,
                    c1.f_2.b(1717631853, new ScreenContentLambda(4, renderer), composer), composer, 3078, 6);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FileActionLambda(file, changed, 3);
        }
    }

    /**
     * Hosts the recovery-code flow. A one-time start effect runs onOpen. DispatchingContent2
     * receives the code, the flags and every step callback. An explanatory note follows while no
     * code is being shown.
     */
    public static final void recoveryCodeDialog(boolean hasCode, String code, boolean confirming, boolean saving,
            String error, u6.a_2 onOpen, u6.a_2 onBegin, u6.a_2 onSaved, u6.a_2 onShowAgain, u6.a_2 onCancel,
            u6.a_2 onCopy, u6.c_2 onSave, u6.c_2 onConfirm, u6.a_2 onRemove, u0.o_2 composer, int changed) {
        v6.i_2.e(onOpen, "onOpen");
        v6.i_2.e(onBegin, "onBegin");
        v6.i_2.e(onSaved, "onSaved");
        v6.i_2.e(onShowAgain, "onShowAgain");
        v6.i_2.e(onCancel, "onCancel");
        v6.i_2.e(onCopy, "onCopy");
        v6.i_2.e(onSave, "onSave");
        v6.i_2.e(onConfirm, "onConfirm");
        v6.i_2.e(onRemove, "onRemove");
        composer.U(1093673883);
        int dirtyHasCode = changed | (composer.g(hasCode) ? 4 : 2);
        int dirtyCode = dirtyHasCode | (composer.f(code) ? 32 : 16);
        int dirtyConfirming = dirtyCode | (composer.g(confirming) ? 256 : 128);
        int dirty = dirtyConfirming | (composer.g(saving) ? 2048 : 1024) | (composer.f(error) ? 16384 : 8192)
                | (composer.h(onOpen) ? 131072 : 65536) | (composer.h(onBegin) ? 1048576 : 524288)
                | (composer.h(onSaved) ? 8388608 : 4194304) | (composer.h(onShowAgain) ? 67108864 : 33554432)
                | (composer.h(onCancel) ? 536870912 : 268435456);
        // The last four callbacks go into dirty1 with the same 4/2 through 2048/1024 slots.
        // onSave's negated test still gives 32 when changed and 16 otherwise.
        int dirty1 = (composer.h(onCopy) ? 4 : 2) | (!composer.h(onSave) ? 16 : 32) | (composer.h(onConfirm) ? 256 : 128)
                | (composer.h(onRemove) ? 2048 : 1024);
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            composer.S(-1851772598);
            // StartupCheckTask(onOpen) is rebuilt only when onOpen is reported changed. The key
            // handed to u0.d_2.f is the constant f6.p_2.a, so that key is the same object on every
            // pass.
            int openChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object remembered = composer.I();
            if (openChanged != 0 || remembered == u0.l.a) {
                remembered = new StartupCheckTask(onOpen, null, 2);
                composer.c0(remembered);
            }
            u6.e_2 openEffect = (u6.e_2) remembered;
            composer.p(false);
            u0.d_2.f(f6.p_2.a, composer, openEffect);
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            ActionButton.section(null, null,
                    c1.f_2.b(190224039,
                    new DispatchingContent2(code, hasCode, saving, onBegin, onRemove, confirming, onSaved, onCancel, onCopy,
                    onSave, onConfirm, onShowAgain, error), composer), composer, 384, 3);
            // The explanation appears only while code is null, that is, while no freshly created
            // code is being displayed.
            if (code == null) {
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                long mutedColor = colors.s;
                r0.f5_2.b("A recovery code opens this vault if you forget your passphrase, and then you choose a new one. It is shown once. Vaultora keeps no copy, so if you lose it, it cannot be shown again.",
                        androidx.compose.foundation.layout.b_2.f(g1.l.a, 16, 8), mutedColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, smallStyle, composer, 54, 0, 65528);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentSectionHost(hasCode, code, confirming, saving, error, onOpen, onBegin, onSaved, onShowAgain,
                    onCancel, onCopy, onSave, onConfirm, onRemove, changed);
        }
    }

    public static final void recoveryCodeSaveStep(String code, u6.a_2 onSaved, u6.a_2 onCancel, u6.a_2 onCopy,
            u6.c_2 onSaveFile, u0.o_2 composer, int changed) {
        composer.U(-2048030279);
        int dirty = changed | (composer.f(code) ? 4 : 2) | (composer.h(onSaved) ? 32 : 16) | (composer.h(onCancel) ? 256 : 128)
                | (composer.h(onCopy) ? 2048 : 1024) | (composer.h(onSaveFile) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            i.a_2 contract = new i.a_2("text/plain");
            composer.S(248803199);
            int saveChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (saveChanged != 0 || remembered == empty) {
                remembered = new CallbackDispatcher(onSaveFile, 19);
                composer.c0(remembered);
            }
            u6.c_2 onSaveResult = (u6.c_2) remembered;
            composer.p(false);
            f.j_2 saveLauncher = f.c_2.E(contract, onSaveResult, composer);
            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 codeStyle = ((r0.k5_2) composer.k(typographyLocal)).h;
            // code's own bits (dirty & 0xe) are forwarded, since it is the first argument of
            // r0.f5_2.b as well. The style is typography h with t2.p_2.c.
            r0.f5_2.b(code, null, 0L, 0L, null, t2.p_2.c, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, dirty & 0xe, 0,
                    65470);
            float spacing = 8;
            g1.l modifierCompanion = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
            r0.f5_2.b("Save it or write it down now. Vaultora keeps no copy and will not show it again.", null,
                    ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer,
                    6, 0, 65530);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 12), composer);
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.a, g1.b_2.m, composer, 0);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(modifierCompanion, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // onCopy's slot (2048 or 1024) shifted right by 6 becomes 32 or 16. Copy and Save as
            // file both use f0.m1_2.a, with a gap of 8 between them.
            ActionButton.secondaryButton("Copy", onCopy, f0.m1_2.a(modifierCompanion), false, null, composer,
                    dirty >> 6 & 0x70 | 6, 24);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.l(spacing), composer);
            composer.S(-107115736);
            boolean launcherChanged = composer.h(saveLauncher);
            Object rememberedSaveAs = composer.I();
            if (launcherChanged || rememberedSaveAs == empty) {
                rememberedSaveAs = new LauncherAction(saveLauncher, 5);
                composer.c0(rememberedSaveAs);
            }
            u6.a_2 onSaveAsFile = (u6.a_2) rememberedSaveAs;
            composer.p(false);
            ActionButton.secondaryButton("Save as file", onSaveAsFile, f0.m1_2.a(modifierCompanion), false, null, composer, 6,
                    24);
            composer.p(true);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            // onSaved already sits in slot 32/16, so dirty & 0x70 passes it unshifted. Cancel
            // below shifts onCancel's 256/128 right by 3.
            ActionButton.primaryButton(dirty & 0x70 | 6, 28, null, "I have saved it", composer, onSaved, false, false);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing), composer);
            ActionButton.secondaryButton("Cancel", onCancel, null, false, null, composer, dirty >> 3 & 0x70 | 6, 28);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.alerts3.ActionRow(code, onSaved, onCancel, onCopy, onSaveFile, changed);
        }
    }

    /**
     * Shows a text file's contents, read once per file and cached as a string in the slot. The
     * whole body sits in a try block so that checked exceptions from reading the file leave
     * through rethrowUnchecked without a throws clause.
     */
    public static final void textFilePreview(File file, u0.o_2 composer, int changed) {
        try {
            composer.U(-2052153268);
            if ((((composer.h(file) ? 4 : 2) | changed) & 3) == 2 && composer.z()) {
                composer.N();
            } else {
                composer.S(1123563235);
                boolean fileChanged = composer.f(file);
                Object remembered = composer.I();
                if (fileChanged || remembered == u0.l.a) {
                    // Reads at most 512 KiB and drops a leading byte order mark.
                    FileInputStream stream = new FileInputStream(file);
                    byte[] bytes;
                    try {
                        // Example: a 600000-byte file gives limit = 524288, and ".\n…" is not
                        // added; instead "\n…" is appended to the decoded text. A 100-byte file
                        // gives limit = 100.
                        int limit = (int) Math.min(file.length(), 524288L);
                        byte[] buffer = new byte[limit];
                        int total;
                        int read;
                        // read may return fewer bytes than asked, so the loop repeats until limit
                        // is reached. If the stream ends early (read < 0), copyOf keeps only the
                        // bytes read, so a shrinking file yields a shorter array instead of
                        // trailing zeros.
                        for (total = 0; total < limit; total += read) {
                            read = stream.read(buffer, total, limit - total);
                            if (read < 0) {
                                break;
                            }
                        }
                        bytes = Arrays.copyOf(buffer, total);
                        v6.i_2.d(bytes, "copyOf(...)");
                    } catch (Throwable thrown) {
                        try {
                            throw thrown;
                        } finally {
                            IoUtils.closeFinally(stream, thrown);
                        }
                    }
                    stream.close();
                    // The marker depends on file.length() at this moment, so a file longer than
                    // 524288 bytes ends with a newline and an ellipsis.
                    remembered = d7.f_2.T0(new String(bytes, d7.a_2.a), "\ufeff")
                            .concat(file.length() > 524288L ? "\n\u2026" : "");
                    composer.c0(remembered);
                }
                String text = (String) remembered;
                composer.p(false);
                p0.r0_2.b(null, c1.f_2.b(-1947326801, new ItemMenuLambda(text, 6), composer), composer, 48);
            }
            u0.h1_2 scope = composer.t();
            if (scope != null) {
                scope.d = new FileActionLambda(file, changed, 1);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shows a message with a.a_2.g below it, full width with 4 top padding. importContent uses it
     * for the reading and importing states.
     */
    public static final void loadingMessage(String message, u0.o_2 composer, int changed) {
        composer.U(2036834176);
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            r0.f5_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            a.a_2.g(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F),
                    0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, composer, 6, 6);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda3(changed, 1, message);
        }
    }

    /**
     * Pluralizes by appending "s" to word for any count other than 1. Example: ("login", 1) gives
     * "1 login", and ("login", 0) gives "0 logins".
     */
    public static final String pluralLabel(String word, int count) {
        if (count == 1) {
            return "1 ".concat(word);
        }
        return count + " " + word + "s";
    }

    /**
     * Returns a SecureActionGate built from requireScreenLock, gate, context, a device-credential
     * prompt and a pendingResult state. pendingResult is created once and filled by the prompt's
     * callback, StateCallback(24). The gate is rebuilt when requireScreenLock, gate, context or
     * the prompt object change.
     */
    public static final SecureActionGate rememberScreenLockGate(boolean requireScreenLock, String title, Singleton gate,
            u0.o_2 composer, int changed) {
        composer.S(1466022426);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.S(779762892);
        Object remembered = composer.I();
        u0.n0_2 empty = u0.l.a;
        if (remembered == empty) {
            remembered = u0.d_2.J(null, u0.n0_2.i);
            composer.c0(remembered);
        }
        u0.s0_2 pendingResult = (u0.s0_2) remembered;
        Object rememberedCallback = b0.p_2.e(composer, false, 779767166);
        if (rememberedCallback == empty) {
            rememberedCallback = new StateCallback(24, pendingResult);
            composer.c0(rememberedCallback);
        }
        u6.c_2 onPromptResult = (u6.c_2) rememberedCallback;
        composer.p(false);
        gate.getClass();
        v6.i_2.e(onPromptResult, "onResult");
        composer.S(-1789702049);
        // The title's slot (32 or 16) shifted right by 3 lands in the first slot. The final &
        // 0x3fe clears what changed << 3 & 0x1c00 added, so only the title bits and 0x1b0 remain.
        kotlin.jvm.functions.Function0 prompt = AppUtils.rememberDeviceCredentialPrompt(title, "Confirm with your screen lock", (kotlin.jvm.functions.Function1) onPromptResult, composer,
                (changed >> 3 & 0xe | 0x1b0 | changed << 3 & 0x1c00) & 0x3fe);
        composer.p(false);
        composer.S(779770778);
        // For each of the two arguments, a caller-supplied changed bit (4 or 256) forces a
        // rebuild, and a caller-supplied unchanged bit (2 or 128) skips the check. Only an empty
        // slot asks composer. Example: changed & 0xe == 0 gives 0 ^ 6 = 6 > 4, so composer.g
        // decides.
        boolean keysChanged = ((changed & 0xe ^ 6) > 4 && composer.g(requireScreenLock) || (changed & 6) == 4)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.h(gate) || (changed & 0x180) == 256) | composer.h(context)
                | composer.f(prompt);
        Object rememberedGate = composer.I();
        if (keysChanged || rememberedGate == empty) {
            SecureActionGate newGate = new SecureActionGate(requireScreenLock, gate, context, prompt, pendingResult);
            composer.c0(newGate);
            rememberedGate = newGate;
        }
        SecureActionGate lockGate = (SecureActionGate) rememberedGate;
        composer.p(false);
        composer.p(false);
        return lockGate;
    }

    /**
     * Casts to the inferred unchecked type and throws, which lets a checked Throwable leave a
     * method that declares none. It never returns normally; its RuntimeException return type only
     * lets callers write throw rethrowUnchecked(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
