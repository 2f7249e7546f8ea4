package w4;

// KeePass-format library: KeePassDatabase.Ver3x; Z = copy with a keep-mask.
public final class c_2 extends kdbxdb.Kdbx3Database {
   public final kdbxheader.Kdbx3Header b;

   public c_2(s5.f0_2 credentials, kdbxheader.Kdbx3Header header, c5.i_2 content) {
      super(credentials, header, content);
      b = header;
   }

   public static c_2 Z(c_2 from, kdbxheader.Kdbx3Header header, c5.i_2 content, int keep) {
      return new c_2(from.a, (keep & 2) != 0 ? from.b : header, (keep & 4) != 0 ? from.c : content);
   }
}
