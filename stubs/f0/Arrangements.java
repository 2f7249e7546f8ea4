package f0;

/** Arrangement under an invented name: start. */
public final class Arrangements {
    public static final i_2 start = l.a;
}
