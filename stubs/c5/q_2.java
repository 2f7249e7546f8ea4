package c5;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kdb.model.TimeData;

// KeePass-format library: Group. The 5-argument form is the default-arguments constructor: its two lists are
// the subgroups and entries when their mask bits (13, 14) are clear, else two nullable settings left null.
public final class q_2 extends kdb.model.DatabaseGroup {
   public q_2(UUID uuid, String name, String notes, s4.h_2 icon, UUID customIconUuid, TimeData times, boolean expanded, String defaultAutoTypeSequence, Boolean enableAutoType, Boolean enableSearching, UUID lastTopVisibleEntry, UUID previousParentGroup, List tags, List groups, List entries, Map customData) {
      super(uuid, name, notes, icon, customIconUuid, times, expanded, defaultAutoTypeSequence, enableAutoType, enableSearching, lastTopVisibleEntry, previousParentGroup, tags, groups, entries, customData);
   }

   public q_2(UUID uuid, String name, List groups, List entries, int defaults) {
      this(uuid, name, "", s4.h_2.Folder, null, k_2.now(), true, null, null, null, null, null, Collections.emptyList(),
         (defaults & 8192) == 0 ? groups : Collections.emptyList(), (defaults & 16384) == 0 ? entries : Collections.emptyList(), Collections.emptyMap());
   }
}
