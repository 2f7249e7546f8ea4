package z4;

// KeePass-format library: CryptoError.AlgorithmUnavailable.
public class UnsupportedAlgorithmException extends b_2 {
   public UnsupportedAlgorithmException(String message, int code) {
      super(message);
   }
}
