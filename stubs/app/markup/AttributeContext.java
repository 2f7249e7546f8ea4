// org.redundent.kotlin.xml.PrintOptions as Node.renderAttributes' lambda captures it: formatter = its xmlVersion
// and useCharacterReference, the two settings attribute values are escaped with.
package app.markup;

import app.xml.ValueFormatter;

import org.redundent.kotlin.xml.PrintOptions;

public final class AttributeContext {
    public final ValueFormatter formatter;

    public AttributeContext(PrintOptions options) {
        formatter = new ValueFormatter(options.getXmlVersion$kotlin_xml_builder(), options.getUseCharacterReference());
    }
}
