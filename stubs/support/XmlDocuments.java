// org.redundent.kotlin.xml.XmlBuilderKt.xml(root, "UTF-8", V10, init) as a q7.EntryNode tree.
package support;

import kotlin.jvm.functions.Function1;
import org.redundent.kotlin.xml.XmlVersion;

public final class XmlDocuments {
    @SuppressWarnings("unchecked")
    public static q7.EntryNode document(String root, Object init, int mask) {
        q7.EntryNode node = new q7.EntryNode(root);
        node.setEncoding("UTF-8");
        node.setVersion(XmlVersion.V10);
        ((Function1<Object, Object>) init).invoke(node);
        return node;
    }
}
