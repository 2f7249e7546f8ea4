package v4;

// KeePass-format library: the payload ciphers.
public final class c_2 {
   public static final a_2 Aes = new a_2("31c1f2e6-bf71-4350-be58-05216afc5aff", 16);
   public static final a_2 ChaCha20 = new a_2("d6038a2b-8b6f-4cb5-a524-339a31dbb59a", 12);
}
