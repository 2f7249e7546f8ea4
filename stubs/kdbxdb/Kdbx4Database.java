package kdbxdb;

// KeePass-format library: KeePassDatabase.Ver4x under its readable names (w4.d_2 is the R8 name); copy = w4.d_2.Z.
public abstract class Kdbx4Database extends r5.b_2 implements app.core.KdbxModel {
   public final kdbxheader.Kdbx4Header header;
   public final kdb.model.DatabaseContent content;
   public final kdbxheader.InnerHeader innerHeader;

   protected Kdbx4Database(s5.f0_2 credentials, kdbxheader.Kdbx4Header header, c5.i_2 content, kdbxheader.InnerHeader innerHeader) {
      super(credentials, content);
      this.header = header;
      this.content = content;
      this.innerHeader = innerHeader;
   }

   public static w4.d_2 copy(Kdbx4Database from, kdbxheader.Kdbx4Header header, c5.i_2 content, kdbxheader.InnerHeader innerHeader, int keep) {
      return w4.d_2.Z((w4.d_2) from, x4.c_2.of(header), content, x4.e_2.of(innerHeader), keep);
   }
}
