// Compose-foundation internal DeadKeyCombiner (no public counterpart): the accent key held until the next key
// press, as the copied key-input code in app.vault.CallbackRouter case 6 uses it.
package app.ralvotro;

public final class DeadKeyState {
    public Integer pending;
}
