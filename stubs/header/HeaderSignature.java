package header;

// KeePass-format library: Signature (= kdbxheader.HeaderSignature).
public class HeaderSignature extends kdbxheader.HeaderSignature {
   public HeaderSignature(okio.ByteString base, okio.ByteString version) {
      super(base, version);
   }
}
