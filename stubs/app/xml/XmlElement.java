// org.redundent.kotlin.xml.Node: base of the node names (app.xml.XmlElement <- q7.g_2 <- xml.EntryNode
// <- app.xml.EntryNode <- q7.EntryNode); nodes made here and in parsing.parseXml are q7.EntryNode.
package app.xml;

import org.redundent.kotlin.xml.Node;

public class XmlElement extends Node {
    public XmlElement(String name) {
        super(name);
    }
}
