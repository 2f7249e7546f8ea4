package kdb.writer;

import app.util.VaultHelpers;
import app.xml.EntryNode;
import kdb.model.ObjectMetadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The text of a custom icon's child elements (UiTask case 2): kind 0 writes the icon bytes as
 * Base64 into Data, kind 1 writes its name into Name.
 */
public final class DataLambda implements u6.Function1 {
    public final int kind;
    public final ObjectMetadata icon;

    public DataLambda(ObjectMetadata icon, int kind) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p) {
        EntryNode node = (EntryNode) p;
        Intrinsics.checkNotNullParameter(node, "$this$element");
        if (this.kind == 0) {
            VaultHelpers.writeBase64(node, this.icon.data);
        } else {
            String name = this.icon.name;
            if (name != null) {
                node.setText(name);
            }
        }
        return Unit.INSTANCE;
    }
}
