/*
 * Runs a sync on the given service from a coroutine, using the MANUAL key for mode 0 and the OPEN
 * key for every other mode.
 */
package app.update

import kotlinx.coroutines.CoroutineScope

class ReminderSyncTask(
    private val service: Base32Codec,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The launch form Java uses (MainActivityAction, StartupCheckTask): `(checker, null, mode)`. */
    constructor(service: Base32Codec, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(service, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> service.sync(KeyWrapper.MANUAL)
            else -> service.sync(KeyWrapper.OPEN)
        }
    }
}
