package w4;

// KeePass-format library: KeePassDatabase.Ver4x; Z = copy with a keep-mask.
public final class d_2 extends kdbxdb.Kdbx4Database {
   public final x4.c_2 b;
   public final x4.e_2 d;

   public d_2(s5.f0_2 credentials, x4.c_2 header, c5.i_2 content, x4.e_2 innerHeader) {
      super(credentials, header, content, innerHeader);
      b = header;
      d = innerHeader;
   }

   public static d_2 Z(d_2 from, x4.c_2 header, c5.i_2 content, x4.e_2 innerHeader, int keep) {
      return new d_2(from.a, (keep & 2) != 0 ? from.b : header, (keep & 4) != 0 ? from.c : content, (keep & 8) != 0 ? from.d : innerHeader);
   }
}
