/*
 * Draws the recycle bin page inside scaffold padding. It shows an optional title, then either an
 * empty-bin message or a summary row with counts and an "Empty bin" button. Below that come an
 * optional note about files, a confirmation dialog while showEmptyDialog is true, and the item
 * lists handed to f.f_2.b through a cached LazyListContent. showEmptyDialog is the shared state.
 * The button's action is a StateSetterAction on it, and the dialog gets another StateSetterAction
 * plus a DismissAction that wraps onDismiss. isReadOnly turns the button off and is passed to the
 * dialog and the lists.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.contacts2.ContactsLambda;
import app.ui.ActionButton;
import app.ui.StateSetterAction;
import app.vault.LoginEntry;

import java.util.Iterator;
import java.util.List;

public final class RecycleBinScreen implements u6.f_2 {
    /**
     * Shown above everything else when non-null; a null title draws nothing.
     */
    public final String title;
    /**
     * Logins also feed the summary count and the files notice.
     */
    public final List logins;
    public final List passkeys;
    public final List otherItems;
    public final r0.i0_2 colors;
    /**
     * When true the "Empty bin" button gets enabled false, and the flag also goes to the dialog
     * and the list content.
     */
    public final boolean isReadOnly;
    public final u6.a_2 onDismiss;
    public final u6.c_2 onRestore;
    public final u6.c_2 onDelete;
    public final u6.c_2 onCopy;
    public final u6.c_2 onMove;
    /**
     * While false the "Empty bin" button is drawn; while true the button is hidden and the
     * confirmation dialog is drawn.
     */
    public final u0.s0_2 showEmptyDialog;

    public RecycleBinScreen(String title, List logins, List passkeys, List otherItems, r0.i0_2 colors, boolean isReadOnly, u6.a_2 onDismiss, u6.c_2 onRestore, u6.c_2 onDelete, u6.c_2 onCopy, u6.c_2 onMove, u0.s0_2 showEmptyDialog) {
        this.title = title;
        this.logins = logins;
        this.passkeys = passkeys;
        this.otherItems = otherItems;
        this.colors = colors;
        this.isReadOnly = isReadOnly;
        this.onDismiss = onDismiss;
        this.onRestore = onRestore;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.onMove = onMove;
        this.showEmptyDialog = showEmptyDialog;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        f0.e1_2 paddingValues = (f0.e1_2) obj;
        u0.o_2 composer = (u0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        v6.i_2.e(paddingValues, "padding");
        // This is the same skip test as FolderDetailScreen: once the padding bit is filled in, a
        // masked value of 18 with composer.z() true runs only composer.N().
        if ((((flags & 6) == 0 ? flags | (composer.f(paddingValues) ? 4 : 2) : flags) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 columnModifier = b_2.d(c_2.b, paddingValues);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnKey = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.d_2.R(columnPolicy, composer, setMeasurePolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(columnLocals, composer, setLocals);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), Integer.valueOf(columnKey))) {
                b0.p_2.n(columnKey, composer, columnKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(columnMaterialized, composer, setModifier);
            composer.S(622807920);
            g1.l modifier = g1.l.a;
            String str = this.title;
            if (str != null) {
                ActionButton.sectionTitle(str, b_2.f(modifier, 16, 8), null, composer, 48, 4);
            }
            composer.p(false);
            boolean loginsEmpty = this.logins.isEmpty();
            List list = this.passkeys;
            List list2 = this.otherItems;
            r0.i0_2 colors = this.colors;
            // The empty message appears only when all three lists are empty. For example, no
            // logins and no passkeys but one other item still takes the summary branch.
            if (loginsEmpty && list.isEmpty() && list2.isEmpty()) {
                composer.S(2127406792);
                g1.o_2 emptyModifier = b_2.e(modifier, 16);
                o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).k;
                r0.f5_2.b("The recycle bin is empty.", emptyModifier, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 65528);
                composer.p(false);
            } else {
                composer.S(2127826532);
                g1.o_2 rowWidthModifier = c_2.b(modifier, 1.0f);
                g1.o_2 rowModifier = b_2.f(rowWidthModifier, 16, 4);
                f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.f, g1.b_2.n, composer, 54);
                int rowKey = composer.P;
                u0.d1_2 rowLocals = composer.m();
                g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                composer.W();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(rowPolicy, composer, setMeasurePolicy);
                u0.d_2.R(rowLocals, composer, setLocals);
                if (composer.O || !v6.i_2.a(composer.I(), Integer.valueOf(rowKey))) {
                    b0.p_2.n(rowKey, composer, rowKey, setKeyHash);
                }
                u0.d_2.R(rowMaterialized, composer, setModifier);
                int size = this.logins.size();
                int size2 = list.size();
                int size3 = list2.size();
                // Each label is built even for a zero count and then replaced by null, so only
                // non-zero kinds reach the summary. For example, counts 2, 0 and 1 keep the login
                // and other-item labels and drop the passkey one.
                String loginsLabel = FileScreensKt.pluralLabel("login", size);
                if (size <= 0) {
                    loginsLabel = null;
                }
                String passkeysLabel = FileScreensKt.pluralLabel("passkey", size2);
                if (size2 <= 0) {
                    passkeysLabel = null;
                }
                String otherItemsLabel = FileScreensKt.pluralLabel("other item", size3);
                // The three candidates pass through g6.m_2.p0 and then g6.n_2.G0, with ", " as an
                // argument.
                String summary = g6.n_2.G0(g6.m_2.p0(new String[]{loginsLabel, passkeysLabel, size3 > 0 ? otherItemsLabel : null}), ", ", null, null, null, 62);
                o2.j0_2 labelStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                long color = colors.s;
                // The weight is the constant 1.0, so this guard never throws. A weight of zero or
                // below would raise IllegalArgumentException before the LayoutWeightElement is
                // made.
                if ((1.0f > 0.0d ? 1 : (1.0f == 0.0d ? 0 : -1)) <= 0) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1.0 gives the summary text the row's remaining width beside the button.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, false);
                r0.f5_2.b(summary, layoutWeightElement, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
                composer.S(-1317578880);
                u0.s0_2 mutableState = this.showEmptyDialog;
                boolean dialogShown = ((Boolean) mutableState.getValue()).booleanValue();
                u0.n0_2 emptySlot = u0.l.a;
                boolean readOnly = this.isReadOnly;
                // The button is drawn only while the dialog is closed, and it is enabled only when
                // isReadOnly is false.
                if (!dialogShown) {
                    boolean enabled = !readOnly;
                    g1.o_2 buttonModifier = b_2.i(modifier, 8, 0.0f, 0.0f, 0.0f, 14);
                    composer.S(-1317567769);
                    Object semanticsBlock = composer.I();
                    // ContactsLambda(18) is built once, when the slot holds u0.l.a, and is passed
                    // to m2.l.a with false. It has no keys, so it is never rebuilt.
                    if (semanticsBlock == emptySlot) {
                        semanticsBlock = new ContactsLambda(18);
                        composer.c0(semanticsBlock);
                    }
                    u6.c_2 semantics = (u6.c_2) semanticsBlock;
                    composer.p(false);
                    g1.o_2 semanticsModifier = m2.l.a(buttonModifier, false, semantics);
                    composer.S(-1317574179);
                    Object openDialog = composer.I();
                    // This action is cached once on the empty slot with no keys; it wraps
                    // showEmptyDialog as StateSetterAction mode 10.
                    if (openDialog == emptySlot) {
                        StateSetterAction stateSetterAction = new StateSetterAction(10, mutableState);
                        composer.c0(stateSetterAction);
                        openDialog = stateSetterAction;
                    }
                    composer.p(false);
                    ActionButton.textButton(24630, 0, semanticsModifier, "Empty bin", composer, (u6.a_2) openDialog, enabled, false);
                }
                composer.p(false);
                composer.p(true);
                composer.S(622863085);
                if (!this.logins.isEmpty()) {
                    // The file notice only matters when some binned login still has files.
                    boolean anyFiles = false;
                    // The scan stops at the first login whose VaultUtils.getFiles list is
                    // non-empty. With three logins where the second has files, the third is not
                    // checked.
                    Iterator it = this.logins.iterator();
                    while (it.hasNext()) {
                        if (!app.vault.util.VaultUtils.getFiles((LoginEntry) it.next()).isEmpty()) {
                            anyFiles = true;
                            break;
                        }
                    }
                    if (anyFiles) {
                        g1.o_2 noticeModifier = b_2.f(modifier, 16, 4);
                        o2.j0_2 noticeStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                        r0.f5_2.b("Files are deleted 30 days after their login goes to the bin.", noticeModifier, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 54, 0, 65528);
                    }
                }
                composer.p(false);
                composer.S(622885233);
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.S(622899007);
                    Object closeDialog = composer.I();
                    // Mode 11 gives the dialog's dismiss action, cached once on the empty slot
                    // like the opening action.
                    if (closeDialog == emptySlot) {
                        closeDialog = new StateSetterAction(11, mutableState);
                        composer.c0(closeDialog);
                    }
                    u6.a_2 dismiss = (u6.a_2) closeDialog;
                    composer.p(false);
                    composer.S(622901098);
                    boolean dismissChanged = composer.f(this.onDismiss);
                    Object confirm = composer.I();
                    // The confirm action is rebuilt whenever onDismiss changes, so the dialog
                    // never keeps an older callback. It also carries showEmptyDialog.
                    if (dismissChanged || confirm == emptySlot) {
                        confirm = new DismissAction(this.onDismiss, mutableState, 1);
                        composer.c0(confirm);
                    }
                    composer.p(false);
                    VaultScreens.ConfirmDialog("Empty the recycle bin? Everything in it is deleted for good. This cannot be undone.", "Keep", "Keep bin", "Empty bin", "Confirm empty bin", readOnly, dismiss, (u6.a_2) confirm, b_2.f(modifier, 16, 4), composer, 102264246);
                }
                composer.p(false);
                composer.S(622910565);
                // Lists are compared with composer.h, the flag with composer.g and the rest with
                // composer.f. A change in any of the nine inputs rebuilds LazyListContent.
                boolean contentChanged = composer.h(this.logins) | composer.g(readOnly) | composer.f(this.onRestore) | composer.f(this.onDelete) | composer.f(this.colors) | composer.h(this.otherItems) | composer.f(this.onCopy) | composer.h(this.passkeys) | composer.f(this.onMove);
                Object content = composer.I();
                if (contentChanged || content == emptySlot) {
                    content = new LazyListContent(this.logins, this.otherItems, this.passkeys, readOnly, this.onRestore, this.onDelete, this.colors, this.onCopy, this.onMove);
                    composer.c0(content);
                }
                composer.p(false);
                // When all three lists are empty this call is not reached, and the empty page ends
                // after its message.
                f.f_2.b(6, 254, null, null, null, null, null, c_2.b, composer, (u6.c_2) content, false);
                composer.p(false);
            }
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
