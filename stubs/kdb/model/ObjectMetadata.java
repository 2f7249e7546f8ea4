package kdb.model;

import java.time.Instant;

// KeePass-format library: CustomIcon (the icon bytes, its optional name and last-modified time) as
// the Meta writer's CustomIcons/Icon element sees it.
public final class ObjectMetadata {
   public final byte[] data;
   public final String name;
   public final Instant lastModified;

   public ObjectMetadata(byte[] data, String name, Instant lastModified) {
      this.data = data;
      this.name = name;
      this.lastModified = lastModified;
   }
}
