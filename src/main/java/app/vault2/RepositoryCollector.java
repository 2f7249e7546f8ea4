/*
 * Collects a flow for VaultViewModel and ignores the emitted values: taskId 0 calls
 * maybeRefreshItems, and any other id calls the suspending applyRemoteChanges.
 */
package app.vault2;

import f6.Unit;
import h7.FlowCollector;
import kotlin.coroutines.Continuation;
import l6.CoroutineSingletons;

public final class RepositoryCollector implements FlowCollector {
    public final int taskId;
    public final VaultViewModel viewModel;

    public RepositoryCollector(VaultViewModel vaultViewModel, int taskId) {
        this.taskId = taskId;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                this.viewModel.maybeRefreshItems();
                return Unit.INSTANCE;
            default:
                Object applyRemoteChanges = this.viewModel.applyRemoteChanges(continuation);
                // COROUTINE_SUSPENDED must be returned as is so that the collector suspends; any
                // other result is replaced by Unit.
                return applyRemoteChanges == CoroutineSingletons.COROUTINE_SUSPENDED ? applyRemoteChanges : Unit.INSTANCE;
        }
    }
}
