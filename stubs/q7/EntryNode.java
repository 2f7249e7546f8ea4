// org.redundent.kotlin.xml.Node (the class every node of these names is made as): append = addNode.
package q7;

import org.redundent.kotlin.xml.Node;

public class EntryNode extends app.xml.EntryNode {
    public EntryNode(String name) {
        super(name);
    }

    public final void append(Node node) {
        addNode(node);
    }

    public final String render(app.credential.XmlWriteOptions options) {
        return toString(options.options);
    }

    public static void attribute(Node node, String name, Object value) {
        node.set(name, value);
    }

    public static EntryNode element(Node node, String name, Object init, int mask) {
        return element$default(node, name, init, mask);
    }
}
