package state;

/** State (derivedStateOf and others): a name of u0.b2_2. */
public interface DerivedStateSource extends State {
}
