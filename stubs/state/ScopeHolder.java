package state;

/** CompositionScopedCoroutineScopeCanceller: a name of u0.v_2. */
public final class ScopeHolder extends u0.v_2 {
    public ScopeHolder(kotlinx.coroutines.CoroutineScope scope) {
        super(scope);
    }
}
