/*
 * Composes the passkey details body as a Function3 that takes padding values, a composer and
 * change bits. An outer column, padded by the given values, holds DiscardChangesDialog and then a
 * scrollable form column. The form column holds a banner row with an action button and a second
 * control, a Site and Account block, and Notes, Folder and login inputs. Every edit path goes
 * through the single onNotesChange callback, wrapped per input in a cached CallbackDispatcher or
 * ValueSetterAction with its own number. Every control in the form is disabled while showHint is
 * true.
 */
package app.ui2;

import f6.Unit;
import java.util.List;
import app.vault2.VaultTextKt;
import u6.Function0;
import u6.Function1;
import u6.Function3;
import app.ui.ActionButton;
import app.ui.PasskeyFormLambda;
import app.ui.ScreenContent2;
import app.ui.SearchDimens;
import app.ui.ValueSetterAction;
import app.vault.util.VaultUtils;
import v6.Intrinsics;
import app.vault.PasskeyEntry;
import app.vault.PasskeyLabels;

public final class PasskeyDetailsContent implements Function3 {
    public final boolean isReadOnly;
    public final PasskeyEntry passkeyInfo;
    public final String passkeyTitle;
    public final boolean showHint;
    public final u6.a_2 onSave;
    public final u6.a_2 onDelete;
    public final PasskeyLabels details;
    public final u6.c_2 onNotesChange;
    public final Object folderList;
    public final r0.i0_2 sheetColors;

    public PasskeyDetailsContent(boolean isReadOnly0, PasskeyEntry passkey, String title, boolean showHint,
                                 u6.a_2 onSave, u6.a_2 onDelete, PasskeyLabels details,
                                 u6.c_2 onNotesChange, List folderList, r0.i0_2 colors) {
        this.isReadOnly = isReadOnly0;
        this.passkeyInfo = passkey;
        this.passkeyTitle = title;
        this.showHint = showHint;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.details = details;
        this.onNotesChange = onNotesChange;
        this.folderList = folderList;
        this.sheetColors = colors;
    }

