package runtime;

/** MutableIntState: a name of u0.w0_2. */
public interface MutableIntState extends u0.w0_2 {
}
