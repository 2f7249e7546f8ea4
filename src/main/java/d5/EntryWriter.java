/*
 * Turns one DatabaseEntry into the child elements of an Entry node, leaving out each optional
 * element whose value is null or empty. The context BinaryEntry supplies the binary pool for Ref
 * indexes and is passed on to the Times, String-value and CustomData writers. A nonzero kind adds
 * a History element, and each old entry in it is written again by a new EntryWriter with kind 0.
 */
package d5;

import app.vault.ScopedAction;
import app.vault.UiTask;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import kdb.model.BinaryEntry;
import kdb.model.DatabaseEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.redundent.kotlin.xml.Node;
import q7.EntryNode;

/**
 * KeePass-format XML writer: fills an Entry element (ScopedAction case 4 writes one per entry of a group) in the
 * KDBX order: UUID, IconID, CustomIconUUID (when set), colours, OverrideURL, Tags, Times, the String fields
 * (values through ScopedAction case 3, which encrypts the protected ones with the writer's cipher), Binary
 * references (Ref = the binary's index in the writer's pool), CustomData (through UiTask case 1), and, for
 * kind 1, the History (its entries written with kind 0, without a history of their own).
 */
public final class EntryWriter implements u6.Function1 {
    private final DatabaseEntry entry;
    private final BinaryEntry context;
    /**
     * Zero for an entry inside a History element, which stops the recursion after one level.
     */
    private final int kind;

    public EntryWriter(DatabaseEntry entry, BinaryEntry context, int kind) {
        this.entry = entry;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        Node node = (Node) target;
        text(node, "UUID", uuidText(entry.uuid));
        // The icon's enum ordinal is written, so reordering that enum's constants changes the
        // IconID numbers in the output.
        text(node, "IconID", String.valueOf(entry.icon.ordinal()));
        text(node, "CustomIconUUID", uuidText(entry.customIconUuid));
        text(node, "ForegroundColor", entry.foregroundColor);
        text(node, "BackgroundColor", entry.backgroundColor);
        text(node, "OverrideURL", entry.overrideUrl);
        // An empty tag list joins to "", which is not null, so an empty Tags element is still
        // written.
        text(node, "Tags", String.join(";", entry.tags));
        if (entry.times != null) {
            EntryNode times = new EntryNode("Times");
            new TimesWriter(context, entry.times, 0).invoke(times);
            node.addNode(times);
        }
        // String elements follow the iteration order of the fields map.
        for (Object item : entry.fields.a.entrySet()) {
            Map.Entry field = (Map.Entry) item;
            String name = (String) field.getKey();
            EntryNode string = new EntryNode("String");
            text(string, "Key", name);
            EntryNode value = new EntryNode("Value");
            new ScopedAction((kdb.model.ProtectedValue) field.getValue(), context, name).invoke(value);
            string.addNode(value);
            node.addNode(string);
        }
        // The pool is copied once per call, so each Ref is the binary key's position in
        // context.binaries' key set as iterated here.
        ArrayList pool = new ArrayList(context.binaries.keySet());
        for (Object item : entry.binaries) {
            c5.f_2 reference = (c5.f_2) item;
            EntryNode binary = new EntryNode("Binary");
            text(binary, "Key", reference.b);
            EntryNode value = new EntryNode("Value");
            value.set("Ref", String.valueOf(pool.indexOf(reference.a)));
            binary.addNode(value);
            node.addNode(binary);
        }
        // CustomData is omitted entirely when there are no items, rather than written empty.
        if (!entry.customData.isEmpty()) {
            EntryNode customData = new EntryNode("CustomData");
            for (Object item : entry.customData.entrySet()) {
                Map.Entry pair = (Map.Entry) item;
                EntryNode.element(customData, "Item", new UiTask(context, pair.getKey(), pair.getValue(), 1), 2);
            }
            node.addNode(customData);
        }
        if (kind != 0) {
            EntryNode history = new EntryNode("History");
            for (Object old : entry.history) {
                EntryNode oldNode = new EntryNode("Entry");
                // Kind 0 means a history entry does not get a History element of its own.
                new EntryWriter((DatabaseEntry) old, context, 0).invoke(oldNode);
                history.addNode(oldNode);
            }
            node.addNode(history);
        }
        return Unit.INSTANCE;
    }

    /**
     * A null value drops the whole element, which is how the unset optional fields stay out of the
     * XML.
     */
    private static void text(Node parent, String name, String value) {
        if (value != null) {
            parent.element(name, value, null);
        }
    }

    private static String uuidText(UUID uuid) {
        if (uuid == null) {
            return null;
        }
        // The most significant long goes in first, big-endian, so UUID
        // 00000000-0000-0000-0000-000000000001 gives fifteen zero bytes then 0x01, which encodes
        // to "AAAAAAAAAAAAAAAAAAAAAQ==".
        ByteBuffer bytes = ByteBuffer.allocate(16);
        bytes.putLong(uuid.getMostSignificantBits());
        bytes.putLong(uuid.getLeastSignificantBits());
        return Base64.getEncoder().encodeToString(bytes.array());
    }
}
