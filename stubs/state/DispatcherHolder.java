package state;

/** CompositionScopedCoroutineScopeCanceller: a name of u0.v_2. */
public final class DispatcherHolder extends u0.v_2 {
    public DispatcherHolder(kotlinx.coroutines.CoroutineScope scope) {
        super(scope);
    }
}
