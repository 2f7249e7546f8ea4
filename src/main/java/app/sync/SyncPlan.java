package app.sync;

import java.util.Collections;
import java.util.List;

/**
 * What one sync run will do, as {@link SyncStore#planSync} decides it: how the two vaults relate
 * ({@link #resolution}), whether the keyring is uploaded again ({@link #rekey}, guarded by
 * {@link #rev}), the entries to push (new), put (changed), pull, delete on the server, the
 * server's deletions to accept locally, the conflicts, the deletions held back for the user
 * ({@link #heldDeletes}, see {@link SyncStore#compactDeletes}) and the restored ids.
 *
 * <p>The constructor and {@link #copy$default} keep the shape their callers use: a mask whose
 * bit {@code i} means "field {@code i} takes its default" (an empty list, or the copied plan's
 * value), fields numbered in the order above.
 */
public final class SyncPlan {
    public final SyncResolution resolution;
    public final boolean rekey;
    public final Long rev;
    public final List pushes;
    public final List puts;
    public final List pulls;
    public final List deletes;
    public final List acceptedDeletes;
    public final List conflicts;
    public final List heldDeletes;
    public final List restored;

    public SyncPlan(SyncResolution resolution, boolean rekey, Long rev, List pushes, List puts, List pulls,
            List deletes, List acceptedDeletes, List conflicts, List heldDeletes, List restored) {
        this.resolution = resolution;
        this.rekey = rekey;
        this.rev = rev;
        this.pushes = pushes;
        this.puts = puts;
        this.pulls = pulls;
        this.deletes = deletes;
        this.acceptedDeletes = acceptedDeletes;
        this.conflicts = conflicts;
        this.heldDeletes = heldDeletes;
        this.restored = restored;
    }

    /** The planner's constructor: no held deletes yet (field 9 always defaults). */
    public SyncPlan(SyncResolution resolution, boolean rekey, Long rev, List pushes, List puts, List pulls,
            List deletes, List acceptedDeletes, List conflicts, List restored, int mask) {
        this(resolution, rekey, rev,
                or(mask, 3, pushes), or(mask, 4, puts), or(mask, 5, pulls), or(mask, 6, deletes),
                or(mask, 7, acceptedDeletes), or(mask, 8, conflicts), Collections.emptyList(), or(mask, 10, restored));
    }

    /**
     * A copy with the fields whose mask bit is clear replaced: the rekey flag (1), the keyring rev
     * (2), the deletes (6) and the held deletes (9). A clear bit 0 marks the plan as
     * {@link SyncResolution#Rewrapped} (the one resolution a copy sets).
     */
    public static SyncPlan copy$default(SyncPlan plan, boolean rekey, Long rev, List deletes, List heldDeletes, int mask) {
        return new SyncPlan(
                (mask & 1) != 0 ? plan.resolution : SyncResolution.Rewrapped,
                (mask & 2) != 0 ? plan.rekey : rekey,
                (mask & 4) != 0 ? plan.rev : rev,
                plan.pushes, plan.puts, plan.pulls,
                (mask & 64) != 0 ? plan.deletes : deletes,
                plan.acceptedDeletes, plan.conflicts,
                (mask & 512) != 0 ? plan.heldDeletes : heldDeletes,
                plan.restored);
    }

    private static List or(int mask, int bit, List value) {
        return (mask & (1 << bit)) != 0 || value == null ? Collections.emptyList() : value;
    }

    @Override
    public String toString() {
        return "SyncPlan(resolution=" + resolution + ", rekey=" + rekey + ", rev=" + rev + ", pushes=" + pushes.size()
                + ", puts=" + puts.size() + ", pulls=" + pulls.size() + ", deletes=" + deletes.size()
                + ", acceptedDeletes=" + acceptedDeletes.size() + ", conflicts=" + conflicts.size()
                + ", heldDeletes=" + heldDeletes.size() + ", restored=" + restored.size() + ")";
    }
}
