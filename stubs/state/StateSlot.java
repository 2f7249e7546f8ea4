package state;

/**
 * MutableIntState (androidx.compose.runtime): the type-only name ContactsSyncCard gives the refresh
 * counter that FileScreensKt remembers (a u0.w0_2 from mutableIntStateOf); the top of the MutableIntState chain.
 */
public interface StateSlot extends androidx.compose.runtime.MutableIntState {
}
