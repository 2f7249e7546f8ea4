// org.redundent.kotlin.xml.Node: base of the node names (app.xml.XmlElement <- q7.g_2 <- xml.EntryNode
// <- app.xml.EntryNode <- q7.EntryNode); nodes made here and in parsing.parseXml are q7.EntryNode.
// child(name) = the first child node of that name.
package app.xml;

import org.redundent.kotlin.xml.Element;
import org.redundent.kotlin.xml.Node;

public class XmlElement extends Node {
    public XmlElement(String name) {
        super(name);
    }

    /** The element's name (Node.nodeName), as Kotlin callers read it. */
    public String getName() {
        return getNodeName();
    }

    /** Adds the text as the element's content (Node.text), as EntryNode.setText does. */
    public void setText(String text) {
        text(text);
    }

    public XmlElement child(String name) {
        for (Element e : getChildren()) {
            if (e instanceof XmlElement && ((Node) e).getNodeName().equals(name)) {
                return (XmlElement) e;
            }
        }
        return null;
    }
}
