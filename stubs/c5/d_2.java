package c5;

// KeePass-format library: BinaryData.Uncompressed.
public final class d_2 extends kdbxmodel.MemoryBinary {
   public d_2(boolean memoryProtection, byte[] data) {
      super(memoryProtection, data);
   }
}
