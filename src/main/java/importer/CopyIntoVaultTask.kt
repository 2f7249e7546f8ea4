package importer

import android.content.Context
import app.contacts2.WrappedOutcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The copy of the contacts copy card (CopyEntriesAction "Copy"): copies the looked-at plan (the
 * dry run's WrappedOutcome) through copy (ContactsCopyAction: context, plan, the excluded labels)
 * off the main thread, stores the outcome in result and clears the progress message.
 */
class CopyIntoVaultTask(
    private val copy: u6.f_2,
    private val context: Context,
    private val outcome: Any?,
    private val excludedLabels: List<*>?,
    private val result: u0.s0_2,
    private val progress: u0.s0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : u6.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (suspend {
        val plan = (outcome as WrappedOutcome).cause
        val done = withContext(Dispatchers.IO) { copy.e(context, plan, excludedLabels) }
        result.value = done
        progress.value = null
    }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
