package kdbxheader;

// KeePass-format library: Signature (the two 4-byte words as written).
public class HeaderSignature {
   public final okio.ByteString base;
   public final okio.ByteString version;

   public HeaderSignature(okio.ByteString base, okio.ByteString version) {
      this.base = base;
      this.version = version;
   }
}
