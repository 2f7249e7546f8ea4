package app.core;

// KeePass-format library: the renamer's one name for the library's sealed bases KeePassDatabase (w4.c_2/w4.d_2,
// through kdbxdb.Kdbx3Database/Kdbx4Database) and KdfParameters (kdbxheader.AesKdfParams/Argon2Params).
public interface KdbxModel {
   // KeePassDatabase.header
   default KdbxHeader getHeader() {
      if (this instanceof kdbxdb.Kdbx3Database) {
         return ((kdbxdb.Kdbx3Database) this).header;
      }
      return ((kdbxdb.Kdbx4Database) this).header;
   }

   // KeePassDatabase.credentials (the KDBX writer in credential.util.CredentialHelpers)
   default kdbxdb.Credentials getCredentials() {
      return ((r5.b_2) this).a;
   }
}
