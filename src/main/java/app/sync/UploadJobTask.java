/*
 * Returns UploadRun(0, 0, false) when BlobStore shows no pending uploads and null when the session
 * or stored token is missing. Otherwise it validates the account origin, takes a token from
 * ensureFreshSession and runs BlobStore.upload inside AccountSession.guard, with progress routed
 * through UploadJobShowFunction.
 */
package app.sync;

import android.app.job.JobParameters;
import io.privitra.android.sync.FileUploadJob;
import java.util.List;
import u6.Function0;

/** Uploads the pending files of the outbox, retrying once with a refreshed token after a 401. */
public final class UploadJobTask implements Function0 {
    public final AccountSession syncEngine;
    public final boolean force;
    public final FileUploadJob job;
    public final JobParameters params;

    public UploadJobTask(final AccountSession syncEngine, final boolean force, final FileUploadJob job, final JobParameters params) {
        this.syncEngine = syncEngine;
        this.force = force;
        this.job = job;
        this.params = params;
    }

    @Override
    public final Object invoke() {
    try {
        final AccountSession syncEngine = this.syncEngine;
        final boolean force = this.force;
        final FileUploadJob job = this.job;
        final JobParameters params = this.params;
        UploadJobShowFunction showFunction = new UploadJobShowFunction(force, job, params);
        // Checked before any session or network work, so an empty outbox succeeds even without a
        // session.
        if (BlobStore.of(syncEngine).state().pendingUploads().isEmpty()) return new UploadRun(0, 0, false);
        if (!syncEngine.hasSession() || !(syncEngine.hasStoredToken())) return null;
        List allowedOrigins = SyncSupport.allowedOrigins;
        syncEngine.ensureInitialized();
        // The account's origin (as AuthFlowLambda's keyring fetch): the literal sync.example never passes the origin check.
        final String baseUrl = SyncSupport.validateOrigin(syncEngine.getBaseUrl());
        String token = syncEngine.ensureFreshSession(baseUrl).token;
        // Holding the shared guard serializes uploads with other code locking the same object and
        // keeps the retry in the same critical section.
        synchronized (AccountSession.guard) {
            try {
                final AttachmentApi api =
                        new AttachmentApi(syncEngine.ioDispatcher, baseUrl, token, AccountSession.clientFactory);
                return BlobStore.of(syncEngine).upload(api, showFunction);
            } catch (ErrorCodeException e) {
                // Any other code or exception type leaves the block and reaches the outer catch;
                // only a 401 falls through to the retry.
                if (e.code != 401) throw e;
            }
            // The second attempt is not caught here, so a repeated 401 propagates.
            token = syncEngine.getValidToken(baseUrl, token).accessToken;
            final AttachmentApi api = new AttachmentApi(syncEngine.ioDispatcher, baseUrl, token,
                    AccountSession.clientFactory);
            return BlobStore.of(syncEngine).upload(api, showFunction);
        }
    } catch (Throwable thr) {
        // Rethrows checked exceptions unchanged even though this invoke declares no throws clause.
        throw sneakyThrow(thr);
    }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
