package kdbxheader;

// KeePass-format library: VariantDictionary UInt64 value.
public class VariantUInt64 {
   public final long value;

   public VariantUInt64(long value) {
      this.value = value;
   }
}
