package s5;

// KeePass-format library: Credentials (SHA-256 of the passphrase, key file hash), both optional.
public final class f0_2 extends kdbxdb.Credentials {
   public final t4.a_2 a;
   public final t4.a_2 b;

   public f0_2(t4.a_2 passphrase, t4.a_2 key) {
      super(passphrase, key);
      a = passphrase;
      b = key;
   }
}
