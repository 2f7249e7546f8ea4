/*
 * Deferred keyring upload: invoke sends the SyncKeyring through PasswordsClient.putKeyring with
 * the remote keyring's rev as version and SetState.second as recovery state, then returns the
 * client's result.
 */
package app.sync;

import java.util.Set;

/** Runs the client's query for the keyring; every variant does the same. */
public final class QueryTask implements u6.Function0 {
    /**
     * Chooses a branch in invoke; branches 0, 1 and default all make the identical putKeyring
     * call.
     */
    public final int kind;
    public final PasswordsClient client;
    public final SyncKeyring keyring;
    public final RemoteKeyring remote;

    public QueryTask(PasswordsClient client, SyncKeyring keyring, RemoteKeyring remote, int kind) {
        this.kind = kind;
        this.client = client;
        this.keyring = keyring;
        this.remote = remote;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RemoteKeyring remote = this.remote;
        SyncKeyring keyring = this.keyring;
        PasswordsClient client = this.client;
        switch (kind) {
            case 0:
                {
                    // rev is a boxed Long and goes to putKeyring unchanged, null included.
                    Long version = remote.rev;
                    Set keys = PasswordsClient.BATCH_UNAVAILABLE_FALLBACK_CODES;
                    // SetState.second is the same instance that SetState exposes as KEEP.
                    return client.putKeyring(keyring, version, SetState.second);
                }
            case 1:
                {
                    Long version = remote.rev;
                    Set keys = PasswordsClient.BATCH_UNAVAILABLE_FALLBACK_CODES;
                    return client.putKeyring(keyring, version, SetState.second);
                }
            default:
                {
                    Long version = remote.rev;
                    Set keys = PasswordsClient.BATCH_UNAVAILABLE_FALLBACK_CODES;
                    return client.putKeyring(keyring, version, SetState.second);
                }
        }
    }
}
