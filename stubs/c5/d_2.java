package c5;

// KeePass-format library: BinaryData.Uncompressed.
public final class d_2 {
   public final boolean a;
   public final byte[] b;

   public d_2(boolean memoryProtection, byte[] data) {
      a = memoryProtection;
      b = data;
   }
}
