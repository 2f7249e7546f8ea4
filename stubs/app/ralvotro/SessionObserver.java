// Compose-foundation internal UndoManager (no public counterpart), as the copied key-input code in
// app.vault.CallbackRouter case 6 uses it: the next snapshot is forced.
package app.ralvotro;

public final class SessionObserver {
    public boolean needsUpdate;
}
