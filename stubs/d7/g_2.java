package d7;

import java.security.SecureRandom;

// R8-merged statics: Z = the KeePass-format library's SecureRandom.nextByteString(size).
public final class g_2 {
   public static n7.c_2 Z(SecureRandom random, int size) {
      byte[] bytes = new byte[size];
      random.nextBytes(bytes);
      return new n7.c_2(bytes);
   }
}
