// androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY.
package l4;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class d_2 {
    public static final CreationExtras.Key<String> a = ViewModelProvider.VIEW_MODEL_KEY;
}
