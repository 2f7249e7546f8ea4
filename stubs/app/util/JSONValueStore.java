// org.redundent.kotlin.xml.UtilsKt.escapeValue(value, xmlVersion, useCharacterReference): an attribute value
// escaped for XML.
package app.util;

import app.xml.ValueFormatter;

import org.redundent.kotlin.xml.UtilsKt;

public final class JSONValueStore {
    public static String quoted(Object value, ValueFormatter formatter) {
        return UtilsKt.escapeValue(value, formatter.version, formatter.useCharacterReference);
    }
}
