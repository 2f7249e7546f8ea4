package header;

// KeePass-format library: VariantDictionary UInt64 value (= kdbxheader.VariantUInt64).
public class VariantUInt64 extends kdbxheader.VariantUInt64 {
   public VariantUInt64(long value) {
      super(value);
   }
}
