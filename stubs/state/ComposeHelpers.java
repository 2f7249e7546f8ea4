package state;

/** Runtime statics (Updater.set, updateChangedFlags ...): a name of state.ComposerFunctions. */
public final class ComposeHelpers extends state.ComposerFunctions {
}
