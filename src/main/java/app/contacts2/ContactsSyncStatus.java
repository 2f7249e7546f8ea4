package app.contacts2;

/**
 * Outcome of a contacts sync run, kept by name in the "contacts_sync" preferences (key "state").
 * The declaration order is the one the contacts card's status text switches on (FileScreensKt):
 * NEVER is the state before any run, OK the only one without a problem line.
 */
public enum ContactsSyncStatus {
    NEVER,
    OK,
    OFFLINE,
    SIGNED_OUT,
    NEEDS_GRANT,
    NOT_INCLUDED,
    NO_PERMISSION,
    HELD_DELETES,
    FAILED
}
