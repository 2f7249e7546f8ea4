package state;

/** The type of Composer.Empty as the code names it (the value is state.ComposerEmpty.EMPTY, typed Object). */
public final class EmptyValue {
}
