package state;

/** Composer.Empty: a and INSTANCE as I() returns it (u0.l.a), the others as rememberedValue() does (the real one). */
public final class ComposerEmpty {
    public static final n0_2 a = u0.l.a, INSTANCE = u0.l.a;
    public static final Object EMPTY = Composer.EMPTY, VALUE = Composer.EMPTY, instance = Composer.EMPTY;
}
