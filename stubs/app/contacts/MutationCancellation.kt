// foundation's MutationInterruptedException (internal): the CancellationException a MutatorMutex copy
// (app.alerts.StoreActionCoroutine kind 0) cancels an interrupted mutation's job with.
package app.contacts

class MutationCancellation(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    java.util.concurrent.CancellationException(message)
