package c5;

import java.time.Instant;

// KeePass-format library: CustomDataValue.
public final class g_2 extends kdb.model.CustomDataItem {
   public g_2(String value, Instant lastModified) {
      super(value, lastModified);
   }
}
