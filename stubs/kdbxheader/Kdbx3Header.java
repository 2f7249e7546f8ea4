package kdbxheader;

import java.util.UUID;

// KeePass-format library: DatabaseHeader.Ver3x.
public final class Kdbx3Header implements app.core.KdbxHeader {
   public final HeaderSignature signature;
   public final kdbxmodel.Version version;
   public final UUID cipherId;
   public final x4.a_2 compression;
   public final okio.ByteString masterSeed;
   public final okio.ByteString encryptionIv;
   public final okio.ByteString transformSeed;
   public final long transformRounds;
   public final s4.d_2 randomStreamId;
   public final okio.ByteString protectedStreamKey;
   public final okio.ByteString streamStartBytes;

   public Kdbx3Header(HeaderSignature signature, kdbxmodel.Version version, UUID cipherId, x4.a_2 compression, okio.ByteString masterSeed, okio.ByteString encryptionIv, okio.ByteString transformSeed, long transformRounds, s4.d_2 randomStreamId, okio.ByteString protectedStreamKey, okio.ByteString streamStartBytes) {
      this.signature = signature;
      this.version = version;
      this.cipherId = cipherId;
      this.compression = compression;
      this.masterSeed = masterSeed;
      this.encryptionIv = encryptionIv;
      this.transformSeed = transformSeed;
      this.transformRounds = transformRounds;
      this.randomStreamId = randomStreamId;
      this.protectedStreamKey = protectedStreamKey;
      this.streamStartBytes = streamStartBytes;
   }

   public HeaderSignature getSignature() { return signature; }

   public kdbxmodel.Version getVersion() { return version; }

   public UUID getCipherId() { return cipherId; }

   public x4.a_2 getCompression() { return compression; }

   public okio.ByteString getMasterSeed() { return masterSeed; }

   public okio.ByteString getEncryptionIv() { return encryptionIv; }
}
