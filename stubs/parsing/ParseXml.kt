// org.redundent.kotlin.xml.parse(InputStream), copied into q7.EntryNode / app.xml.XmlText nodes.
package parsing

import java.io.InputStream
import org.redundent.kotlin.xml.Node
import org.redundent.kotlin.xml.TextElement
import org.redundent.kotlin.xml.parse

fun parseXml(input: InputStream): q7.EntryNode = copy(parse(input))

private fun copy(node: Node): q7.EntryNode {
    val out = q7.EntryNode(node.nodeName)
    node.attributes.forEach { (k, v) -> out[k] = v }
    // Child kinds other than Node and TextElement are not copied.
    for (c in node.children) when (c) {
        is Node -> out.addNode(copy(c))
        is TextElement -> (out.children as MutableList<Any>).add(app.xml.XmlText(c.text))
    }
    return out
}
