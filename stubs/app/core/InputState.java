// Compose-foundation internal TextPreparedSelectionState (no public counterpart): the remembered x position of
// vertical cursor moves, cleared by the copied key-input code in app.vault.CallbackRouter case 6.
package app.core;

public final class InputState {
    public Float cachedX;
}
