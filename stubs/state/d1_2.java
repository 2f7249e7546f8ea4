package state;

/** CompositionLocalMap: a name of u0.d1_2. */
public interface d1_2 extends u0.d1_2 {
}
