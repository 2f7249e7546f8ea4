package app.sync;

import app.recovery.Dkf1File;
import app.recovery.Dkf1Kt;
import app.ui.DispatchAction;
import app.vault.FileUtils;
import app.vault.JsonPayload;
import app.vault.OpenableFile;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

/**
 * The account's file outbox. A login's file waits here sealed (dkf1) as
 * {@code <dataDir>/password-file-outbox/<id>.dkf1}, listed in the ledger {@code password-files.json}, until the
 * upload job stores it on the server and commits it to its login; a file the server refuses is listed as refused.
 * Downloads are opened from the outbox copy when there is one, else fetched from the server, and decrypted into
 * the cache.
 */
public final class BlobStore {
    public final File dir;
    public final File ledgerFile;

    public BlobStore(File dataDir) {
        this.dir = new File(dataDir, "password-file-outbox");
        this.ledgerFile = new File(dataDir, "password-files.json");
    }

    /** The outbox of the account session's data directory (BackgroundTaskCoroutine, UploadJobTask). */
    public static BlobStore of(AccountSession session) {
        return new BlobStore(session.dataDir);
    }

    /** The ledger as it is on disk now. */
    public final FileLedger state() {
        return SyncStore.loadLedger(this.ledgerFile);
    }

    /** Where the sealed copy of blob {@code blobId} waits. */
    public final File outboxFile(String blobId) {
        return new File(this.dir, blobId + ".dkf1");
    }

    /**
     * Lists the sealed outbox copy of {@code sealed} in the ledger as a pending upload for login {@code entryId}
     * (a file just added to a login: FileImportContinuation's storeFile).
     */
    public final void queue(String entryId, Dkf1File sealed) {
        final Upload upload = new Upload(entryId, sealed.blobId, outboxFile(sealed.blobId).length(), null);
        SyncStore.updateLedger(this.ledgerFile, (u6.c_2) ledger -> {
            ArrayList uploads = new ArrayList(((FileLedger) ledger).uploads);
            uploads.add(upload);
            return FileLedger.copy((FileLedger) ledger, uploads, null, null, 6);
        });
    }

    /**
     * Uploads every pending file of the ledger, reporting the percentage done to {@code progress}, then commits the
     * stored ones to their logins. A stored or refused file leaves the outbox; a file whose sealed copy is gone is
     * dropped from the ledger. Server errors other than the four upload answers propagate; a transfer that broke off
     * leaves its file pending and marks the run failed.
     */
    public final UploadRun upload(AttachmentApi api, u6.Function1 progress) throws ErrorCodeException {
        List pending = state().pendingUploads();
        int total = pending.size();
        int stored = 0;
        boolean failed = false;
        int done = 0;
        for (Object element : pending) {
            final Upload upload = (Upload) element;
            File sealed = outboxFile(upload.blobId);
            if (sealed.exists()) {
                StoreResult result;
                try {
                    result = api.uploadFile(upload.entryId, upload.blobId, sealed.length(), new DispatchAction(7, sealed));
                } catch (Exception e) {
                    // A server answer (a 401 above all, which the caller retries with a fresh token) ends the run; a
                    // transfer that broke off leaves this file pending for the next run and goes on with the rest.
                    if (e instanceof ErrorCodeException) throw (ErrorCodeException) e;
                    if (!(e instanceof java.io.IOException)) throw e;
                    failed = true;
                    done++;
                    progress.invoke(done * 100 / total);
                    continue;
                }
                final Refusal refusal;
                if (result instanceof Stored || result instanceof IdTaken) {
                    // IdTaken: the server already holds this blob (an earlier run stored it); it only needs its commit.
                    stored++;
                    refusal = null;
                    SyncStore.updateLedger(this.ledgerFile, (u6.c_2) ledger -> {
                        FileLedger next = ((FileLedger) ledger).removeUpload(upload.blobId);
                        SettleEntry entry = new SettleEntry(upload.entryId, upload.blobId);
                        if (next.settle.contains(entry)) return next;
                        ArrayList settle = new ArrayList(next.settle);
                        settle.add(entry);
                        return FileLedger.copy(next, null, settle, null, 5);
                    });
                } else if (result instanceof TooLarge) {
                    refusal = new Refusal(upload.entryId, upload.blobId, UploadFailure.TOO_LARGE, ((TooLarge) result).maxBytes);
                } else if (result instanceof StorageFull) {
                    refusal = new Refusal(upload.entryId, upload.blobId, UploadFailure.STORAGE_FULL, ((StorageFull) result).limitBytes);
                } else {
                    // EntryDeleted: the login is gone, so is its file.
                    refusal = null;
                    SyncStore.updateLedger(this.ledgerFile, (u6.c_2) ledger -> ((FileLedger) ledger).removeUpload(upload.blobId));
                }
                if (refusal != null) {
                    SyncStore.updateLedger(this.ledgerFile, (u6.c_2) ledger -> {
                        FileLedger next = ((FileLedger) ledger).removeUpload(upload.blobId);
                        ArrayList refused = new ArrayList(next.refused);
                        refused.add(refusal);
                        return FileLedger.copy(next, null, null, refused, 3);
                    });
                }
                sealed.delete();
            } else {
                SyncStore.updateLedger(this.ledgerFile, (u6.c_2) ledger -> ((FileLedger) ledger).removeUpload(upload.blobId));
            }
            done++;
            progress.invoke(done * 100 / total);
        }
        settle(api);
        return new UploadRun(stored, state().pendingUploads().size(), failed);
    }

