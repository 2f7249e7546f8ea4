package runtime;

/** Composer.Companion: empty is the real Composer.Empty. */
public final class ComposerConstants {
    public static final Object empty = state.Composer.EMPTY;
}
