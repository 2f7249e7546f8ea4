package errors;

// KeePass-format library: CredentialsError (= z4.KeyFileException).
public class InvalidKeyFileException extends z4.KeyFileException {
   public InvalidKeyFileException() {
      super("Invalid key file.");
   }
}
