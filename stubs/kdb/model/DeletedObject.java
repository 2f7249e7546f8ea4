package kdb.model;

import java.time.Instant;
import java.util.UUID;

// KeePass-format library: DeletedObject.
public final class DeletedObject {
   public final UUID id;
   public final Instant deletionTime;

   public DeletedObject(UUID id, Instant deletionTime) {
      this.id = id;
      this.deletionTime = deletionTime;
   }
}
