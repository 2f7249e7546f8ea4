package state;

/**
 * MutableState (androidx.compose.runtime): the type-only name KeyListContent gives the state that
 * SearchResultsContent hands it (its errorState, a state.MutableState); the top of the MutableState chain.
 */
public interface StateHolder extends androidx.compose.runtime.MutableState {
}
