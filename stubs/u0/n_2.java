package u0;

/** CompositionContext (rememberCompositionContext result): c is the real one. */
public final class n_2 {
    public final androidx.compose.runtime.CompositionContext c;

    n_2(androidx.compose.runtime.CompositionContext c) {
        this.c = c;
    }
}
