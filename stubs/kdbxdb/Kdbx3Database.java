package kdbxdb;

// KeePass-format library: KeePassDatabase.Ver3x under its readable names (w4.c_2 is the R8 name); copy = w4.c_2.Z.
public abstract class Kdbx3Database extends r5.b_2 implements app.core.KdbxModel {
   public final kdbxheader.Kdbx3Header header;
   public final kdb.model.DatabaseContent content;

   protected Kdbx3Database(s5.f0_2 credentials, kdbxheader.Kdbx3Header header, c5.i_2 content) {
      super(credentials, content);
      this.header = header;
      this.content = content;
   }

   public static w4.c_2 copy(Kdbx3Database from, kdbxheader.Kdbx3Header header, c5.i_2 content, int keep) {
      return w4.c_2.Z((w4.c_2) from, header, content, keep);
   }
}
