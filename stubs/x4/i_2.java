package x4;

// KeePass-format library: file signature (e = the KeePass 2.x signature).
public final class i_2 {
   public static final i_2 e = new i_2(0x9AA2D903, 0xB54BFB67);
   public final int a;
   public final int b;

   public i_2(int base, int version) {
      a = base;
      b = version;
   }
}
