package z4;

// KeePass-format library: CredentialsError (unreadable key file).
public class KeyFileException extends a_2 {
   public KeyFileException(String message) {
      super(message);
   }
}
