package u0;

/** CompositionContext (rememberCompositionContext result): real is the real one. */
public final class n_2 {
    public final androidx.compose.runtime.CompositionContext real;

    n_2(androidx.compose.runtime.CompositionContext real) {
        this.real = real;
    }
}
