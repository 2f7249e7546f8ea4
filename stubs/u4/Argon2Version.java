package u4;

// KeePass-format library: Argon2 engine version.
public enum Argon2Version {
   Ver10(0x10),
   Ver13(0x13);

   public static final Argon2Version Companion = Ver13;
   public final int value;

   Argon2Version(int value) {
      this.value = value;
   }
}
