package state;

/** State: a name of u0.b2_2. */
public interface State extends runtime.State {
}
