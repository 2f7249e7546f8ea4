package app.vault

/** One field of a [TypedItem] as attributes (key, name = its label, value); app.alerts.SuspendTask kind 28 lists the names. */
class ItemEntry(private val attributes: Map<String, String?>) {
    fun attribute(name: String): String? = attributes[name]

    companion object {
        @JvmStatic
        fun entriesOf(item: TypedItem): List<ItemEntry> =
            item.fields.orEmpty().filterIsInstance<ItemField>().map { field ->
                ItemEntry(mapOf("key" to field.key, "name" to field.label, "value" to item.value(field.key)))
            }
    }
}
