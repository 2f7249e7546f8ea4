/*
 * Keeps sync state between runs and turns it into a plan. The sealed OAuth session file is written
 * by saveSession and read back by loadSession. The JSON file ledger is parsed by parsePlan, and
 * loadLedger and updateLedger read and rewrite it under one shared lock. Vault keyrings are
 * compared by vaultsMatch and compareVaults, and vaultConflictMessage explains a mismatch.
 * planSync takes the local bundle, the remote keyring and view, the checkpoint map of id to last
 * seen revision and the refused ids, and returns a SyncPlan. It uses isNewerThanCheckpoint and
 * survivingEntry for each entry, then hands the draft to compactDeletes, which can hold back
 * deletes that look like a mass wipe.
 */
package app.sync;

import app.alerts.StringFormat;
import app.recovery.KeyWrapper;
import app.recovery.EnvelopeKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app side of sync: where a phone keeps what sync needs between runs, and the policy that
 * turns that state plus what it saw today into a plan.
 */

public abstract class SyncStore {

    /** Handed to the upload job's pending-work check (SyncHelper.hasPendingWork). */
    public static volatile Object cache;
    /**
     * Monitor for the ledger file. loadLedger and updateLedger both take it, so a
     * read-modify-write in updateLedger is not interleaved with another ledger read or write. The
     * nested acquire in updateLedger works because Java monitors are reentrant.
     */
    public static final Object lock = new Object();

    /**
     * The remote copy the local entry has to be merged with when both sides moved past the last
     * pushed or checkpointed version, else null.
     */
    public static SyncCipherItem survivingEntry(SyncCipherItem localEntry, SyncCipherItem remoteEntry, Map checkpoint) {
        // Example: pushedRev 3, local rev 5, remote rev 4. Both sides are past 3, so the remote
        // copy is returned for merging.
        Integer lastPush = localEntry.pushedRev;
        int localVersion = localEntry.rev;
        int remoteVersion = remoteEntry.rev;
        if (lastPush != null && localVersion > lastPush.intValue() && remoteVersion > lastPush.intValue()) {
            return remoteEntry;
        }
        // Without a pushed revision, the checkpoint decides. For example, with seen revision 2,
        // local rev 3 and remote rev 2, the remote side has not moved, so the result is null.
        if (checkpoint != null) {
            Integer integer = (Integer) checkpoint.get(localEntry.id);
            if (integer != null) {
                int seenVersion = integer.intValue();
                return (localVersion <= seenVersion || remoteVersion <= seenVersion) ? null : remoteEntry;
            }
        }
        // The entry was never pushed and the checkpoint does not know it, so the remote copy is
        // always returned.
        if (lastPush == null) {
            return remoteEntry;
        }
        return null;
    }

    public static String vaultConflictMessage(SyncKeyring local, SyncKeyring remote) {
        // Collects one label per differing keyring field. The labels are joined into the
        // user-facing text.
        ArrayList outlier = new ArrayList();
        String localSalt = local.saltB64;
        String remoteSalt = remote.saltB64;
        boolean saltSame = Intrinsics.areEqual(localSalt, remoteSalt);
        if (!saltSame) {
            // If the salt texts differ, the decoded bytes are compared, so two encodings of the
            // same bytes still count as the same. A decode failure leaves saltSame false, and the
            // salt is reported as different.
            try {
                saltSame = Arrays.equals(EnvelopeKt.decodeBase64(localSalt), EnvelopeKt.decodeBase64(remoteSalt));
            } catch (Exception ignored) {
            }
            if (!saltSame) {
                outlier.add("salt");
            }
        }
        int lI = local.iterations;
        int rI = remote.iterations;
        if (lI != rI) {
            outlier.add("KDF iterations (local " + lI + ", server " + rI + ")");
        }
        if (!d7.m_2.u0(local.kdfAlg, remote.kdfAlg)) {
            outlier.add("KDF alg");
        }
        if (!Intrinsics.areEqual(local.wrappedDek, remote.wrappedDek)) {
            outlier.add("wrapped vault key");
        }
        // If every compared field matches but the vaults still conflict, the message says
        // "unknown".
        String which = outlier.isEmpty() ? "unknown" : g6.n_2.G0(outlier, ", ", null, null, null, 62);
        return StringFormat.concat("this PriviTra account already has a different vault (", which, "). Sync will not overwrite it. If this phone should take the server copy, use Adopt server vault.");
    }

