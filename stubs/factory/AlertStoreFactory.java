// R8-merged statics: lifecycle-viewmodel-compose viewModel(class, owner, extras) (key and factory
// defaulted) and activity-compose BackHandler (R8 moved the masks and composer to the front).
package factory;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AlertStoreFactory {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 12);
    }

    @SuppressWarnings("unchecked")
    public static void backHandler(int changed, int defaults, Composer composer, Object onBack, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }
}
