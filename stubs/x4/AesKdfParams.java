package x4;

// KeePass-format library: KdfParameters.Aes (readable names in kdbxheader.AesKdfParams).
public final class AesKdfParams extends kdbxheader.AesKdfParams {
   public final okio.ByteString keySource;

   public AesKdfParams(long rounds, okio.ByteString seed) {
      super(rounds, seed);
      keySource = seed;
   }
}