    public static FileLedger parsePlan(JSONObject root) throws JSONException {
        // Each upload needs entry_id, id and length. getString and getLong throw JSONException
        // when one is missing, which fails the whole parse. loadLedger turns that failure into a
        // fresh ledger.
        List upObjects = SyncStore.optObjectList(root, "uploads");
        ArrayList uploads = new ArrayList(g6.p_2.p0(upObjects));
        for (Object element : upObjects) {
            JSONObject item = (JSONObject) element;
            JSONObject returned = item.optJSONObject("returned");
            ReturnedInfo returnedInfo = null;
            if (returned != null) {
                // The reason is matched against UploadFailure constant names exactly. An unknown
                // or missing reason leaves reason null, and the upload still gets a ReturnedInfo,
                // but with a null refusal.
                kotlin.enums.EnumEntries providers = UploadFailure.providers;
                g6.c_2 it = new g6.c_2(providers);
                UploadFailure reason = null;
                while (it.hasNext()) {
                    UploadFailure candidate = (UploadFailure) it.next();
                    if (Intrinsics.areEqual(candidate.name(), returned.optString("reason"))) {
                        reason = candidate;
                        break;
                    }
                }
                Refusal refusal = null;
                if (reason != null) {
                    String entryId = returned.getString("entry_id");
                    String id = returned.getString("id");
                    // If max_bytes is absent, it becomes -1.
                    refusal = new Refusal(entryId, id, reason, returned.optLong("max_bytes", -1L));
                }
                returnedInfo = new ReturnedInfo(refusal);
            }
            String entryId = item.getString("entry_id");
            String id = item.getString("id");
            uploads.add(new Upload(entryId, id, item.getLong("length"), returnedInfo));
        }
        // Settle entries carry only entry_id and id. Both are required.
        List settleObjects = SyncStore.optObjectList(root, "settle");
        ArrayList settles = new ArrayList(g6.p_2.p0(settleObjects));
        for (Object element : settleObjects) {
            JSONObject item = (JSONObject) element;
            String entryId = item.getString("entry_id");
            String id = item.getString("id");
            settles.add(new SettleEntry(entryId, id));
        }
        List refObjects = SyncStore.optObjectList(root, "refused");
        ArrayList refusals = new ArrayList();
        for (Object element : refObjects) {
            JSONObject item = (JSONObject) element;
            kotlin.enums.EnumEntries providers = UploadFailure.providers;
            g6.c_2 it = new g6.c_2(providers);
            UploadFailure reason = null;
            while (it.hasNext()) {
                UploadFailure candidate = (UploadFailure) it.next();
                if (Intrinsics.areEqual(candidate.name(), item.optString("reason"))) {
                    reason = candidate;
                    break;
                }
            }
            Refusal refusal = null;
            if (reason != null) {
                String entryId = item.getString("entry_id");
                String id = item.getString("id");
                refusal = new Refusal(entryId, id, reason, item.optLong("max_bytes", -1L));
            }
            // Entries under "refused" whose reason matches no UploadFailure name are dropped and
            // not kept.
            if (refusal != null) {
                refusals.add(refusal);
            }
        }
        return new FileLedger(uploads, settles, refusals);
    }

