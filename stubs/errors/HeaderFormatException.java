package errors;

// KeePass-format library: FormatError.InvalidHeader.
public class HeaderFormatException extends z4.KdbxFormatException {
   public HeaderFormatException(String message) {
      super(message, 1);
   }
}
