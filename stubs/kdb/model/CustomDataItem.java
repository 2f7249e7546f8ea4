package kdb.model;

import java.time.Instant;

// KeePass-format library: CustomDataValue (c5.g_2).
public class CustomDataItem {
   public final String value;
   public final Instant lastModified;

   public CustomDataItem(String value, Instant lastModified) {
      this.value = value;
      this.lastModified = lastModified;
   }
}