    public static final List optObjectList(JSONObject json, String field) {
        // A missing field, or a non-array value, gives EmptyList. Array elements that are not JSON
        // objects are skipped, so the result can be shorter than the array.
        JSONArray array = json.optJSONArray(field);
        List list;
        if (array != null) {
            kotlin.ranges.IntProgression indices = d7.g_2.q0(0, array.length());
            ArrayList objects = new ArrayList();
            for (Object index : indices) {
                JSONObject item = array.optJSONObject(((Number) index).intValue());
                if (item != null) {
                    objects.add(item);
                }
            }
            list = objects;
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Holds the deletes that are not in allowDeletes back when local has no entries, or when they
     * are at least five and more than half of what the checkpoint knows.
     */
    public static SyncPlan compactDeletes(SyncPlan plan, SyncBundle local, Map checkpoint, Set allowDeletes) {
        // The planned deletes split into two lists. Ids in allowDeletes are permitted, and all
        // other ids count toward the wipe check.
        Iterable planned = plan.deletes;
        ArrayList deletes = new ArrayList();
        for (Object element : planned) {
            Object obj = element;
            if (!allowDeletes.contains((String) obj)) {
                deletes.add(obj);
            }
        }
        // If every planned delete is allowed, the plan is returned unchanged.
        if (deletes.isEmpty()) {
            return plan;
        }
        int bookkeptCount = checkpoint != null ? checkpoint.size() : 0;
        // Despite its name, this flag is true when the plan may stand. That needs a non-empty
        // local bundle and either fewer than five unallowed deletes, or unallowed deletes no more
        // than half the checkpoint size. Example: 6 unallowed deletes against a checkpoint of 10
        // gives 12 > 10, so they are held back. With 4 unallowed deletes, the plan stands.
        boolean massWipeShape = !local.items.isEmpty() && (deletes.size() < 5 || deletes.size() * 2 <= bookkeptCount);
        if (massWipeShape) {
            return plan;
        }
        Iterable planned2 = plan.deletes;
        ArrayList declined = new ArrayList();
        for (Object element : planned2) {
            Object obj2 = element;
            if (allowDeletes.contains((String) obj2)) {
                declined.add(obj2);
            }
        }
        // The copy carries both lists: the ids from allowDeletes and the ids that are held back.
        return SyncPlan.copy$default(plan, false, null, declined, deletes, 1471);
    }

    /** Load the file ledger, or a fresh one if no usable one exists on disk. */
    public static FileLedger loadLedger(File file) {
        synchronized (lock) {
            try {
                // A missing file, and any read or parse failure, yields a new empty ledger. The
                // next updateLedger call then overwrites a corrupt file.
                if (file.exists()) {
                    return SyncStore.parsePlan(new JSONObject(r6.k_2.U(file)));
                }
                return new FileLedger();
            } catch (Exception ignored) {
                return new FileLedger();
            }
        }
    }

    public static OAuthSession loadSession(File file, KeyWrapper keystore) {
        if (!file.exists()) {
            return null;
        }
        try {
            // The file's bytes go through keystore.wrap here, the opposite direction to
            // saveSession, which uses keystore.unwrap. A null result, a missing file and any
            // exception all give null.
            byte[] plain = keystore.wrap(r6.k_2.T(file));
            if (plain != null) {
                return SyncStore.sessionFromJson(new JSONObject(new String(plain, Charsets.UTF_8)));
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static MatchKind compareVaults(SyncKeyring local, SyncKeyring remote) {
        String dekId = remote.dekId;
        String localId = local.dekId;
        // When both keyrings carry a dekId, the id decides. Equal ids with matching keyrings give
        // Same, and equal ids whose keyrings differ give Rewrapped. Different ids give Different
        // even if the material matches.
        if (localId != null && dekId != null) {
            return localId.equals(dekId) ? (vaultsMatch(local, remote)) ? MatchKind.Same : MatchKind.Rewrapped : MatchKind.Different;
        } else if (vaultsMatch(local, remote)) {
            // This is reached only when at least one dekId is null and the keyrings match.
            // SameUnmarked results only when the local keyring has an id and the remote one does
            // not. The other cases give Same.
            return (localId == null || dekId != null) ? MatchKind.Same : MatchKind.SameUnmarked;
        } else {
            return MatchKind.Different;
        }
    }

    public static OAuthSession sessionFromJson(JSONObject json) {
        // optString returns an empty string for an absent key. The d7.f_2.O0 checks on origin,
        // access_token and client_id decide whether a session is built.
        String origin = json.optString("origin");
        String accessToken = json.optString("access_token");
        String clientId = json.optString("client_id");
        if (d7.f_2.O0(origin)) {
            return null;
        }
        if (d7.f_2.O0(accessToken)) {
            return null;
        }
        if (d7.f_2.O0(clientId)) {
            return null;
        }
        String redirectUri = json.optString("redirect_uri");
        String refreshToken = json.optString("refresh_token");
        // A missing access_expires_at_ms or account_id becomes 0.
        return new OAuthSession(origin, clientId, redirectUri, accessToken, refreshToken, json.optLong("access_expires_at_ms"), json.optLong("account_id", 0L));
    }

    public static ContentRange parseVersionTag(String value) {
        String trimmed;
        if (value == null || (trimmed = d7.f_2.g1(value).toString()) == null) {
            return null;
        }
        // With RANGE_PATTERN, capture groups 1 and 3 become the two values. With
        // UNSATISFIED_PATTERN, group 1 becomes the second value and the first is null. Text
        // matching neither pattern gives null. Long.parseLong throws if a captured number
        // overflows a long.
        a4.p_2 match = ContentRange.RANGE_PATTERN.b(trimmed);
        if (match != null) {
            return new ContentRange(Long.parseLong((String) ((d7.d_2) match.p()).get(1)), Long.parseLong((String) ((d7.d_2) match.p()).get(3)));
        }
        a4.p_2 match2 = ContentRange.UNSATISFIED_PATTERN.b(trimmed);
        if (match2 != null) {
            return new ContentRange(null, Long.parseLong((String) ((d7.d_2) match2.p()).get(1)));
        }
        return null;
    }

    /**
     * Whether the local entry changed since it was last pushed; else since the checkpoint, or
     * since freshBaseline when the checkpoint does not know it.
     */
    public static boolean isNewerThanCheckpoint(SyncCipherItem entry, int freshBaseline, Map checkpoint) {
        Integer pushedVersion = entry.pushedRev;
        int localVersion = entry.rev;
        // A local edit after the last push counts as newer, whatever the checkpoint says.
        if (pushedVersion != null && localVersion > pushedVersion.intValue()) {
            return true;
        }
        if (checkpoint != null) {
            Integer integer = (Integer) checkpoint.get(entry.id);
            if (integer != null) {
                int seenVersion = integer.intValue();
                return localVersion > seenVersion;
            }
        }
        // freshBaseline is consulted only when the checkpoint is null or lacks the id.
        return localVersion > freshBaseline;
    }

    /**
     * Plans one sync run: which local entries to push, which entries to merge, which remote
     * entries to pull and which ids to delete. A partial pull is planned against the checkpoint.
     */
    public static SyncPlan planSync(SyncBundle local, SyncKeyring remoteKeyring, RemoteView remote, Map checkpoint, Set allowDeletes, boolean mayRekey, Set refused) throws SyncException {
        List<SyncCipherItem> localEntries = local.items;
        List remoteEntries = remote.items;
        EmptyList emptyList = EmptyList.INSTANCE;
        // With no remote keyring, the plan is PushNew. It uploads every local entry and has no
        // puts, pulls or deletes.
        if (remoteKeyring == null) {
            return new SyncPlan(SyncResolution.PushNew, true, 0L, localEntries, emptyList, emptyList, emptyList, null, null, null, 1920);
        }
        long remoteRevision = remoteKeyring.rev;
        MatchKind kind = SyncStore.compareVaults(local.keyring, remoteKeyring);
        // A different vault stops planning. The plan carries only the remote revision and empty
        // lists.
        if (kind == MatchKind.Different) {
            return new SyncPlan(SyncResolution.DifferentVault, false, remoteRevision, emptyList, emptyList, emptyList, emptyList, null, null, null, 1920);
        }
        SyncPlan drafted;
        // A partial remote view cannot show what is absent remotely, so deletions come from
        // remote.deletedIds and the checkpoint instead. Without a checkpoint, planning throws.
        if (!remote.isComplete) {
            if (checkpoint == null) {
                throw new SyncException("a partial pull needs a checkpoint to plan against", 0);
            }
            int remoteCapacity = g6.z_2.e0(g6.p_2.p0(remoteEntries));
            Map remoteById = new LinkedHashMap(remoteCapacity < 16 ? 16 : remoteCapacity);
            for (Object element : remoteEntries) {
                remoteById.put(((SyncCipherItem) element).id, element);
            }
            Set deletedRemotely = g6.n_2.W0((Iterable) remote.deletedIds);
            int localCapacity = g6.z_2.e0(g6.p_2.p0(localEntries));
            Map localById = new LinkedHashMap(localCapacity >= 16 ? localCapacity : 16);
            for (SyncCipherItem entry : localEntries) {
                localById.put(entry.id, entry);
            }
            ArrayList pushes = new ArrayList();
            ArrayList puts = new ArrayList();
            ArrayList pulls = new ArrayList();
            ArrayList acceptedDeletes = new ArrayList();
            ArrayList conflicts = new ArrayList();
            ArrayList restored = new ArrayList();
            for (SyncCipherItem entry : localEntries) {
                String id = entry.id;
                Integer seen = (Integer) checkpoint.get(id);
                // Ids the checkpoint has never seen are new local entries and are pushed.
                if (seen == null) {
                    pushes.add(entry);
                    continue;
                }
                if (deletedRemotely.contains(id)) {
                    // The remote deleted the entry. If there was no local edit since the
                    // checkpoint, the delete is accepted. Otherwise the entry is pushed back and
                    // recorded as a conflict.
                    if (entry.rev <= seen.intValue()) {
                        acceptedDeletes.add(id);
                    } else {
                        conflicts.add(id);
                        pushes.add(entry);
                    }
                    continue;
                }
                SyncCipherItem remoteEntry = (SyncCipherItem) remoteById.get(id);
                // For a refused id that the remote has, the put is based on the remote revision
                // and carries no copy to merge.
                if (remoteEntry != null && refused.contains(id)) {
                    puts.add(new SyncPut(entry, remoteEntry.rev, null));
                } else {
                    // The baseline is the higher of the remote revision and the seen revision.
                    // Because the checkpoint knows this id, isNewerThanCheckpoint decides from
                    // pushedRev or the seen revision. The baseline matters only as the base
                    // revision stored in the SyncPut. Example: seen 4, remote 6, local 7 gives a
                    // put based on 6.
                    int baseline = remoteEntry != null && remoteEntry.rev > seen.intValue() ? remoteEntry.rev : seen.intValue();
                    if (isNewerThanCheckpoint(entry, baseline, checkpoint)) {
                        puts.add(new SyncPut(entry, baseline, remoteEntry != null ? SyncStore.survivingEntry(entry, remoteEntry, checkpoint) : null));
                    }
                }
            }
            ArrayList pushedIds = new ArrayList(g6.p_2.p0(pushes));
            for (Object item : pushes) {
                pushedIds.add(((SyncCipherItem) item).id);
            }
            ArrayList putIds = new ArrayList(g6.p_2.p0(puts));
            for (Object item : puts) {
                putIds.add(((SyncPut) item).item.id);
            }
            // Ids this plan writes to the remote are never also pulled, so a local edit is not
            // overwritten by the remote copy in the same run.
            Set writtenAtRemote = g6.n_2.W0(g6.n_2.L0(pushedIds, putIds));
            for (SyncCipherItem entry : (List<SyncCipherItem>) remoteEntries) {
                String id = entry.id;
                int remoteVersion = entry.rev;
                if (deletedRemotely.contains(id)) {
                    continue;
                }
                SyncCipherItem localEntry = (SyncCipherItem) localById.get(id);
                if (localEntry != null) {
                    if (!writtenAtRemote.contains(id) && remoteVersion > localEntry.rev) {
                        pulls.add(entry);
                    }
                    continue;
                }
                // A remote entry with no local copy is pulled if it is new to the checkpoint. If
                // the checkpoint knows it, it was removed locally, and it comes back as restored
                // only when the remote changed it since, and only if it is not refused.
                Integer seen = (Integer) checkpoint.get(id);
                if (seen == null) {
                    pulls.add(entry);
                    continue;
                }
                if (remoteVersion > seen.intValue() && !refused.contains(id)) {
                    pulls.add(entry);
                    restored.add(id);
                }
            }
            ArrayList missing = new ArrayList();
            // A checkpointed id that is gone locally, not deleted remotely and not restored
            // becomes a planned delete, subject to compactDeletes.
            for (Object key : (Iterable) checkpoint.keySet()) {
                String id = (String) key;
                if (!localById.containsKey(id) && !deletedRemotely.contains(id) && !restored.contains(id)) {
                    missing.add(key);
                }
            }
            List deletes = g6.n_2.P0(missing);
            drafted = SyncStore.compactDeletes(new SyncPlan(SyncResolution.Merge, false, Long.valueOf(remoteRevision), pushes, puts, pulls, deletes, acceptedDeletes, conflicts, restored, 512), local, checkpoint, allowDeletes);
        } else {
            int remoteCapacity = g6.z_2.e0(g6.p_2.p0(remoteEntries));
            Map remoteById = new LinkedHashMap(remoteCapacity >= 16 ? remoteCapacity : 16);
            for (Object element : remoteEntries) {
                remoteById.put(((SyncCipherItem) element).id, element);
            }
            ArrayList pushes = new ArrayList();
            ArrayList puts = new ArrayList();
            ArrayList pulls = new ArrayList();
            ArrayList deletes = new ArrayList();
            ArrayList acceptedDeletes = new ArrayList();
            ArrayList conflicts = new ArrayList();
            ArrayList restored = new ArrayList();
            for (SyncCipherItem entry : localEntries) {
                String id = entry.id;
                SyncCipherItem remoteEntry = (SyncCipherItem) remoteById.get(id);
                // With a complete view, a local entry that is absent remotely was deleted there or
                // never uploaded. Known and unedited, the delete is accepted. Edited, it is pushed
                // as a conflict. Unknown to the checkpoint, it is pushed as new.
                if (remoteEntry == null) {
                    Integer seen = checkpoint != null ? (Integer) checkpoint.get(id) : null;
                    if (seen != null && entry.rev <= seen.intValue()) {
                        acceptedDeletes.add(id);
                    } else {
                        if (seen != null) {
                            conflicts.add(id);
                        }
                        pushes.add(entry);
                    }
                } else {
                    int remoteVersion = remoteEntry.rev;
                    // A refused id is always re-put against the remote revision with no merge
                    // copy. Other entries are put only when changed locally.
                    if (refused.contains(id)) {
                        puts.add(new SyncPut(entry, remoteVersion, null));
                    } else if (SyncStore.isNewerThanCheckpoint(entry, remoteVersion, checkpoint)) {
                        puts.add(new SyncPut(entry, remoteVersion, SyncStore.survivingEntry(entry, remoteEntry, checkpoint)));
                    }
                }
            }
            ArrayList pushedIds = new ArrayList(g6.p_2.p0(pushes));
            for (Object item : pushes) {
                pushedIds.add(((SyncCipherItem) item).id);
            }
            ArrayList putIds = new ArrayList(g6.p_2.p0(puts));
            for (Object item : puts) {
                putIds.add(((SyncPut) item).item.id);
            }
            Set contested = g6.n_2.W0(g6.n_2.L0(pushedIds, putIds));
            ArrayList localIds = new ArrayList(g6.p_2.p0(localEntries));
            for (SyncCipherItem entry : localEntries) {
                localIds.add(entry.id);
            }
            Set knownLocal = g6.n_2.W0(localIds);
            for (SyncCipherItem rather : (List<SyncCipherItem>) remoteEntries) {
                String id = rather.id;
                int remoteVersion = rather.rev;
                if (!knownLocal.contains(id)) {
                    // A remote entry with no local copy: new to the checkpoint means pull. Refused
                    // means delete remotely. Changed since the checkpoint means pull and mark
                    // restored. Unchanged means delete, because it was removed locally.
                    Integer seen = checkpoint != null ? (Integer) checkpoint.get(id) : null;
                    if (seen == null) {
                        pulls.add(rather);
                        continue;
                    }
                    if (refused.contains(id)) {
                        deletes.add(id);
                        continue;
                    }
                    if (remoteVersion > seen.intValue()) {
                        pulls.add(rather);
                        restored.add(id);
                        continue;
                    }
                    deletes.add(id);
                    continue;
                }
                // Entries this plan writes are skipped. For the rest, a higher remote revision
                // means pull. knownLocal was built from localEntries, so the search finds the
                // matching copy.
                if (!contested.contains(id)) {
                    SyncCipherItem localCopy = null;
                    for (SyncCipherItem candidate : localEntries) {
                        if (Intrinsics.areEqual(candidate.id, id)) {
                            localCopy = candidate;
                            break;
                        }
                    }
                    if (localCopy == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    if (remoteVersion > localCopy.rev) {
                        pulls.add(rather);
                    }
                }
            }
            drafted = SyncStore.compactDeletes(new SyncPlan(SyncResolution.Merge, false, Long.valueOf(remoteRevision), pushes, puts, pulls, deletes, acceptedDeletes, conflicts, restored, 512), local, checkpoint, allowDeletes);
        }
        // The branch follows MatchKind's ordinal, so reordering the enum's constants changes which
        // plans are adjusted. Ordinal 1 gets a copy carrying mayRekey and the remote revision,
        // ordinal 2 gets a different copy, and any other ordinal keeps the draft.
        int i = kind.ordinal();
        SyncPlan refined = i != 1 ? i != 2 ? drafted : SyncPlan.copy$default(drafted, false, null, null, null, 2044) : SyncPlan.copy$default(drafted, mayRekey, Long.valueOf(remoteRevision), null, null, 2041);
        return refined;
    }

    /**
     * The comparison behind [compareVaults]: same salt (as text or decoded), wrapped vault key,
     * KDF algorithm and KDF iterations.
     */
    public static boolean vaultsMatch(SyncKeyring local, SyncKeyring remote) {
        String localSalt = local.saltB64;
        String remoteSalt = remote.saltB64;
        boolean saltSame = Intrinsics.areEqual(localSalt, remoteSalt);
        if (!saltSame) {
            try {
                saltSame = Arrays.equals(EnvelopeKt.decodeBase64(localSalt), EnvelopeKt.decodeBase64(remoteSalt));
            } catch (Exception ignored) {
            }
        }
        // Any differing field makes the keyrings different: salt after the text-then-bytes
        // comparison, wrapped key, KDF algorithm through d7.m_2.u0, or iterations.
        if (!saltSame || !Intrinsics.areEqual(local.wrappedDek, remote.wrappedDek) || !d7.m_2.u0(local.kdfAlg, remote.kdfAlg) || local.iterations != remote.iterations) {
            return false;
        }
        return true;
    }

    /** Seal the session with the keystore and write it through a temporary file. */
    public static void saveSession(File file, KeyWrapper keystore, OAuthSession session) {
        try {
            JSONObject put = new JSONObject().put("origin", session.origin).put("client_id", session.clientId).put("redirect_uri", session.redirectUri).put("access_token", session.accessToken).put("refresh_token", session.refreshToken).put("access_expires_at_ms", session.accessExpiresAtEpochMs).put("account_id", session.accountId);
            String string = put.toString();
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            // keystore.unwrap seals here. loadSession reverses it with keystore.wrap.
            byte[] sealed = keystore.unwrap(bytes);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The sealed bytes go to a sibling temp file first. If the rename fails, the bytes are
            // written straight to the target and the temp file is removed.
            File tmp = new File(file.getParentFile(), StringFormat.concat(file.getName(), ".tmp"));
            r6.k_2.V(tmp, sealed);
            if (!tmp.renameTo(file)) {
                r6.k_2.V(file, sealed);
                tmp.delete();
            }
        } catch (Throwable thrown) {
            // All failures, checked ones included, reach the caller unchecked.
            throw rethrow(thrown);
        }
    }

    public static void updateLedger(File file, u6.c_2 update) {
        try {
            synchronized (lock) {
                // The ledger is loaded, passed through update.h, and the result is written back,
                // all inside the lock. Concurrent updates therefore each see the previous one's
                // result.
                FileLedger ledger = (FileLedger) update.h(SyncStore.loadLedger(file));
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The hidden temp file sits in the same directory as the ledger. Unlike
                // saveSession, a failed rename removes the temp file and throws IOException, so
                // the old ledger stays in place.
                File tmp = new File(file.getParentFile(), "." + file.getName() + ".tmp");
                String json = ledger.toJson().toString();
                r6.k_2.W(tmp, json);
                if (!tmp.renameTo(file)) {
                    tmp.delete();
                    throw new IOException("could not save the password-file ledger");
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
