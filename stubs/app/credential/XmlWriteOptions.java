// org.redundent.kotlin.xml.PrintOptions(pretty, ...) with R8's default mask.
package app.credential;

import org.redundent.kotlin.xml.PrintOptions;

public final class XmlWriteOptions {
    public final PrintOptions options;

    public XmlWriteOptions(int mask, boolean pretty) {
        // The mask is ignored; every option but pretty is fixed.
        options = new PrintOptions(pretty, false, true, false, "\t");
    }
}
