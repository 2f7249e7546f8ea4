// material3's ModalBottomSheetDialogWrapper (internal): its dismiss and the composition view it hosts.
// Nothing makes the CleanupTask kind (1) that reads it, so this is the smallest stand-in.
package app.credential;

public abstract class CredentialDialogHost {
    public androidx.compose.ui.platform.AbstractComposeView layout;

    public abstract void dismiss();
}
