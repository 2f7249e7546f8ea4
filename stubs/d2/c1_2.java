// androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet under its R8 name: d = the slot ids
// (its backing set; the real class's constructor is internal).
package d2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c1_2 {
    public final Set<Object> d = new LinkedHashSet<>();
}