    /** Commits the stored files of the ledger's settle list to their logins; the answered ones leave the list. */
    private void settle(AttachmentApi api) {
        List settle = state().settle;
        if (settle.isEmpty()) return;
        ArrayList commits = new ArrayList(settle.size());
        for (Object element : settle) {
            SettleEntry entry = (SettleEntry) element;
            commits.add(new Pair(entry.entryId, entry.blobId));
        }
        FileBatchAnswers answers = api.applyBatch(commits, Collections.emptyList());
        HashSet answeredIds = new HashSet();
        for (Object answer : answers.commit) {
            answeredIds.add(((FileBatchAnswer) answer).id);
        }
        final HashSet settled = new HashSet();
        for (Object element : settle) {
            if (answeredIds.contains(((SettleEntry) element).blobId)) settled.add(element);
        }
        SyncStore.updateLedger(this.ledgerFile, (u6.c_2) ledger -> {
            ArrayList keep = new ArrayList();
            for (Object element : ((FileLedger) ledger).settle) {
                if (!settled.contains(element)) keep.add(element);
            }
            return FileLedger.copy((FileLedger) ledger, null, keep, null, 5);
        });
    }

    /**
     * The login file {@code meta} decrypted into {@code cacheDir}'s {@code opened-files}: from its outbox copy when
     * it has one (then {@code api} may be null), else downloaded from the server into {@code file-downloads} first
     * (a partial download resumes).
     */
    public final File fetch(AttachmentApi api, JsonPayload meta, File cacheDir) throws Exception {
        if (!(meta.source instanceof OpenableFile)) {
            throw new FileNotFoundException(String.valueOf(meta.optString("id")));
        }
        Dkf1File record = ((OpenableFile) meta.source).file;
        File sealed = outboxFile(record.blobId);
        boolean downloaded = false;
        if (!sealed.exists()) {
            if (api == null) {
                throw new FileNotFoundException(record.blobId);
            }
            File downloads = new File(cacheDir, "file-downloads");
            downloads.mkdirs();
            sealed = new File(downloads, record.blobId + ".dkf1");
            api.download(sealed, record.blobId);
            downloaded = true;
        }
        String name = meta.optString("name");
        File opened = new File(new File(cacheDir, "opened-files"), record.blobId);
        opened.mkdirs();
        File target = new File(opened, FileUtils.sanitizeFileName(name != null ? name : "file"));
        FileInputStream in = new FileInputStream(sealed);
        try {
            Dkf1Kt.decryptToFile(record, in, sealed.length(), target);
        } finally {
            in.close();
        }
        if (downloaded) {
            sealed.delete();
        }
        return target;
    }
}
