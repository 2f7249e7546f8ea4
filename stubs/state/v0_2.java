package state;

/** MutableFloatState: a name of u0.v0_2. */
public interface v0_2 extends u0.v0_2 {
}
