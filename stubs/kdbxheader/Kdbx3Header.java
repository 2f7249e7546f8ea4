package kdbxheader;

import java.util.UUID;

// KeePass-format library: DatabaseHeader.Ver3x.
public final class Kdbx3Header {
   public final x4.i_2 signature;
   public final c5.p_2 version;
   public final UUID cipherId;
   public final x4.a_2 compression;
   public final okio.ByteString masterSeed;
   public final okio.ByteString transformSeed;
   public final long transformRounds;
   public final okio.ByteString encryptionIv;
   public final okio.ByteString protectedStreamKey;
   public final okio.ByteString streamStartBytes;
   public final s4.d_2 randomStreamId;

   public Kdbx3Header(x4.i_2 signature, c5.p_2 version, UUID cipherId, x4.a_2 compression, okio.ByteString masterSeed, okio.ByteString transformSeed, long transformRounds, okio.ByteString encryptionIv, okio.ByteString protectedStreamKey, okio.ByteString streamStartBytes, s4.d_2 randomStreamId) {
      this.signature = signature;
      this.version = version;
      this.cipherId = cipherId;
      this.compression = compression;
      this.masterSeed = masterSeed;
      this.transformSeed = transformSeed;
      this.transformRounds = transformRounds;
      this.encryptionIv = encryptionIv;
      this.protectedStreamKey = protectedStreamKey;
      this.streamStartBytes = streamStartBytes;
      this.randomStreamId = randomStreamId;
   }
}
