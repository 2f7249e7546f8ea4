package x4;

import java.util.Map;

// KeePass-format library: DatabaseInnerHeader (stream algorithm, stream key, binaries by hash); a = copy.
public final class e_2 extends kdbxheader.InnerHeader {
   public final s4.d_2 a;
   public final okio.ByteString b;
   public final Map c;

   public e_2(s4.d_2 algorithm, okio.ByteString key, Map binaries) {
      super(algorithm, key, binaries);
      a = algorithm;
      b = key;
      c = binaries;
   }

   public static e_2 of(kdbxheader.InnerHeader h) {
      return h == null || h instanceof e_2 ? (e_2) h : new e_2(h.randomStreamId, h.randomStreamKey, h.binaries);
   }

   public static e_2 a(e_2 from, okio.ByteString key, Map binaries, int keep) {
      return new e_2(from.a, (keep & 2) != 0 ? from.b : key, (keep & 4) != 0 ? from.c : binaries);
   }
}
