// KeePass-format library: the XML readers of an Entry and of Times, on the XmlElement tree (as the replacement
// library's r3.i1_2 reads them from its DOM): base64 UUIDs, KDBX 4 base64 seconds or ISO times, String values
// (Protected ones as the library's protected value), Binary references into the context's pool, History.
package app.common

import app.kdb.IconId
import app.kdbx.Entry
import app.kdbx.ReadContext
import app.kdbx.Times
import app.shared.parseCustomData
import app.xml.XmlElement
import app.xml.XmlText
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Base64
import java.util.UUID

fun parseEntry(context: ReadContext, element: XmlElement): Entry {
    val uuid = uuidOf(element.child("UUID")) ?: throw app.errors.KdbxFormatException("Invalid entry without Uuid.", 3)
    val fields = LinkedHashMap<String, Any>()
    val binaries = ArrayList<Any>()
    val history = ArrayList<Entry>()
    var icon = IconId.Key
    var times: Times? = null
    var tags: List<String> = emptyList()
    var customData: Map<String, String> = emptyMap()
    for (child in element.children.filterIsInstance<XmlElement>()) {
        when (child.nodeName) {
            "IconID" -> icon = textOf(child)?.toIntOrNull()?.let { IconId.entries.getOrNull(it) } ?: IconId.Key
            "Times" -> times = parseTimes(child)
            "Tags" -> tags = app.kdb.Tags.parse(textOf(child) ?: "")
            "CustomData" -> customData = parseCustomData(child)
            "String" -> {
                val key = textOf(child.child("Key")) ?: continue
                val value = child.child("Value")
                val text = value?.let { textOf(it) } ?: ""
                fields[key] = if ("True".equals(value?.get<Any?>("Protected")?.toString(), ignoreCase = true)) {
                    c5.m_2(t4.a_2.c.t(text))
                } else {
                    c5.n_2(text)
                }
            }
            "Binary" -> {
                val ref = child.child("Value")?.get<Any?>("Ref")?.toString()?.toIntOrNull() ?: continue
                if (ref in context.binaries.indices) binaries.add(c5.f_2(context.binaries[ref], textOf(child.child("Key")) ?: ""))
            }
            "History" -> child.children.filterIsInstance<XmlElement>().filter { it.nodeName == "Entry" }
                .forEach { history.add(parseEntry(context, it)) }
        }
    }
    return c5.k_2(
        uuid, icon, uuidOf(element.child("CustomIconUUID")), textOf(element.child("ForegroundColor")),
        textOf(element.child("BackgroundColor")), textOf(element.child("OverrideURL")) ?: "",
        times ?: Instant.now().let { Times(it, it, it, it, null, false, 0) }, null, c5.l(fields), tags, binaries, history,
        customData.mapValues { c5.g_2(it.value, null) }, uuidOf(element.child("PreviousParentGroup")),
        !"False".equals(textOf(element.child("QualityCheck")), ignoreCase = true),
    )
}

fun parseTimes(element: XmlElement): Times = Times(
    instantOf(element.child("CreationTime")), instantOf(element.child("LastAccessTime")),
    instantOf(element.child("LastModificationTime")), instantOf(element.child("LocationChanged")),
    instantOf(element.child("ExpiryTime")), "True".equals(textOf(element.child("Expires")), ignoreCase = true),
    textOf(element.child("UsageCount"))?.trim()?.toIntOrNull() ?: 0,
)

internal fun textOf(element: XmlElement?): String? = (element?.children?.firstOrNull() as? XmlText)?.text

private fun uuidOf(element: XmlElement?): UUID? {
    val text = textOf(element)?.trim()
    if (text.isNullOrEmpty()) return null
    val buffer = ByteBuffer.wrap(Base64.getDecoder().decode(text))
    val uuid = UUID(buffer.long, buffer.long)
    return if (uuid.mostSignificantBits == 0L && uuid.leastSignificantBits == 0L) null else uuid
}

/** KDBX 4 writes base64 little-endian seconds since year 1; KDBX 3.1 ISO-8601 text. */
private fun instantOf(element: XmlElement?): Instant? {
    val text = textOf(element)?.trim()
    if (text.isNullOrEmpty()) return null
    if (text.contains('-')) return Instant.parse(text)
    val bytes = Base64.getDecoder().decode(text)
    var seconds = 0L
    for (i in bytes.indices.reversed()) seconds = (seconds shl 8) or (bytes[i].toLong() and 0xff)
    return Instant.ofEpochSecond(seconds - 62135596800L)
}
