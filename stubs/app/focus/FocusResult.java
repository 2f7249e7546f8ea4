// Compose-internal: the two answers of a focus-interop enter/exit callback (FocusRequester.Cancel / Default in
// androidx.compose.ui.focus), as the copied code in app.vault.CallbackRouter returns them. No public counterpart.
package app.focus;

public enum FocusResult {
    Captured,
    Cancelled
}
