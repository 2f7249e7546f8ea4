package foundation;

/** Arrangement under an invented name: spacedBy(dp). */
public final class Arrangements {
    public static f0.i_2 spacedBy(float space) {
        return f0.l.g(space);
    }
}
