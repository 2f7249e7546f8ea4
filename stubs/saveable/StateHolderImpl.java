package saveable;

/** SaveableStateHolderImpl: a name of saveable.StateHolder. */
public interface StateHolderImpl extends StateHolder {
}
