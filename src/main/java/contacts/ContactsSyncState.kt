package contacts

/**
 * The contacts sync status AppUtils.loadContactsSyncState reads back from the "contacts_sync"
 * preferences: the same record the sync adapter writes, app.contacts2.ContactsStatus (state, atMs,
 * count, shared).
 */
typealias ContactsSyncState = app.contacts2.ContactsStatus
