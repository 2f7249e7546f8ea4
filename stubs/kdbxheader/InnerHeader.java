package kdbxheader;

import java.util.Map;

// KeePass-format library: DatabaseInnerHeader under its readable names (x4.e_2 is the R8 name); copy = x4.e_2.a.
public class InnerHeader {
   public final s4.d_2 randomStreamId;
   public final okio.ByteString randomStreamKey;
   public final Map binaries;

   public InnerHeader(s4.d_2 randomStreamId, okio.ByteString randomStreamKey, Map binaries) {
      this.randomStreamId = randomStreamId;
      this.randomStreamKey = randomStreamKey;
      this.binaries = binaries;
   }

   public static x4.e_2 copy(InnerHeader from, okio.ByteString key, Map binaries, int keep) {
      return x4.e_2.a(x4.e_2.of(from), key, binaries, keep);
   }
}
