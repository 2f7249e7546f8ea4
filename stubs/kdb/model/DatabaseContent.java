package kdb.model;

// KeePass-format library: DatabaseContent under its readable names (c5.i_2 is the R8 name).
public class DatabaseContent {
   public final Meta meta;

   public DatabaseContent(Meta meta) {
      this.meta = meta;
   }
}
