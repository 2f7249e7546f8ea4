package kdbxheader;

// KeePass-format library: KdfParameters.Aes under its readable names (x4.AesKdfParams is the R8 package's name);
// uuid = the AES-KDF id as written in the KDF variant map.
public class AesKdfParams implements app.core.KdbxModel {
   public static final okio.ByteString AES_KDF_UUID = okio.ByteString.decodeHex("c9d9f39a628a4460bf740d08c18a4fea");

   public final okio.ByteString uuid = AES_KDF_UUID;
   public final long rounds;
   public final okio.ByteString seed;

   public AesKdfParams(long rounds, okio.ByteString seed) {
      this.rounds = rounds;
      this.seed = seed;
   }
}
