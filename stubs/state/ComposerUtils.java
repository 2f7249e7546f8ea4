package state;

/** Runtime statics (Updater.set, updateChangedFlags ...): a name of state.ComposerFunctions. */
public final class ComposerUtils extends state.ComposerFunctions {
}
