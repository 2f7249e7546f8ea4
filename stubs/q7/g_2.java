// org.redundent.kotlin.xml.Node: f = text, d = the node's namespaces.
package q7;

import java.util.Collection;

public class g_2 extends app.xml.XmlElement {
    public final Collection<?> d;

    public g_2(String name) {
        super(name);
        try {
            java.lang.reflect.Field f = org.redundent.kotlin.xml.Node.class.getDeclaredField("_namespaces");
            f.setAccessible(true);
            d = (Collection<?>) f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void f(String text) {
        text(text);
    }
}
