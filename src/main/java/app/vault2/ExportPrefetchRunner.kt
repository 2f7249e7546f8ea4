package app.vault2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExportPrefetchRunner(
    private val variant: Int,
    private val viewModel: VaultViewModel,
) {
    suspend fun run() {
        if (variant == 0) {
            viewModel.vaultField.listEntries()
            return
        } else {
            // Launched in viewModelScope, so collection keeps running if this caller is cancelled
            // while joining.
            val job = viewModel.viewModelScope.launch {
                collectSyncCandidates(viewModel)
            }
            return job.join()
        }
    }
}
