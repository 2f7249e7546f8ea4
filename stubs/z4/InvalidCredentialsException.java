package z4;

// KeePass-format library: CryptoError.InvalidKey (wrong passphrase or key file).
public class InvalidCredentialsException extends b_2 {
   public InvalidCredentialsException(String message) {
      super(message);
   }
}
