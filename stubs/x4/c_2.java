package x4;

import java.util.Map;
import java.util.UUID;

// KeePass-format library: DatabaseHeader.Ver4x.
public final class c_2 {
   public final i_2 a;
   public final c5.p_2 b;
   public final UUID c;
   public final a_2 d;
   public final okio.ByteString e;
   public final okio.ByteString f;
   public final Object g;
   public final Map h;

   public c_2(i_2 signature, c5.p_2 version, UUID cipherId, a_2 compression, okio.ByteString masterSeed, okio.ByteString encryptionIv, Object kdfParameters, Map customData) {
      a = signature;
      b = version;
      c = cipherId;
      d = compression;
      e = masterSeed;
      f = encryptionIv;
      g = kdfParameters;
      h = customData;
   }
}