    @Override
    public Object e(Object padding, Object setter, Object value) {
        f0.e1_2 paddingValues = (f0.e1_2) padding;
        u0.o_2 composer = (u0.o_2) setter;
        int changed = ((Number) value).intValue();

        Intrinsics.e(paddingValues, "padding");

        // When bits 6 of changed are clear, the padding's own state is folded in as 4 (if f is
        // true) or 2. Skipping then needs the value masked with 0x13 to equal 18. For example,
        // changed 0 with f false gives 2, and 2 & 0x13 is 2, so no skip. Changed 18 stays 18 and
        // can skip if z() is true.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            // Outer column: header plus scrollable form
            g1.o_2 pad = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, paddingValues);
            f0.f_2 vertical = f0.l.c;
            g1.e_2 horizontal = g1.b_2.o;
            // Every layout node here follows the same sequence: hash from P, locals from m(),
            // modifier from g1.a_2.c, then W(), then l(factory) when O is true or f0() otherwise.
            // After that come R calls for the policy, the locals, the hash and the modifier. Keep
            // this order when adding a node.
            f0.w_2 outerColumn = f0.v_2.a(vertical, horizontal, composer, 0);
            int outerHash = composer.P;
            u0.d1_2 outerLocals = composer.m();
            g1.o_2 outerModifier = g1.a_2.c(pad, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }

            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(outerColumn, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(outerLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            // The hash setter runs only when O is true or I() differs from outerHash. An unchanged
            // hash skips b0.p_2.n.
            if (composer.O || !Intrinsics.a(composer.I(), outerHash)) {
                b0.p_2.n(outerHash, composer, outerHash, setHash);
            }

            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(outerModifier, composer, setModifier);
            PasskeyEntry passkey = this.passkeyInfo;
            String shownName = VaultTextKt.quotedName(VaultTextKt.getDisplayName(passkey), "this passkey");
            boolean readOnly = this.isReadOnly;
            String title = this.passkeyTitle;
            boolean hint = this.showHint;
            // The dialog is composed in the outer column but before the scrollable column, so it
            // does not scroll with the form.
            VaultScreens.DiscardChangesDialog(readOnly, shownName, title, hint, this.onSave, this.onDelete, composer, 0);

            // Scrollable form column
            g1.l fillSize = g1.l.a;
            // The scroll state comes from rememberCredentialState on each call, and 14 is passed
            // to scrollable as given.
            g1.o_2 scrolled = VaultUtils.scrollable(f0.x_2.a(fillSize), VaultUtils.rememberCredentialState(composer), 14);
            float smallGap = 6;
            g1.o_2 formPad = androidx.compose.foundation.layout.b_2.g(scrolled, 0.0F, smallGap, 1);
            f0.w_2 formColumn = f0.v_2.a(vertical, horizontal, composer, 0);
            int formHash = composer.P;
            u0.d1_2 formLocals = composer.m();
            g1.o_2 formModifier = g1.a_2.c(formPad, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }

            u0.d_2.R(formColumn, composer, setPolicy);
            u0.d_2.R(formLocals, composer, setLocals);
            if (composer.O || !Intrinsics.a(composer.I(), formHash)) {
                b0.p_2.n(formHash, composer, formHash, setHash);
            }

            u0.d_2.R(formModifier, composer, setModifier);

            // Banner row with the passkey action button
            float sidePad = 16;
            // sidePad 16 and smallGap 6 are reused for this row. gap 12 serves both as the row's
            // spacing and later as the info column's spacing and bottom padding.
            g1.o_2 rowPad = androidx.compose.foundation.layout.b_2.h(fillSize, sidePad, smallGap, sidePad, 10);
            g1.f_2 centered = g1.b_2.n;
            float gap = 12;
            f0.l1_2 row = f0.j1_2.b(f0.l.g(gap), centered, composer, 54);
            int rowHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowModifier = g1.a_2.c(rowPad, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }

            u0.d_2.R(row, composer, setPolicy);
            u0.d_2.R(rowLocals, composer, setLocals);
            if (composer.O || !Intrinsics.a(composer.I(), rowHash)) {
                b0.p_2.n(rowHash, composer, rowHash, setHash);
            }

            u0.d_2.R(rowModifier, composer, setModifier);
            VaultComponents.PasskeyBanner(48, composer, 6, 0);
            g1.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(f0.m1_2.a(fillSize), SearchDimens.rowHeight);
            // enabled is the inverse of showHint. With hint true, the action button, the second
            // control and all three inputs get false.
            boolean enabled = !hint;
            PasskeyLabels labels = this.details;
            u6.c_2 onChange = this.onNotesChange;
            ActionButton.Render(buttonModifier, enabled,
                    c1.f_2.b(1833670845, new PasskeyFormLambda(labels, onChange, hint, passkey), composer), composer, 384);
            composer.S(-1425039996);
            boolean changedAction = composer.f(onChange);
            Object cachedAction = composer.I();
            u0.n0_2 empty = u0.l.a;
            // The action is reused unless f(onChange) is true or I() returned the empty marker. In
            // that case a ValueSetterAction with 25 is built and stored with c0().
            if (changedAction || cachedAction == empty) {
                cachedAction = new ValueSetterAction(onChange, 25);
                composer.c0(cachedAction);
            }

            Function0 onClick = (Function0) cachedAction;
            composer.p(false);
            r0.m1_2.d(onClick, null, enabled, null,
                    c1.f_2.b(1344216837, new ScreenContent2(labels, 7, this.sheetColors), composer), composer, 196608, 26);
            // Each W() above is matched by one of four p(true) calls. This one ends the banner
            // row, and the endings come in reverse order of the openings.
            composer.p(true);

            // Site and account details
            g1.o_2 infoPad = androidx.compose.foundation.layout.b_2.i(fillSize, sidePad, 0.0F, sidePad, gap, 2);
            f0.w_2 infoColumn = f0.v_2.a(f0.l.g(gap), horizontal, composer, 6);
            int infoHash = composer.P;
            u0.d1_2 infoLocals = composer.m();
            g1.o_2 infoModifier = g1.a_2.c(infoPad, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }

            u0.d_2.R(infoColumn, composer, setPolicy);
            u0.d_2.R(infoLocals, composer, setLocals);
            if (composer.O || !Intrinsics.a(composer.I(), infoHash)) {
                b0.p_2.n(infoHash, composer, infoHash, setHash);
            }

            u0.d_2.R(infoModifier, composer, setModifier);
            VaultScreens.TitledMessage("Site", passkey.rpId, composer, 6);
            VaultScreens.TitledMessage("Account", passkey.userName, composer, 6);
            // Ends the Site and Account column, so the inputs below sit directly in the form
            // column.
            composer.p(true);

            String notes = labels.notes;
            float notesHeight = 72;
            composer.S(1428656828);
            boolean changedNotes = composer.f(onChange);
            Object cachedNotes = composer.I();
            if (changedNotes || cachedNotes == empty) {
                // Notes, Folder and the login picker each wrap the same onChange in their own
                // CallbackDispatcher, numbered 15, 16 and 17. Each is cached between its own S()
                // and p(false) calls.
                cachedNotes = new CallbackDispatcher((u6.c_2) onChange, 15);
                composer.c0(cachedNotes);
            }

            Function1 onNotes = (Function1) cachedNotes;
            composer.p(false);
            // Only Notes passes true in the seventh position and a height of 72, where Folder
            // passes false and 0. The trailing ints differ too: 114819078, 0, 523824 here against
            // 6, 0, 524272 for Folder. Copying a call means copying its own ints.
            VaultScreensKt.FormField("Notes", notes, (u6.c_2) onNotes, enabled, null, null, true, false, notesHeight, 0, null, null,
                    false, null, null, null, 0.0F, 0.0F, null, composer, 114819078, 0, 523824);

            String folder = labels.folder;
            composer.S(1428668189);
            boolean changedFolder = composer.f(onChange);
            Object cachedFolder = composer.I();
            if (changedFolder || cachedFolder == empty) {
                cachedFolder = new CallbackDispatcher((u6.c_2) onChange, 16);
                composer.c0(cachedFolder);
            }

            Function1 onFolder = (Function1) cachedFolder;
            composer.p(false);
            VaultScreensKt.FormField("Folder", folder, (u6.c_2) onFolder, enabled, null, null, false, false, 0.0F, 0, null, null,
                    false, null, null, null, 0.0F, 0.0F, null, composer, 6, 0, 524272);

            String loginId = labels.loginId;
            composer.S(1428677440);
            boolean changedLogin = composer.f(onChange);
            Object cachedLogin = composer.I();
            if (changedLogin || cachedLogin == empty) {
                cachedLogin = new CallbackDispatcher((u6.c_2) onChange, 17);
                composer.c0(cachedLogin);
            }

            Function1 onLogin = (Function1) cachedLogin;
            composer.p(false);
            // folderList is stored as Object and cast to List here for LoginPicker, together with
            // labels.loginId.
            VaultScreens.LoginPicker(loginId, (List) this.folderList, enabled, (u6.c_2) onLogin, composer, 0);
            // These two calls end the form column and then the outer column, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
        }

        return Unit.a;
    }
}
