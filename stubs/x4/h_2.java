package x4;

// KeePass-format library: KdfParameters.Argon2 (memory in bytes).
public final class h_2 extends kdbxheader.Argon2Params {
   public final g_2 type;
   public final okio.ByteString salt;
   public final int lanes;
   public final long memoryKib;
   public final long iterations;
   public final int version;
   public final okio.ByteString secret;
   public final okio.ByteString associatedData;

   public h_2(g_2 type, okio.ByteString salt, int lanes, long memory, long iterations, int version, okio.ByteString secret, okio.ByteString associatedData) {
      super(type, salt, lanes, memory, iterations, version, secret, associatedData);
      this.type = type;
      this.salt = salt;
      this.lanes = lanes;
      this.memoryKib = memory;
      this.iterations = iterations;
      this.version = version;
      this.secret = secret;
      this.associatedData = associatedData;
   }
}
