// KeePass-format library: the CustomData reader (Item elements with Key and Value) on the XmlElement tree.
package app.shared

import app.xml.XmlElement
import app.xml.XmlText

fun parseCustomData(element: XmlElement): Map<String, String> {
    val out = LinkedHashMap<String, String>()
    for (item in element.children.filterIsInstance<XmlElement>()) {
        if (item.nodeName != "Item") continue
        val key = text(item.child("Key")) ?: continue
        out[key] = text(item.child("Value")) ?: continue
    }
    return out
}

private fun text(element: XmlElement?): String? = (element?.children?.firstOrNull() as? XmlText)?.text
