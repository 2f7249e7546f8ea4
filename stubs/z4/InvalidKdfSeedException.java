package z4;

// KeePass-format library: CryptoError (unusable KDF seed).
public class InvalidKdfSeedException extends b_2 {
   public InvalidKdfSeedException(String message) {
      super(message);
   }
}
