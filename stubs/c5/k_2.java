package c5;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kdb.model.TimeData;

// KeePass-format library: Entry (the 6-argument form is the default-arguments constructor).
public final class k_2 extends kdb.model.DatabaseEntry {
   public k_2(UUID uuid, s4.h_2 icon, UUID customIconUuid, String foregroundColor, String backgroundColor, String overrideUrl, TimeData times, Object autoType, l fields, List tags, List binaries, List history, Map customData, UUID previousParentGroup, boolean qualityCheck) {
      super(uuid, icon, customIconUuid, foregroundColor, backgroundColor, overrideUrl, times, autoType, fields, tags, binaries, history, customData, previousParentGroup, qualityCheck);
   }

   /**
    * The mask and the fifth argument are both ignored here, so every field not passed always takes
    * the fixed value below. A Kotlin default-arguments constructor instead uses each set mask bit
    * to replace only that argument by its default.
    */
   public k_2(UUID uuid, TimeData times, l fields, List tags, Object unused, int defaults) {
      this(uuid, s4.h_2.Key, null, null, null, "", times, null, fields, tags, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap(), null, true);
   }

   static TimeData now() {
      Instant now = Instant.now();
      return new TimeData(now, now, now, now, null, false, 0);
   }
}
