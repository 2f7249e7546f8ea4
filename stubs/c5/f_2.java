package c5;

// KeePass-format library: BinaryReference (hash of the binary, file name).
public final class f_2 {
   public final okio.ByteString a;
   public final String b;

   public f_2(okio.ByteString hash, String name) {
      a = hash;
      b = name;
   }
}
