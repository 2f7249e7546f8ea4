package state;

/** MutableState: the first name of the MutableState chain (u0.s0_2 ... u0.a1_2). */
public interface MutableState extends StateHolder, u0.a0_2 {
}
