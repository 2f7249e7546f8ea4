package runtime;

/** State: a name of u0.b2_2. */
public interface State extends u0.b2_2 {
}
