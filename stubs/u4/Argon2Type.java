package u4;

// KeePass-format library: Argon2 engine type (id as in the Argon2 initial hash).
public enum Argon2Type {
   Argon2d(0),
   Argon2i(1),
   Argon2id(2);

   public final int id;

   Argon2Type(int id) {
      this.id = id;
   }
}
