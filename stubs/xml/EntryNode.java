// org.redundent.kotlin.xml.Node: element$default without R8's dropped Namespace argument.
package xml;

import kotlin.jvm.functions.Function1;
import org.redundent.kotlin.xml.Node;

public class EntryNode extends q7.g_2 {
    public EntryNode(String name) {
        super(name);
    }

    /**
     * Ignores mask, unlike Kotlin $default methods, where a set bit selects the default.
     */
    @SuppressWarnings("unchecked")
    public static q7.EntryNode element$default(Node node, String name, Object init, int mask) {
        q7.EntryNode child = new q7.EntryNode(name);
        if (init != null) {
            ((Function1<Object, Object>) init).invoke(child);
        }
        node.addNode(child);
        return child;
    }
}
