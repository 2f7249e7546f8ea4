package state;

/** MutableState: a name of u0.s0_2. */
public interface MutableValue extends s0_2 {
}
