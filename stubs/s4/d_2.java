package s4;

// KeePass-format library: CrsAlgorithm (ordinal = inner random stream id).
public enum d_2 {
   None,
   ArcFourVariant,
   Salsa20,
   ChaCha20;

   // CrsAlgorithm by its id (= ordinal)
   public static final java.util.Map BY_ID = new java.util.HashMap();

   static {
      for (d_2 value : values()) {
         BY_ID.put(value.ordinal(), value);
      }
   }
}
