package t4;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

// KeePass-format library: EncryptedValue (bytes kept xored with a random salt); crypto.EncryptedValue is its readable name.
public class a_2 extends crypto.EncryptedValue {
   public static final o.l c = new o.l();

   public a_2(byte[] bytes) {
      this(bytes, randomSalt(bytes.length));
   }

   private a_2(byte[] bytes, byte[] salt) {
      super(xor(bytes, salt), salt);
   }

   private static byte[] randomSalt(int length) {
      byte[] salt = new byte[length];
      new SecureRandom().nextBytes(salt);
      return salt;
   }

   private static byte[] xor(byte[] bytes, byte[] salt) {
      byte[] out = new byte[bytes.length];
      for (int i = 0; i < bytes.length; i++) {
         out[i] = (byte) (bytes[i] ^ salt[i]);
      }
      return out;
   }

   public final byte[] a() {
      return xorWithSalt();
   }

   public final String getText() {
      return new String(a(), StandardCharsets.UTF_8);
   }
}
