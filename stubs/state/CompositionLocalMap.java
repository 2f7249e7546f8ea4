package state;

/** CompositionLocalMap: a name of u0.d1_2. */
public interface CompositionLocalMap extends d1_2 {
}
