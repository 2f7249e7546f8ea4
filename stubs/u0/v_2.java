package u0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/** CompositionScopedCoroutineScopeCanceller (the remembered holder of rememberCoroutineScope): d is the scope. */
public class v_2 implements RememberObserver {
    /**
     * d, scope and dispatcher all hold the same scope passed in.
     */
    public final CoroutineScope d, scope, dispatcher;
    private final CompositionScopedCoroutineScopeCanceller r;

    public v_2(CoroutineScope scope) {
        d = this.scope = dispatcher = scope;
        r = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    public void onRemembered() {
        r.onRemembered();
    }

    public void onForgotten() {
        r.onForgotten();
    }

    public void onAbandoned() {
        r.onAbandoned();
    }
}
