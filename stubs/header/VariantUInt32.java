package header;

// KeePass-format library: VariantDictionary UInt32 value (= kdbxheader.VariantUInt32).
public class VariantUInt32 extends kdbxheader.VariantUInt32 {
   public VariantUInt32(int value) {
      super(value);
   }
}
