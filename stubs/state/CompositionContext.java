package state;

/** CompositionLocalMap: a name of u0.d1_2. */
public interface CompositionContext extends LocalMap {
}
