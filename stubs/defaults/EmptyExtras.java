// androidx.lifecycle.viewmodel.CreationExtras.Empty.
package defaults;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.ViewModelExtras;

public final class EmptyExtras {
    public static final ViewModelExtras instance = new ViewModelExtras(CreationExtras.Empty.INSTANCE);
}
