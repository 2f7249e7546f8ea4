package kdbxmodel;

// KeePass-format library: BinaryData (id = SHA-256 of the content).
public abstract class BinaryData extends kdb.model.BinaryValue {
   public final okio.ByteString id;
   private final boolean memoryProtection;

   protected BinaryData(boolean memoryProtection, byte[] content) {
      this.memoryProtection = memoryProtection;
      id = okio.ByteString.of(content).sha256();
   }

   public abstract byte[] getContent();

   public final boolean isProtected() {
      return memoryProtection;
   }

   public final byte[] bytes() {
      return getContent();
   }
}
