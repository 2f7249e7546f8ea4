package app.ui2;

import java.util.List;

/** The list dialog the vault screen shows (VaultComponents.VaultScreen, dialogs.ListDialog.ItemsDialog): a title and its items. */
public final class ListDialogData {
    public final String title;
    public final List items;

    public ListDialogData(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
