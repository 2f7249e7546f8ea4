/*
 * Draws the detail page for one vault item inside scaffold padding. An outer column holds a
 * VaultScreens.DiscardChangesDialog and a padded inner column. The inner column has a header row,
 * one labeled text field per field of the item kind, a notes field, a custom-fields section and a
 * folder field. Each edit action wraps onItemClick and is cached in a composer slot, and it is
 * rebuilt only when its keys change. isSelected becomes a single enabled flag that the field box,
 * the r0.m1_2.d control and every text field share.
 */
package app.ui2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.autofill2.AuthActivityLambda;
import app.ui.ActionButton;
import app.ui.SearchDimens;
import app.ui.ValueSetterAction;
import app.vault.ItemField;
import app.vault.ItemKind;
import app.vault.ScopedAction;
import app.vault.TypedItem;
import app.vault2.VaultTextKt;

import java.util.List;

public final class FolderDetailScreen implements u6.f_2 {
    /**
     * Passed as the first argument of VaultScreens.DiscardChangesDialog and not read anywhere else
     * here.
     */
    public final boolean isEditable;
    /**
     * When true, the dialog's quoted name is built from an empty string instead of the folder
     * title.
     */
    public final boolean showTitle;
    public final TypedItem folder;
    /**
     * Supplies the kind label for the dialog text, the badge, the list of fields to show, and the
     * notes label and notes secrecy.
     */
    public final ItemKind summary;
    public final String label;
    /**
     * Also read in negated form as the enabled flag, so while it is true every field and the
     * header controls get enabled false.
     */
    public final boolean isSelected;
    public final u6.a_2 onBack;
    public final u6.a_2 onDelete;
    /**
     * The item whose id, field values, notes, custom fields, lock flag and folder fill the page.
     */
    public final TypedItem detail;
    /**
     * The single sink for all edits; each field wraps it in its own action object.
     */
    public final u6.c_2 onItemClick;

