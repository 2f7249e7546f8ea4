package e0;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/** R8 merged collectIs*AsState effect body (id 1 = collectIsFocusedAsState's): collects the flag from the source. */
public final class g_2 implements u6.e_2 {
    private final InteractionSource source;
    private final MutableState state;

    public g_2(InteractionSource source, MutableState state, Continuation c, int id) {
        this.source = source;
        this.state = state;
    }

    public Object f(Object scope, Object c) {
        return bridge.Foundation.collectFocused(source, state, (Continuation) c);
    }
}
