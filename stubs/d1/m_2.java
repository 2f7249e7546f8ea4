// SaveableStateRegistryImpl (R8 name; private in runtime-saveable) as its copied Entry.unregister reads it:
// c = the value providers by key.
package d1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class m_2 {
    public final Map<String, List<Object>> c = new LinkedHashMap<>();
}
