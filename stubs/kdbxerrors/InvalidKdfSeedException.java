package kdbxerrors;

// KeePass-format library: CryptoError (= z4.InvalidKdfSeedException).
public class InvalidKdfSeedException extends z4.InvalidKdfSeedException {
   public InvalidKdfSeedException(String message) {
      super(message);
   }
}
