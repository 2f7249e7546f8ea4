// org.redundent.kotlin.xml.XmlVersion together with PrintOptions.useCharacterReference: the arguments of
// the library's escapeValue.
package app.xml;

import org.redundent.kotlin.xml.XmlVersion;

public final class ValueFormatter {
    public final XmlVersion version;
    public final boolean useCharacterReference;

    public ValueFormatter(XmlVersion version, boolean useCharacterReference) {
        this.version = version;
        this.useCharacterReference = useCharacterReference;
    }
}
