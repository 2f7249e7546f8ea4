package app.sync;

/**
 * What a keyring upload does with the stored recovery copy ({@code wrapped_recovery}): keep it
 * ({@link SetState#KEEP}, the field is left out), clear it ({@link SetState#CLEAR}, JSON null) or
 * set it ({@link WrappedState}). The base of those states.
 */
public abstract class RecoveryState {
}
