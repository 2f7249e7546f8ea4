package androidx.compose.runtime;

/** Runtime statics (Updater.set, updateChangedFlags ...): a name of state.ComposerFunctions. */
public final class ComposerFunctions extends state.ComposerFunctions {
}
