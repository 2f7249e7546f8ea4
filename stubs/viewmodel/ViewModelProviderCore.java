// androidx.lifecycle.ViewModelProvider (its internal impl): getViewModel(class, key) = get(key, class).
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ViewModelProviderCore {
    private final ViewModelProvider provider;

    public ViewModelProviderCore(ViewModelStore store, ViewModelProvider.Factory factory,
                                 androidx.lifecycle.viewmodel.CreationExtras extras) {
        provider = new ViewModelProvider(store, factory, extras);
    }

    // Takes a Class or a KClass; the library's internal method takes only a KClass.
    public ViewModel getViewModel(Object modelClass, String key) {
        return provider.get(key, modelClass instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) modelClass) : (Class) modelClass);
    }
}
