package app.vault

/**
 * What the "fields" key of an item payload holds, as VaultUtilsKt.parseFields reads it: FieldList (a
 * readable list of custom fields), NoFields (present but malformed; kept as stored and the item's fields
 * count as locked) or UnsetFields (absent).
 */
interface FieldsValue

/** "fields" is present but malformed. */
data object NoFields : FieldsValue

/** The payload has no "fields" key. */
data object UnsetFields : FieldsValue
