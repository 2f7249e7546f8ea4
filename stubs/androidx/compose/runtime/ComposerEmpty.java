package androidx.compose.runtime;

/** Composer.Empty under an invented name. */
public final class ComposerEmpty {
    public static final Object INSTANCE = Composer.Companion.getEmpty();
}
