package kdbxheader;

import java.nio.ByteBuffer;

// KeePass-format library: KdfParameters.Argon2 under its readable names (x4.h_2 is the R8 name); uuid = the
// variant's KDF id as written in the KDF variant map.
public class Argon2Params implements app.core.KdbxModel {
   public final x4.g_2 variant;
   public final okio.ByteString uuid;
   public final okio.ByteString salt;
   public final int parallelism;
   public final long memory;
   public final long iterations;
   public final int version;
   public final okio.ByteString secretKey;
   public final okio.ByteString associatedData;

   public Argon2Params(x4.g_2 variant, okio.ByteString salt, int parallelism, long memory, long iterations, int version, okio.ByteString secretKey, okio.ByteString associatedData) {
      this.variant = variant;
      ByteBuffer id = ByteBuffer.allocate(16);
      id.putLong(variant.a.getMostSignificantBits());
      id.putLong(variant.a.getLeastSignificantBits());
      this.uuid = okio.ByteString.of(id.array());
      this.salt = salt;
      this.parallelism = parallelism;
      this.memory = memory;
      this.iterations = iterations;
      this.version = version;
      this.secretKey = secretKey;
      this.associatedData = associatedData;
   }
}
