package platform;

/** LocalDensity: a name of g2.o1_2.f. */
public final class DensityLocal {
    public static final u0.c2 LOCAL = g2.o1_2.f, current = g2.o1_2.f;
}
