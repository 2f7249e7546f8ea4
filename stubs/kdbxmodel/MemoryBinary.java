package kdbxmodel;

// KeePass-format library: BinaryData.Uncompressed.
public class MemoryBinary extends BinaryData {
   private final byte[] content;

   public MemoryBinary(boolean memoryProtection, byte[] content) {
      super(memoryProtection, content);
      this.content = content;
   }

   public final byte[] getContent() {
      return content;
   }
}
