package x4;

import java.util.UUID;

// KeePass-format library: Argon2 variant with its KDF id.
public enum g_2 {
   Argon2d(UUID.fromString("ef636ddf-8c29-444b-91f7-a9a403e30a0c"), u4.Argon2Type.Argon2d),
   Argon2id(UUID.fromString("9e298b19-56db-4773-b23d-fc3ec6f0a1e6"), u4.Argon2Type.Argon2id);

   public final UUID a;
   public final u4.Argon2Type b;

   g_2(UUID uuid, u4.Argon2Type type) {
      a = uuid;
      b = type;
   }
}
