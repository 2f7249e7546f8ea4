package runtime;

/** Runtime statics (Updater.set, updateChangedFlags ...): a name of state.ComposerFunctions. */
public final class ChangedFlags extends state.ComposerFunctions {
}
