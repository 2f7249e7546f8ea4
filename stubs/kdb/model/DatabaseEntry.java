package kdb.model;

import java.util.List;
import java.util.Map;
import java.util.UUID;

// KeePass-format library: Entry (fields in constructor order).
public class DatabaseEntry {
   public final UUID uuid;
   public final s4.h_2 icon;
   public final UUID customIconUuid;
   public final String foregroundColor;
   public final String backgroundColor;
   public final String overrideUrl;
   public final TimeData times;
   public final Object autoType;
   public final c5.l fields;
   public final List tags;
   public final List binaries;
   public final List history;
   public final Map customData;
   public final UUID previousParentGroup;
   public final boolean qualityCheck;

   public DatabaseEntry(UUID uuid, s4.h_2 icon, UUID customIconUuid, String foregroundColor, String backgroundColor, String overrideUrl, TimeData times, Object autoType, c5.l fields, List tags, List binaries, List history, Map customData, UUID previousParentGroup, boolean qualityCheck) {
      this.uuid = uuid;
      this.icon = icon;
      this.customIconUuid = customIconUuid;
      this.foregroundColor = foregroundColor;
      this.backgroundColor = backgroundColor;
      this.overrideUrl = overrideUrl;
      this.times = times;
      this.autoType = autoType;
      this.fields = fields;
      this.tags = tags;
      this.binaries = binaries;
      this.history = history;
      this.customData = customData;
      this.previousParentGroup = previousParentGroup;
      this.qualityCheck = qualityCheck;
   }
}
