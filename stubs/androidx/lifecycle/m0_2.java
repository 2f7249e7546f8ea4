// androidx.lifecycle.ViewModelKt: g = getViewModelScope; a = LegacySavedStateHandleController.attachHandleIfNeeded;
// b = ViewModel.clear.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import kotlinx.coroutines.CoroutineScope;

public final class m0_2 {
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void a(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle);
    }

    public static void b(ViewModel viewModel) {
        viewModel.clear$lifecycle_viewmodel_release();
    }
}
