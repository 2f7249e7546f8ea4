package z4;

// KeePass-format library: FormatError.
public class KdbxFormatException extends d_2 {
   public KdbxFormatException(String message, int code) {
      super(message);
   }
}
