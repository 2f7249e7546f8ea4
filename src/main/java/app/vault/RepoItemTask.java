package app.vault;

import app.recovery.EnvelopeKt;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sync merge's "keep the local version" step (SyncTask case 0): seals the given item payload under the
 * vault key, bound to the item's id, into the item's record (its rev and pushed rev kept, as the merged logins
 * keep theirs) and marks the id changed, so the local version is pushed again.
 */
final class RepoItemTask implements Function1 {
    private final VaultRepository repo;
    private final String id;
    private final DiskItem base;
    private final byte[] key;
    private final Set changed;

    RepoItemTask(VaultRepository repo, String id, DiskItem base, byte[] key, Set changed, int unused) {
        this.repo = repo;
        this.id = id;
        this.base = base;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object payload) {
        String sealed = EnvelopeKt.seal(key, (byte[]) payload, EnvelopeKt.join("dkp1", "item", id));
        repo.records.put(id, DiskItem.copy(base, 0, sealed, 0, 10));
        changed.add(id);
        return Unit.INSTANCE;
    }
}
