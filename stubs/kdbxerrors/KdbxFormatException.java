package kdbxerrors;

// KeePass-format library: FormatError (= z4.KdbxFormatException).
public class KdbxFormatException extends z4.KdbxFormatException {
   public KdbxFormatException(String message, int code) {
      super(message, code);
   }
}
