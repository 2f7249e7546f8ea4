package app.attachments;

import app.sync.AccountSession;
import app.sync.AttachmentApi;
import app.sync.BlobStore;
import app.sync.ErrorCodeException;
import app.sync.SyncSupport;
import app.vault.JsonPayload;
import java.io.File;

/**
 * Reads a login's file as bytes (the KeePass export, ShadowCoroutine case 3): from the account's outbox when it
 * still waits there, else from the server with the session's token (a 401 gets one retry with a refreshed token),
 * the same way a file is opened (BackgroundTaskCoroutine case 5). The decrypted copy in the cache is removed again.
 */
public final class AttachmentLoader {
    public final AccountSession session;

    public AttachmentLoader(AccountSession session) {
        this.session = session;
    }

    public final byte[] load(JsonPayload meta, File cacheDir) throws Exception {
        AccountSession session = this.session;
        BlobStore outbox = BlobStore.of(session);
        String id = meta.optString("id");
        File file;
        if (id != null && outbox.outboxFile(id).exists()) {
            file = outbox.fetch(null, meta, cacheDir);
        } else {
            session.prepare();
            String serverUrl = SyncSupport.normalizeUrl("https://vault.example");
            String accessToken = session.credentialsFor(serverUrl).token;
            try {
                file = outbox.fetch(new AttachmentApi(session.fileHttp, serverUrl, accessToken, AccountSession.tokenBucket), meta, cacheDir);
            } catch (ErrorCodeException cause) {
                if (cause.code != 401) {
                    throw cause;
                }
                file = outbox.fetch(new AttachmentApi(session.fileHttp, serverUrl, session.refreshAccessToken(accessToken), AccountSession.tokenBucket), meta, cacheDir);
            }
        }
        try {
            return kotlin.io.FilesKt.readBytes(file);
        } finally {
            file.delete();
        }
    }
}
