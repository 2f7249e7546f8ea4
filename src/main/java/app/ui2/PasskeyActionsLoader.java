/*
 * When invoked, builds the "Passkey actions" pane for one passkey and stores it in the shared
 * mutable state, so anything reading that state gets the new pane. Menu items come from
 * VaultComponents.buildMenuItems, seeded with the passkey's favorite flag and three
 * TextCallbackLambda wrappers that bind the edit, duplicate and delete callbacks to this passkey.
 */
package app.ui2;

import app.vault.PasskeyEntry;

public final class PasskeyActionsLoader implements u6.a_2 {
    public final u0.s0_2 state;
    public final PasskeyEntry passkey;
    public final u6.c_2 onDelete;
    public final u6.c_2 onDuplicate;
    public final u6.c_2 onEdit;

    public PasskeyActionsLoader(PasskeyEntry passkeyEntry, u6.c_2 action1, u6.c_2 action12, u6.c_2 action13, u0.s0_2 mutableState) {
        this.passkey = passkeyEntry;
        this.onEdit = action1;
        this.onDuplicate = action12;
        this.onDelete = action13;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        // Each wrapper gets the same passkey and a distinct int (3, 4 and 5). The fifth menu
        // argument is null.
        PaneSection paneSection = new PaneSection("Passkey actions", VaultComponents.buildMenuItems(this.passkey.favorite, new TextCallbackLambda(this.onEdit, this.passkey, 3), new TextCallbackLambda(this.onDuplicate, this.passkey, 4), new TextCallbackLambda(this.onDelete, this.passkey, 5), null));
        state.setValue(paneSection);
        return f6.p_2.a;
    }
}
