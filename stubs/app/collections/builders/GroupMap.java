// kotlin.collections.builders.MapBuilder (a stand-in holding the real one; the other MapBuilder names extend it)
package app.collections.builders;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;

public class GroupMap extends AbstractMap {
    public final MapBuilder m = new MapBuilder();

    public Object get(Object key) { return m.get(key); }

    public Object put(Object key, Object value) { return m.put(key, value); }

    public Set<Map.Entry> entrySet() { return m.entrySet(); }
}
