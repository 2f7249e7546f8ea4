package kdbxxml;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.redundent.kotlin.xml.Node;

// KeePass-format library: the writer of a database content's XML (Meta, then Root with the groups and deleted
// objects) into the KeePassFile element it is applied to; the codec r3.i1_2 does the writing.
public final class ContentXmlWriter implements Function1<Object, Object> {
    private final kdb.model.DatabaseContent content;
    private final kdbxmodel.XmlWriteContext context;

    public ContentXmlWriter(kdb.model.DatabaseContent content, kdbxmodel.XmlWriteContext context, int kind) {
        this.content = content;
        this.context = context;
    }

    @Override
    public Object invoke(Object root) {
        r3.i1_2.writeContent((Node) root, (c5.i_2) content, context.stream, context.binaryHashes);
        return Unit.INSTANCE;
    }
}
