package app.contacts2;

/**
 * Outcome of the last contacts sync run, kept by name in the "contacts_sync" preferences. The order is the one
 * FileScreensKt.syncStatusText switches on: only OK has no problem line.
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
