/*
 * Holds the editor's state and callbacks, all set once in the constructor, and draws the top bar
 * when called with a composer and a change mask. The bar's title comes from the state, and back
 * goes to onBack. A nested content block receives the state, the entry being edited, and the
 * discard, save, copy-username, duplicate and delete callbacks. Because the bar is rebuilt from
 * these fields on every call, a change of entry or state needs a new instance.
 */
package app.autofill;

import app.ui.ActionButton;
import app.ui2.PriviTraTopBarContent2;
import app.vault.LoginEntry;
import app.vault2.UiState;

/**
 * Top bar of the login editor (VaultScreensKt.LoginEditScreen, kind 1): "New login"/"Edit login",
 * back, and the save/cancel actions with the entry's menu (PriviTraTopBarContent2: copy username,
 * duplicate, move to bin; no menu for a new login).
 */
public final class EditTopBarContent implements u6.e_2 {
    public final UiState state;
    public final u6.a_2 onBack;
    public final u6.a_2 onDiscard;
    public final u6.a_2 onSave;
    public final LoginEntry editing;
    public final u6.c_2 onCopyUsername;
    public final u6.c_2 onDuplicate;
    public final u6.a_2 onDelete;
    public final int kind;

    public EditTopBarContent(UiState state, u6.a_2 onBack, u6.a_2 onDiscard, u6.a_2 onSave, LoginEntry editing,
            u6.c_2 onCopyUsername, u6.c_2 onDuplicate, u6.a_2 onDelete, int kind) {
        this.state = state;
        this.onBack = onBack;
        this.onDiscard = onDiscard;
        this.onSave = onSave;
        this.editing = editing;
        this.onCopyUsername = onCopyUsername;
        this.onDuplicate = onDuplicate;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // When the mask's low two bits equal 2 and the composer's check is true, nothing is built
        // and only N is called on the composer.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // The state alone picks the title; for example, isNew true shows "New login" even when
            // an entry is passed.
            String title = this.state.isNew ? "New login" : "Edit login";
            ActionButton.n(title, this.onBack, true, true,
                    c1.f_2.b(-715914967, new PriviTraTopBarContent2(this.state, this.onDiscard, this.onSave, this.editing,
                            this.onCopyUsername, this.onDuplicate, this.onDelete), composer),
                    composer, 28032, 0);
        }
        return f6.p_2.a;
    }
}
