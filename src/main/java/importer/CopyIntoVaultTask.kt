package importer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The contacts copy started by app.ui2.CopyEntriesAction, as the block it launches: runs copy (the copy handler,
 * app.ui2.ContactsCopyAction: context, the looked-at outcome, the labels to leave out) off the main thread, then
 * clears the progress message and shows the copy's outcome.
 */
class CopyIntoVaultTask(
    private val copy: Function3<Any?, Any?, Any?, Any?>,
    private val context: Context,
    private val outcome: Any?,
    private val leftOut: List<*>?,
    private val status: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val result = withContext(Dispatchers.IO) { copy.invoke(context, outcome, leftOut) }
        progress.value = null
        status.value = result
    }
}
