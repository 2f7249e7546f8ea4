package c5;

// KeePass-format library: FormatVersion.
public final class p_2 {
   public final short a;
   public final short b;

   public p_2(short major, short minor) {
      a = major;
      b = minor;
   }
}
