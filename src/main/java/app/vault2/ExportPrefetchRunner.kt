/*
 * Runs one of two paths by variant: 0 lists the view model's vault entries and returns at once.
 * Any other value launches collectSyncCandidates in viewModelScope and then waits for it.
 */
package app.vault2

import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExportPrefetchRunner(
    private val variant: Int,
    private val viewModel: VaultViewModel,
) : suspend () -> Unit {
    /** The form Java hands to `VaultViewModel.launchAction`, `(variant, null, viewModel)`. */
    constructor(variant: Int, completion: Continuation<*>?, viewModel: VaultViewModel) : this(variant, viewModel)

    override suspend fun invoke() = run()

    suspend fun run() {
        if (variant == 0) {
            viewModel.vaultField.listEntries()
            return
        } else {
            val job = viewModel.viewModelScope.launch {
                collectSyncCandidates(viewModel)
            }
            // join suspends until the launched job ends. A failure inside the job goes to
            // viewModelScope, not to this caller.
            return job.join()
        }
    }
}
