package c5;

import java.util.Map;

// KeePass-format library: EntryFields (field name to EntryValue, in order).
public final class l {
   public final Map a;

   public l(Map fields) {
      a = fields;
   }
}
