package e0;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** MutableInteractionSource (R8 name): a handing-on MutableInteractionSource; a = interactions, a(i, c) = emit. */
public class k_2 implements MutableInteractionSource {
    public final MutableInteractionSource s = InteractionSourceKt.MutableInteractionSource();
    public final Flow a = s.getInteractions();

    public Flow getInteractions() {
        return a;
    }

    public Object emit(Interaction interaction, Continuation continuation) {
        return s.emit(interaction, continuation);
    }

    // Object-typed, so Kotlin callers that pass the continuation themselves see a plain method
    public Object a(Object interaction, Object continuation) {
        return emit((Interaction) interaction, (Continuation) continuation);
    }

    public boolean tryEmit(Interaction interaction) {
        return s.tryEmit(interaction);
    }
}
