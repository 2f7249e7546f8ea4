package material;

/** LocalContentColor: a name of r0.j1_2.a. */
public final class Locals {
    public static final state.ProvidableLocal contentColor = r0.j1_2.a;
}
