package s4;

// KeePass-format library: CrsAlgorithm (inner random stream id).
public enum d_2 {
   Salsa20(2),
   ChaCha20(3);

   public final int a;

   d_2(int id) {
      a = id;
   }
}
