package kdb.model;

import java.util.List;
import java.util.Map;
import java.util.UUID;

// KeePass-format library: Group (fields in constructor order).
public class DatabaseGroup {
   public final UUID uuid;
   public final String name;
   public final String notes;
   public final s4.h_2 icon;
   public final UUID customIconUuid;
   public final TimeData times;
   public final boolean expanded;
   public final String defaultAutoTypeSequence;
   public final Boolean enableAutoType;
   public final Boolean enableSearching;
   public final UUID lastTopVisibleEntry;
   public final UUID previousParentGroup;
   public final List tags;
   public final List groups;
   public final List entries;
   public final Map customData;

   public DatabaseGroup(UUID uuid, String name, String notes, s4.h_2 icon, UUID customIconUuid, TimeData times, boolean expanded, String defaultAutoTypeSequence, Boolean enableAutoType, Boolean enableSearching, UUID lastTopVisibleEntry, UUID previousParentGroup, List tags, List groups, List entries, Map customData) {
      this.uuid = uuid;
      this.name = name;
      this.notes = notes;
      this.icon = icon;
      this.customIconUuid = customIconUuid;
      this.times = times;
      this.expanded = expanded;
      this.defaultAutoTypeSequence = defaultAutoTypeSequence;
      this.enableAutoType = enableAutoType;
      this.enableSearching = enableSearching;
      this.lastTopVisibleEntry = lastTopVisibleEntry;
      this.previousParentGroup = previousParentGroup;
      this.tags = tags;
      this.groups = groups;
      this.entries = entries;
      this.customData = customData;
   }

   // Group.copy with a keep mask over the constructor's fields; the second argument is the new UUID (bit 1 clear)
   // or the new Times (bit 32 clear)
   public static DatabaseGroup copy(DatabaseGroup from, Object uuidOrTimes, List groups, List entries, int keep) {
      // Only bits 1, 32, 8192 and 16384 of keep are read, and every other field is always taken
      // from from, whereas a data-class copy can replace any field. One argument feeds both uuid
      // and times, so if bits 1 and 32 are both clear, a non-null second argument fails one of the
      // two casts: keep = 0 with a UUID throws ClassCastException at the TimeData cast.
      return new c5.q_2((keep & 1) != 0 ? from.uuid : (UUID) uuidOrTimes, from.name, from.notes, from.icon, from.customIconUuid, (keep & 32) != 0 ? from.times : (TimeData) uuidOrTimes, from.expanded, from.defaultAutoTypeSequence, from.enableAutoType, from.enableSearching, from.lastTopVisibleEntry, from.previousParentGroup, from.tags, (keep & 8192) != 0 ? from.groups : groups, (keep & 16384) != 0 ? from.entries : entries, from.customData);
   }
}
