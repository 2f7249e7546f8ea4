package kdbxerrors;

// KeePass-format library: CryptoError.AlgorithmUnavailable (= z4.UnsupportedAlgorithmException).
public class UnsupportedAlgorithmException extends z4.UnsupportedAlgorithmException {
   public UnsupportedAlgorithmException(String message, int code) {
      super(message, code);
   }
}
