package u0;

/** State (R8 name). */
public interface b2_2 extends androidx.compose.runtime.State {
}
