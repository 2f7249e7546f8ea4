package kdb.model;

// KeePass-format library: BinaryData.Compressed (the codec keeps binaries uncompressed).
public abstract class CompressedBinary extends kdbxmodel.BinaryData {
   protected CompressedBinary(boolean memoryProtection, byte[] content) {
      super(memoryProtection, content);
   }
}
