package state;

/** Runtime statics (Updater.set, updateChangedFlags ...): a name of state.ComposerFunctions. */
public final class Updater extends state.ComposerFunctions {
}
