package d5;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.util.Base64;
import kdb.model.TimeData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.redundent.kotlin.xml.Node;

// KeePass-format library: the XML writer's lambda that fills a Times element (app.vault.ScopedAction case 4), in
// the order and KDBX 4 forms r3.i1_2 writes them: times as Base64 of the seconds since 0001-01-01 (8 bytes,
// little-endian), Expires as True/False. The context (the writer's BinaryEntry) is not needed for those forms.
public final class TimesWriter implements Function1 {
   private final Object context;
   private final TimeData times;
   private final int kind;

   public TimesWriter(Object context, TimeData times, int kind) {
      this.context = context;
      this.times = times;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object node) {
      Node parent = (Node) node;
      text(parent, "CreationTime", time(times.creationTime));
      text(parent, "LastModificationTime", time(times.lastModificationTime));
      text(parent, "LastAccessTime", time(times.lastAccessTime));
      text(parent, "ExpiryTime", time(times.expiryTime));
      text(parent, "Expires", times.expires ? "True" : "False");
      text(parent, "UsageCount", String.valueOf(times.usageCount));
      text(parent, "LocationChanged", time(times.locationChanged));
      return Unit.INSTANCE;
   }

   private static void text(Node parent, String name, String value) {
      if (value != null) {
         parent.element(name, value, null);
      }
   }

   private static String time(Instant instant) {
      if (instant == null) {
         return null;
      }
      byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(instant.getEpochSecond() + 62135596800L).array();
      return Base64.getEncoder().encodeToString(bytes);
   }
}
