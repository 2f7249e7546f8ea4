package c5;

import java.time.Instant;

// KeePass-format library: CustomDataValue.
public final class g_2 {
   public final String a;
   public final Instant b;

   public g_2(String value, Instant lastModified) {
      a = value;
      b = lastModified;
   }
}
