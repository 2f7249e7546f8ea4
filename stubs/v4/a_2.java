package v4;

import java.util.UUID;

// KeePass-format library: payload cipher (g = id, h = IV length).
public final class a_2 {
   public final UUID g;
   public final int h;

   a_2(String id, int ivLength) {
      g = UUID.fromString(id);
      h = ivLength;
   }
}
