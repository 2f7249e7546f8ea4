// org.redundent.kotlin.xml.TextElement (made by parsing.parseXml).
package app.xml;

public class XmlText extends org.redundent.kotlin.xml.TextElement {
    public XmlText(String text) {
        super(text, false);
    }
}
