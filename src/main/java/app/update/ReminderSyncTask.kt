package app.update

import kotlinx.coroutines.CoroutineScope

class ReminderSyncTask(
    private val service: Base32Codec,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Mode 0 syncs as MANUAL; every other mode syncs as OPEN.
            0 -> service.sync(KeyWrapper.MANUAL)
            else -> service.sync(KeyWrapper.OPEN)
        }
    }
}
