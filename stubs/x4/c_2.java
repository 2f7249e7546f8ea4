package x4;

import java.util.Map;
import java.util.UUID;

// KeePass-format library: DatabaseHeader.Ver4x.
public final class c_2 extends kdbxheader.Kdbx4Header {
   public final i_2 a;
   public final c5.p_2 b;
   public final UUID c;
   public final a_2 d;
   public final okio.ByteString e;
   public final okio.ByteString f;
   public final Object g;
   public final Map h;

   public c_2(i_2 signature, c5.p_2 version, UUID cipherId, a_2 compression, okio.ByteString masterSeed, okio.ByteString encryptionIv, Object kdfParameters, Map customData) {
      super(signature, version, cipherId, compression, masterSeed, encryptionIv, (app.core.KdbxModel) kdfParameters, customData);
      a = signature;
      b = version;
      c = cipherId;
      d = compression;
      e = masterSeed;
      f = encryptionIv;
      g = kdfParameters;
      h = customData;
   }

   // the readable header as the library's own (signature and version under their R8 names)
   public static c_2 of(kdbxheader.Kdbx4Header h) {
      if (h == null || h instanceof c_2) {
         return (c_2) h;
      }
      i_2 signature = h.signature instanceof i_2 ? (i_2) h.signature : new i_2(h.signature.base, h.signature.version);
      c5.p_2 version = h.version instanceof c5.p_2 ? (c5.p_2) h.version : new c5.p_2(h.version.major, h.version.minor);
      return new c_2(signature, version, h.cipherId, h.compression, h.masterSeed, h.encryptionIv, h.kdfParameters, h.customData);
   }
}
