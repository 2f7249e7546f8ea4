package app.ralvotro;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Where a pressable's presses go (ShadowCoroutine case 0): the interaction source its indication draws from. */
public final class ShadowSource {
    public final MutableInteractionSource interactionSource;

    public ShadowSource(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
