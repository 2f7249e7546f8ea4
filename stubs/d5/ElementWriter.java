package d5;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.UUID;
import kdb.model.DatabaseGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.redundent.kotlin.xml.Node;

// KeePass-format library: the XML writer's text lambdas of a Group element (one class, kind picks the field), as
// r3.i1_2 writes them: UUIDs in Base64, booleans True/False, the tri-states "null" when unset, tags joined with ';'.
public final class ElementWriter implements Function1 {
   private final DatabaseGroup group;
   private final int kind;

   public ElementWriter(DatabaseGroup group, int kind) {
      this.group = group;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object node) {
      String text;
      switch (kind) {
         case 0:
            text = group.enableAutoType == null ? "null" : bool(group.enableAutoType);
            break;
         case 1:
            text = group.enableSearching == null ? "null" : bool(group.enableSearching);
            break;
         case 2:
            text = uuidText(group.lastTopVisibleEntry);
            break;
         case 3:
            text = uuidText(group.uuid);
            break;
         case 4:
            text = uuidText(group.previousParentGroup);
            break;
         case 5:
            text = String.join(";", group.tags);
            break;
         case 6:
            text = group.name;
            break;
         case 7:
            text = group.notes;
            break;
         case 8:
            text = String.valueOf(group.icon.ordinal());
            break;
         case 9:
            text = uuidText(group.customIconUuid);
            break;
         case 10:
            text = bool(group.expanded);
            break;
         default:
            text = group.defaultAutoTypeSequence;
            break;
      }
      if (text != null) {
         ((Node) node).text(text);
      }
      return Unit.INSTANCE;
   }

   private static String bool(boolean value) {
      return value ? "True" : "False";
   }

   private static String uuidText(UUID uuid) {
      if (uuid == null) {
         return null;
      }
      ByteBuffer bytes = ByteBuffer.allocate(16);
      bytes.putLong(uuid.getMostSignificantBits());
      bytes.putLong(uuid.getLeastSignificantBits());
      return Base64.getEncoder().encodeToString(bytes.array());
   }
}
