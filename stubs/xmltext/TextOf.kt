// The text of a kotlin-xml-builder node's first text child.
package xmltext

import org.redundent.kotlin.xml.Node
import org.redundent.kotlin.xml.TextElement

fun textOf(node: Node): String? = (node.children.firstOrNull() as? TextElement)?.text
