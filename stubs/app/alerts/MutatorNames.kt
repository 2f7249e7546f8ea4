// foundation's MutatorMutex as app.alerts.StoreActionCoroutine kind 0 (a copy of its mutate) reads it: the current
// mutator slot and the lock are private there, so this holds them as fields; MutatePriority is the real enum.
package app.alerts

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

typealias MutatePriority = androidx.compose.foundation.MutatePriority

class MutatorMutex {
    @JvmField
    val currentMutator = AtomicReference<Mutator?>(null)

    @JvmField
    val mutex = Mutex()
}

/** One running mutation: its priority and the job that runs it. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job)
