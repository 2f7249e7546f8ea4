package material;

/** LocalContentColor: a name of r0.j1_2.a. */
public final class ContentColorLocal {
    public static final state.ProvidableLocal LOCAL = r0.j1_2.a;
}
