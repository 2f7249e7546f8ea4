package app.update

/** The update checker under the name ReminderSyncTask uses. */
typealias Base32Codec = UpdateChecker