    public FolderDetailScreen(boolean isEditable, boolean showTitle, TypedItem folder, ItemKind summary, String label, boolean isSelected, u6.a_2 onBack, u6.a_2 onDelete, TypedItem detail, u6.c_2 onItemClick) {
        this.isEditable = isEditable;
        this.showTitle = showTitle;
        this.folder = folder;
        this.summary = summary;
        this.label = label;
        this.isSelected = isSelected;
        this.onBack = onBack;
        this.onDelete = onDelete;
        this.detail = detail;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        f0.e1_2 paddingValues = (f0.e1_2) obj;
        u0.o_2 composer = (u0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        v6.i_2.e(paddingValues, "padding");
        // If bits 2 and 4 of flags are clear, 4 or 2 is added depending on
        // composer.f(paddingValues). For example, flags 16 with composer.f false gives 18, and 18
        // & 19 is 18, so only composer.N() runs when composer.z() holds. With composer.f true the
        // value is 20, and 20 & 19 is 16, so the page is drawn.
        if ((((flags & 6) == 0 ? flags | (composer.f(paddingValues) ? 4 : 2) : flags) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 outerModifier = b_2.d(c_2.b, paddingValues);
            f0.w_2 outerPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int outerKey = composer.P;
            u0.d1_2 outerLocals = composer.m();
            g1.o_2 outerMaterialized = g1.a_2.c(outerModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.d_2.R(outerPolicy, composer, setMeasurePolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(outerLocals, composer, setLocals);
            f2.h_2 setKeyHash = f2.j_2.g;
            // b0.p_2.n is called when composer.O is set or the slot from composer.I() no longer
            // equals outerKey. The same check repeats for the inner column and the row.
            if (composer.O || !v6.i_2.a(composer.I(), Integer.valueOf(outerKey))) {
                b0.p_2.n(outerKey, composer, outerKey, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(outerMaterialized, composer, setModifier);
            boolean showTitle = this.showTitle;
            TypedItem typedItem = this.folder;
            // name stays empty when showTitle is true, when folder is null, or when its title is
            // null. For example, showTitle false with title "Work" gives "Work".
            String name = "";
            if (!showTitle) {
                String title = typedItem != null ? typedItem.title : null;
                if (title != null) {
                    name = title;
                }
            }
            ItemKind itemKind = this.summary;
            // The second argument pairs the name with "this " plus the kind label; for example,
            // label "login" gives "this login".
            VaultScreens.DiscardChangesDialog(this.isEditable, VaultTextKt.quotedName(name, "this " + itemKind.label), this.label, this.isSelected, this.onBack, this.onDelete, composer, 0);
            g1.l modifier = g1.l.a;
            g1.o_2 fillModifier = f0.x_2.a(modifier);
            g1.o_2 scrollModifier = a.a_2.f0(fillModifier, a.a_2.S(composer), 14);
            // The same 6 goes into the inner column's padding call and the header row's.
            float spacing = 6;
            g1.o_2 paddedModifier = b_2.g(scrollModifier, 0.0f, spacing, 1);
            f0.w_2 scrollPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int scrollKey = composer.P;
            u0.d1_2 scrollLocals = composer.m();
            g1.o_2 scrollMaterialized = g1.a_2.c(paddedModifier, composer);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            u0.d_2.R(scrollPolicy, composer, setMeasurePolicy);
            u0.d_2.R(scrollLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), Integer.valueOf(scrollKey))) {
                b0.p_2.n(scrollKey, composer, scrollKey, setKeyHash);
            }
            u0.d_2.R(scrollMaterialized, composer, setModifier);
            g1.o_2 rowModifier = b_2.h(modifier, 16, spacing, 16, 10);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(12), centerVertically, composer, 54);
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
            VaultScreensKt.KindBadge(itemKind, 48, composer, 48, 0);
            g1.o_2 boxModifier = c_2.c(f0.m1_2.a(modifier), SearchDimens.controlWidth);
            // The field box, the r0.m1_2.d control and every text field below take this one flag,
            // so isSelected true sets enabled to false for all of them at once.
            boolean enabled = !isSelected;
            // AuthActivityLambda gets the raw isSelected, not the derived enabled flag.
            ActionButton.fieldBox(boxModifier, enabled, c1.f_2.b(1100413095, new AuthActivityLambda(detail, onItemClick, isSelected), composer), composer, 384);
            // Each composer.S(key) here pairs with one composer.p(false), and each composer.W()
            // node with one composer.p(true). Keep that pairing when adding branches.
            composer.S(-1327732989);
            boolean clickChanged = composer.f(onItemClick);
            Object favoriteAction = composer.I();
            u0.n0_2 emptySlot = u0.l.a;
            // The cached action from composer.I() is reused unless composer.f reports that
            // onItemClick changed or the slot still holds u0.l.a. The same rule guards each action
            // below.
            if (clickChanged || favoriteAction == emptySlot) {
                favoriteAction = new ValueSetterAction(onItemClick, 22);
                composer.c0(favoriteAction);
            }
            composer.p(false);
            r0.m1_2.d((u6.a_2) favoriteAction, null, enabled, null, c1.f_2.b(-236555537, new FavoriteButtonLambda(detail, 1), composer), composer, 196608, 26);
            composer.p(true);
            composer.S(1277624417);
            // An ItemKind with no fields draws no rows here, but the notes, custom-fields and
            // folder entries still follow.
            for (ItemField itemField : (List<ItemField>) itemKind.fields) {
                String str = detail.id;
                String str2 = itemField.label;
                String value = detail.value(itemField.key);
                composer.S(-1327707658);
                // The key covers both onItemClick and itemField, so each field keeps its own
                // ScopedAction across passes instead of sharing one.
                boolean fieldChanged = composer.f(onItemClick) | composer.f(itemField);
                Object fieldAction = composer.I();
                if (fieldChanged || fieldAction == emptySlot) {
                    fieldAction = new ScopedAction(onItemClick, 19, itemField);
                    composer.c0(fieldAction);
                }
                u6.c_2 action1 = (u6.c_2) fieldAction;
                composer.p(false);
                FileScreensKt.labeledTextField(str, str2, value, action1, itemField.concealed, itemField.multiline, enabled, composer, 0);
            }
            composer.p(false);
            String str3 = detail.id;
            String str4 = itemKind.notesLabel;
            String str5 = detail.notes;
            composer.S(1277645947);
            boolean notesChanged = composer.f(onItemClick);
            Object notesAction = composer.I();
            if (notesChanged || notesAction == emptySlot) {
                // Modes 11, 12 and 13 give the notes, custom-fields and folder entries separate
                // CallbackDispatcher objects, each cached in its own slot.
                notesAction = new CallbackDispatcher(onItemClick, 11);
                composer.c0(notesAction);
            }
            u6.c_2 action12 = (u6.c_2) notesAction;
            composer.p(false);
            // Notes are always multiline; only their concealment follows itemKind.notesSecret.
            FileScreensKt.labeledTextField(str3, str4, str5, action12, itemKind.notesSecret, true, enabled, composer, 196608);
            String str6 = detail.id;
            List customFields = detail.fields;
            boolean expanded = detail.locked;
            composer.S(1277659516);
            boolean customChanged = composer.f(onItemClick);
            Object customAction = composer.I();
            if (customChanged || customAction == emptySlot) {
                customAction = new CallbackDispatcher(onItemClick, 12);
                composer.c0(customAction);
            }
            u6.c_2 action13 = (u6.c_2) customAction;
            composer.p(false);
            FileScreensKt.customFieldsSection(str6, customFields, expanded, enabled, action13, composer, 0);
            String str7 = detail.id;
            String str8 = detail.folder;
            composer.S(1277667420);
            boolean folderChanged = composer.f(onItemClick);
            Object folderAction = composer.I();
            if (folderChanged || folderAction == emptySlot) {
                folderAction = new CallbackDispatcher(onItemClick, 13);
                composer.c0(folderAction);
            }
            u6.c_2 action14 = (u6.c_2) folderAction;
            composer.p(false);
            // The folder field is never concealed or multiline, and its label is fixed.
            FileScreensKt.labeledTextField(str7, "Folder", str8, action14, false, false, enabled, composer, 221232);
            // These two calls close the inner column and then the outer one, in the reverse order
            // of opening.
            composer.p(true);
            composer.p(true);
        }
        return f6.p_2.a;
    }
}
