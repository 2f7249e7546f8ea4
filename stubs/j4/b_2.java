// androidx.lifecycle.viewmodel.MutableCreationExtras (final; shares extras.ViewModelExtras): a = its map.
package j4;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;

public class b_2 extends extras.ViewModelExtras {
    public final Map<CreationExtras.Key<?>, Object> a = getMap$lifecycle_viewmodel_release();

    public b_2(CreationExtras from) {
        super(from);
    }
}
