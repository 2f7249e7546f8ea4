package interaction;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** MutableInteractionSource (new = MutableInteractionSource()). */
public final class DerivedState implements MutableInteractionSource {
    private final MutableInteractionSource s = InteractionSourceKt.MutableInteractionSource();

    public Flow<Interaction> getInteractions() {
        return s.getInteractions();
    }

    public Object emit(Interaction interaction, Continuation<? super kotlin.Unit> continuation) {
        return s.emit(interaction, continuation);
    }

    public boolean tryEmit(Interaction interaction) {
        return s.tryEmit(interaction);
    }
}
