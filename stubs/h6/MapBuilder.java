// kotlin.collections.builders.MapBuilder
package h6;

public class MapBuilder extends app.collections.builders.GroupMap {
    public MapBuilder build() {
        m.build();
        return this;
    }
}
