package state;

/** Composer.Companion: empty is the real Composer.Empty. */
public final class Composers {
    public static final Object empty = Composer.EMPTY;
}
