package platform;

/** CompositionLocalsKt: LocalDensity (g2.o1_2.f). */
public final class PlatformLocals {
    public static final u0.c2 LocalDensity = g2.o1_2.f;
}
