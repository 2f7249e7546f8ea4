package state;

/** MutableState: a name of u0.s0_2. */
public interface s0_2 extends u0.s0_2 {
}
