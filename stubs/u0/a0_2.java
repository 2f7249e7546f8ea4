package u0;

/** DerivedState (derivedStateOf result): a name of u0.b2_2. */
public interface a0_2 extends state.DerivedStateSource {
}
