package o;

import java.nio.charset.StandardCharsets;

// KeePass-format library: EncryptedValue.Companion (t = fromString, s = fromBinary).
public final class l {
   public final t4.a_2 t(String text) {
      return new t4.a_2(text.getBytes(StandardCharsets.UTF_8));
   }

   public static t4.a_2 s(l companion, byte[] bytes) {
      return new t4.a_2(bytes);
   }
}
