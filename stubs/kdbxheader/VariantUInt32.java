package kdbxheader;

// KeePass-format library: VariantDictionary UInt32 value.
public class VariantUInt32 {
   public final int value;

   public VariantUInt32(int value) {
      this.value = value;
   }
}
