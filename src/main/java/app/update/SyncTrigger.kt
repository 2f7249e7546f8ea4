package app.update

/** What started an update check: the "Check now" button, opening the app, or the background alarm. */
enum class SyncTrigger { MANUAL, OPEN, BACKGROUND }

/** The trigger under the name the check tasks (ReminderSyncTask, ReminderRestoreTask) use. */
typealias KeyWrapper = SyncTrigger
