package kdbxheader;

import java.util.Map;
import java.util.UUID;

// KeePass-format library: DatabaseHeader.Ver4x under its readable names (x4.c_2 is the R8 name).
public class Kdbx4Header implements app.core.KdbxHeader {
   public final HeaderSignature signature;
   public final kdbxmodel.Version version;
   public final UUID cipherId;
   public final x4.a_2 compression;
   public final okio.ByteString masterSeed;
   public final okio.ByteString encryptionIv;
   public final app.core.KdbxModel kdfParameters;
   public final Map customData;

   public Kdbx4Header(HeaderSignature signature, kdbxmodel.Version version, UUID cipherId, x4.a_2 compression, okio.ByteString masterSeed, okio.ByteString encryptionIv, app.core.KdbxModel kdfParameters, Map customData) {
      this.signature = signature;
      this.version = version;
      this.cipherId = cipherId;
      this.compression = compression;
      this.masterSeed = masterSeed;
      this.encryptionIv = encryptionIv;
      this.kdfParameters = kdfParameters;
      this.customData = customData;
   }

   public HeaderSignature getSignature() { return signature; }

   public kdbxmodel.Version getVersion() { return version; }

   public UUID getCipherId() { return cipherId; }

   public x4.a_2 getCompression() { return compression; }

   public okio.ByteString getMasterSeed() { return masterSeed; }

   public okio.ByteString getEncryptionIv() { return encryptionIv; }
}
