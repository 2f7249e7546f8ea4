// org.redundent.kotlin.xml.Node: name, text, addNode, attribute and element helpers.
package app.xml;

import org.redundent.kotlin.xml.Node;

public class EntryNode extends xml.EntryNode {
    public final String name;

    public EntryNode(String name) {
        super(name);
        this.name = name;
    }

    @Override
    public EntryNode child(String name) {
        return (EntryNode) super.child(name);
    }

    public final void setText(String text) {
        text(text);
    }

    public final void addChild(Node node) {
        addNode(node);
    }

    public static void setAttribute(Node node, String name, Object value) {
        node.set(name, value);
    }

    public static void setIntAttribute(Node node, String name, int value) {
        node.set(name, value);
    }

    public static q7.EntryNode addNode(Node node, String name, Object init, int mask) {
        return element$default(node, name, init, mask);
    }
}
