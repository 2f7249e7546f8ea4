/*
 * Carries a UiState and the full set of callbacks for the login edit screen, and on each f call
 * forwards them with the composer to VaultScreensKt.LoginEditScreen. All three kind branches make
 * the same call, so kind does not change what is drawn. The constructor's positional arguments do
 * not follow the order the fields are declared in, so matching a call site to the fields depends
 * on the mapping in the constructor body.
 */
package app.ui2;

import app.vault2.UiState;

public final class VaultScreenContent implements u6.e_2 {
    public final int kind;
    public final u6.a_2 onAddField;
    public final u6.a_2 onBack;
    public final u6.a_2 onCopyPassword;
    public final u6.a_2 onDelete;
    public final u6.a_2 onGeneratePassword;
    public final u6.c_2 onNotesChange;
    public final u6.a_2 onPickFolder;
    public final u6.a_2 onRevealPassword;
    public final u6.a_2 onSave;
    public final u6.c_2 onTitleChange;
    public final u6.c_2 onUserNameChange;
    public final u6.c_2 onUrlChange;
    public final u6.c_2 onCustomFieldChange;
    public final u6.c_2 onCustomFieldRemove;
    public final LoginFilesActions filesActions;
    public final u6.c_2 invoke;
    public final u6.a_2 onToggleFavorite;
    public final UiState state;

    /**
     * Positional mapping: action1 becomes invoke, action0 onBack, action02 onSave, action03
     * onRevealPassword, action04 onCopyPassword, action05 onGeneratePassword, action06 onDelete,
     * action12 onTitleChange, action13 onUserNameChange, action07 onToggleFavorite, action14
     * onNotesChange, action08 onPickFolder, action15 onUrlChange, action09 onAddField, action16
     * onCustomFieldChange, and action17 onCustomFieldRemove. The int i is not stored, and i2
     * becomes kind.
     */
    public VaultScreenContent(UiState uiState, u6.c_2 action1, u6.a_2 action0, u6.a_2 action02, u6.a_2 action03, u6.a_2 action04, u6.a_2 action05, u6.a_2 action06, u6.c_2 action12, u6.c_2 action13, u6.a_2 action07, u6.c_2 action14, u6.a_2 action08, u6.c_2 action15, u6.a_2 action09, u6.c_2 action16, u6.c_2 action17, LoginFilesActions loginFilesActions, int i, int i2) {
        this.kind = i2;
        this.state = uiState;
        this.invoke = action1;
        this.onBack = action0;
        this.onSave = action02;
        this.onRevealPassword = action03;
        this.onCopyPassword = action04;
        this.onGeneratePassword = action05;
        this.onDelete = action06;
        this.onTitleChange = action12;
        this.onUserNameChange = action13;
        this.onToggleFavorite = action07;
        this.onNotesChange = action14;
        this.onPickFolder = action08;
        this.onUrlChange = action15;
        this.onAddField = action09;
        this.onCustomFieldChange = action16;
        this.onCustomFieldRemove = action17;
        this.filesActions = loginFilesActions;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The composer is cast before the switch. The Integer cast of obj2 happens inside each
        // branch and throws ClassCastException if obj2 is not an Integer.
        u0.o_2 composer = (u0.o_2) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                int changed = u0.d_2.U(1);
                // The arguments follow the constructor's order, with state first and filesActions
                // last before the composer.
                VaultScreensKt.LoginEditScreen(this.state, this.invoke, this.onBack, this.onSave, this.onRevealPassword, this.onCopyPassword, this.onGeneratePassword, this.onDelete, this.onTitleChange, this.onUserNameChange, this.onToggleFavorite, this.onNotesChange, this.onPickFolder, this.onUrlChange, this.onAddField, this.onCustomFieldChange, this.onCustomFieldRemove, this.filesActions, composer, changed);
                break;
            case 1:
                ((Integer) obj2).getClass();
                int changed2 = u0.d_2.U(1);
                VaultScreensKt.LoginEditScreen(this.state, this.invoke, this.onBack, this.onSave, this.onRevealPassword, this.onCopyPassword, this.onGeneratePassword, this.onDelete, this.onTitleChange, this.onUserNameChange, this.onToggleFavorite, this.onNotesChange, this.onPickFolder, this.onUrlChange, this.onAddField, this.onCustomFieldChange, this.onCustomFieldRemove, this.filesActions, composer, changed2);
                break;
            default:
                ((Integer) obj2).getClass();
                int changed3 = u0.d_2.U(1);
                VaultScreensKt.LoginEditScreen(this.state, this.invoke, this.onBack, this.onSave, this.onRevealPassword, this.onCopyPassword, this.onGeneratePassword, this.onDelete, this.onTitleChange, this.onUserNameChange, this.onToggleFavorite, this.onNotesChange, this.onPickFolder, this.onUrlChange, this.onAddField, this.onCustomFieldChange, this.onCustomFieldRemove, this.filesActions, composer, changed3);
                break;
        }
        return f6.p_2.a;
    }
}
