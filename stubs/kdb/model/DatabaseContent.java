package kdb.model;

// KeePass-format library: DatabaseContent under its readable names (c5.i_2 is the R8 name).
public class DatabaseContent {
   public final Meta meta;

   public DatabaseContent(Meta meta) {
      this.meta = meta;
   }

   // DatabaseContent.copy with a keep mask (c5.i_2.a)
   public static c5.i_2 copy(DatabaseContent from, Meta meta, c5.q_2 group, int keep) {
      return c5.i_2.a((c5.i_2) from, meta, group, keep);
   }
}
