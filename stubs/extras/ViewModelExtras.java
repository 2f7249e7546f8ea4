// androidx.lifecycle.viewmodel.CreationExtras: a copy of the given extras.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelExtras extends CreationExtras {
    public ViewModelExtras(CreationExtras from) {
        getMap$lifecycle_viewmodel_release().putAll(from.getMap$lifecycle_viewmodel_release());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
