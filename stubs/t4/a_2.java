package t4;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

// KeePass-format library: EncryptedValue (bytes kept xored with a random salt).
public class a_2 {
   public static final o.l c = new o.l();
   private final byte[] masked;
   private final byte[] salt;

   public a_2(byte[] bytes) {
      salt = new byte[bytes.length];
      new SecureRandom().nextBytes(salt);
      masked = new byte[bytes.length];
      for (int i = 0; i < bytes.length; i++) {
         masked[i] = (byte) (bytes[i] ^ salt[i]);
      }
   }

   public final byte[] a() {
      byte[] out = new byte[masked.length];
      for (int i = 0; i < out.length; i++) {
         out[i] = (byte) (masked[i] ^ salt[i]);
      }
      return out;
   }

   public final String getText() {
      return new String(a(), StandardCharsets.UTF_8);
   }
}
