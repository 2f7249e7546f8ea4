// androidx.compose.ui.window.DialogWrapper (internal to compose-ui): its dismiss and the composition view it hosts.
// Nothing makes the CleanupTask kind (12) that reads it, so this is the smallest stand-in.
package app.dialogs;

public abstract class ConfirmDialogHost {
    public androidx.compose.ui.platform.AbstractComposeView layout;

    public abstract void dismiss();
}
