package x4;

// KeePass-format library: KdfParameters.Aes.
public final class AesKdfParams {
   public final long rounds;
   public final okio.ByteString keySource;

   public AesKdfParams(long rounds, okio.ByteString seed) {
      this.rounds = rounds;
      keySource = seed;
   }
}
