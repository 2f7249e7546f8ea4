package kdbxheader;

// KeePass-format library: VariantDictionary byte-array value.
public class VariantBytes {
   public final okio.ByteString value;

   public VariantBytes(okio.ByteString value) {
      this.value = value;
   }
}
