package header;

// KeePass-format library: VariantDictionary byte-array value (= kdbxheader.VariantBytes).
public class VariantBytes extends kdbxheader.VariantBytes {
   public VariantBytes(okio.ByteString value) {
      super(value);
   }
}
