/*
 * Runs one of three actions when a() is called, picked by mode. Modes 0 and 1 send a broadcast to
 * AlertReceiver carrying the alert id and then close the full-screen activity, with the action
 * string telling them apart. Any other mode makes the repository's vault directory belong to the
 * account in alertId. It compares the stored revision with that id, renames the shared files to
 * per-account names when the account first takes over, records the new revision and returns a
 * ClaimResult. Checked exceptions from the claim leave a() without being wrapped.
 */
package app.alerts3;

import android.content.Intent;

import app.contacts.MultiDelegate;
import app.vault.ClaimResult;
import app.vault.VaultAccountKt;
import app.vault.VaultRepository;

import io.privitra.android.alerts.AlertFullScreenActivity;
import io.privitra.android.alerts.AlertReceiver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Deferred actions: dismiss or snooze an alert from the full-screen activity, or claim the vault
 * files for an account.
 */
public final class AlertAction implements u6.a_2 {
    /**
     * 0 dismisses and 1 snoozes; any other value claims vault files. The subject must match the
     * mode (the activity, or a VaultRepository) or the cast fails.
     */
    public final int mode;

    /**
     * Alert id for modes 0 and 1; for the vault claim it is the account id, which must be nonzero.
     */
    public final long alertId;
    public final Object subject;

    @Override
    public final Object a() {
        try {
            int mode = this.mode;
            kotlin.Unit unit = f6.p_2.a;
            long id = this.alertId;
            Object self = this.subject;
            switch (mode) {
                case 0: {
                    AlertFullScreenActivity activity = (AlertFullScreenActivity) self;
                    int zero = AlertFullScreenActivity.ZERO;
                    Intent intent0 = new Intent(activity, AlertReceiver.class);
                    intent0.setAction("io.privitra.android.alerts.DISMISS");
                    intent0.putExtra("alert_id", id);
                    activity.sendBroadcast(intent0);
                    activity.finish();
                    return unit;
                }
                case 1: {
                    AlertFullScreenActivity activity = (AlertFullScreenActivity) self;
                    int zero = AlertFullScreenActivity.ZERO;
                    Intent intent0 = new Intent(activity, AlertReceiver.class);
                    intent0.setAction("io.privitra.android.alerts.SNOOZE");
                    intent0.putExtra("alert_id", id);
                    activity.sendBroadcast(intent0);
                    activity.finish();
                    return unit;
                }
                default: {
                    File fileLayout = ((VaultRepository) self).fileLayout;
                    // The getClass call throws NullPointerException right here if the repository
                    // has no file layout.
                    fileLayout.getClass();
                    List syncFileNames = VaultAccountKt.syncFileNames;

                    File dir = fileLayout;
                    // Zero is refused because a stored revision of 0 is what the unclaimed test
                    // below treats as no owner yet.
                    if (id == 0L) {
                        throw new IllegalArgumentException("an unknown account cannot own the vault");
                    }

                    long previous = VaultAccountKt.readRevision(dir);
                    // Same owner as recorded: nothing is renamed or written.
                    if (previous == id) {
                        return ClaimResult.Unchanged;
                    }

                    // Claim the unowned files only on first use, while the account's own store
                    // file does not exist yet.
                    boolean unclaimed = previous == 0L
                        && new File(dir, "passwords-store.json").exists()
                        && !new File(dir, VaultAccountKt.revisionedName(id, "passwords-store.json")).exists();
                    ClaimResult result;
                    // Example: with stored revision 0, passwords-store.json present and account
                    // 42's own store name absent, the shared files get account 42's names and
                    // Claimed is returned. With revision 7 stored, only the revision becomes 42
                    // and Switched is returned.
                    if (unclaimed) {
                        // Records each rename that succeeded, so the catch block reverses exactly
                        // those.
                        ArrayList<kotlin.Pair> moved = new ArrayList<>();
                        String backupNewName = b0.p_2.h(VaultAccountKt.revisionedName(id, "passwords-store.json"), ".bak");
                        kotlin.Pair backupClaim = new kotlin.Pair("passwords-store.json.bak", backupNewName);
                        try {
                            Iterable claims = VaultAccountKt.syncFileNames;
                            ArrayList<kotlin.Pair> destination = new ArrayList<>(g6.p_2.p0(claims));
                            Iterator iterator = claims.iterator();
                            while (iterator.hasNext()) {
                                String source = (String) iterator.next();
                                String newName = VaultAccountKt.revisionedName(id, source);
                                destination.add(new kotlin.Pair(source, newName));
                            }
                            for (Object entry : g6.n_2.M0(destination, backupClaim)) {
                                kotlin.Pair claim = (kotlin.Pair) entry;
                                String oldName = (String) claim.getFirst();
                                String newName = (String) claim.getSecond();
                                File old = new File(dir, oldName);
                                File dest = new File(dir, newName);
                                // A missing source is skipped and an existing destination is never
                                // overwritten, so files the account already has are kept.
                                if (old.exists() && !dest.exists()) {
                                    // A failed rename aborts the whole claim through the catch
                                    // block below.
                                    if (!old.renameTo(dest)) {
                                        throw new IOException("could not claim " + oldName + " for account " + id);
                                    }

                                    moved.add(new kotlin.Pair(old, dest));
                                }
                            }

                            // The revision is written only after every rename succeeded; if
                            // writing it throws, the renames are still undone.
                            VaultAccountKt.writeRevision(dir, id);
                            result = ClaimResult.Claimed;
                        } catch (Throwable failure) {
                            // Undo the moves already made, newest first, then rethrow.
                            Iterator iterator = new g6.a0_2(moved).iterator();
                            while (true) {
                                ListIterator revert = (ListIterator) ((e1.e0_2) iterator).e;
                                if (!revert.hasPrevious()) {
                                    throw failure;
                                }

                                kotlin.Pair move = (kotlin.Pair) revert.previous();
                                File old = (File) move.getFirst();
                                File dest = (File) move.getSecond();
                                dest.renameTo(old);
                            }
                        }
                    } else {
                        // The previous owner differs, or the shared files are absent or already
                        // claimed: only the owner record changes.
                        VaultAccountKt.writeRevision(dir, id);
                        result = ClaimResult.Switched;
                    }
                    return result;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable through the unchecked cast to T, so a checked IOException leaves a(),
     * which declares none, unchanged; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Argument order is mode, id, subject; AlertContent passes the activity as subject for modes 0
     * and 1.
     */
    public AlertAction(int mode, long id, Object self) {
        this.mode = mode;
        this.subject = self;
        this.alertId = id;
    }
}
