// R8 name of kotlin.collections.builders.MapBuilder (b = build)
package h6;

public class e_2 extends app.collections.builders.GroupMap {
    public e_2 b() {
        m.build();
        return this;
    }
}
