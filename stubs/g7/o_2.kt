package g7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

/**
 * ProducerCoroutine (kotlinx.coroutines.channels; internal and final, so not reachable): the coroutine produce()
 * starts over a channel. Stand-in on the public API: h0 (AbstractCoroutine.start) launches the producer block in
 * the given context with this as its ProducerScope; the channel closes when the block ends (with its failure), and
 * cancelling the receiving side cancels the producer, as in the real one.
 */
class o_2<E>(private val parentContext: CoroutineContext, private val ch: Channel<E>) : ProducerScope<E>, Channel<E> by ch {
    private var job: Job? = null

    override val coroutineContext: CoroutineContext
        get() = job?.let { parentContext + it } ?: parentContext

    override val channel: SendChannel<E>
        get() = this

    @Suppress("UNCHECKED_CAST")
    fun h0(start: CoroutineStart, receiver: Any?, block: Any?) {
        val launched = CoroutineScope(parentContext).launch(start = start) {
            (block as suspend (Any?) -> Any?)(receiver)
        }
        launched.invokeOnCompletion { cause -> ch.close(cause) }
        job = launched
    }

    override fun cancel(cause: CancellationException?) {
        ch.cancel(cause)
        job?.cancel(cause)
    }
}
