package u0;

/** MutableState: the last name of u0.s0_2, the type of every state u0.s0_2.of wraps. */
public interface a1_2 extends state.MutableValue {
}
