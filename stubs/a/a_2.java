package a;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// R8-merged statics: V = the KeePass-format library's ByteArray.sha256().
public final class a_2 {
   public static byte[] V(byte[] bytes) {
      try {
         return MessageDigest.getInstance("SHA-256").digest(bytes);
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
}
