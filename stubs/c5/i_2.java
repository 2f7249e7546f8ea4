package c5;

import java.util.List;
import kdb.model.Meta;

// KeePass-format library: DatabaseContent (meta, root group, deleted objects); a = copy with a keep-mask.
public final class i_2 extends kdb.model.DatabaseContent {
   public final Meta a;
   public final q_2 b;
   public final List c;

   public i_2(Meta meta, q_2 group, List deletedObjects) {
      super(meta);
      a = meta;
      b = group;
      c = deletedObjects;
   }

   public static i_2 a(i_2 from, Meta meta, q_2 group, int keep) {
      return new i_2((keep & 1) != 0 ? from.a : meta, (keep & 2) != 0 ? from.b : group, from.c);
   }
}
