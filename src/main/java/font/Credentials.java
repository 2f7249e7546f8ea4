package font;

import app.credential.CredentialProvider;

import caching.SystemUi;

/**
 * The shared typeface request cache (ui-text's GlobalTypefaceRequestCache) under the name the copied resolver uses:
 * lock is the synchronization object (R8 merged that class into CredentialProvider, the no-argument kind), store the
 * LRU cache of TypefaceResults keyed by TypefaceRequest, 16 entries as in the library. TypefaceCache builds the one
 * shared instance with kind 2.
 */
public final class Credentials {
    public final int kind;
    public final Object lock = new CredentialProvider();
    public final Object store = new SystemUi(16);

    public Credentials(int kind) {
        this.kind = kind;
    }
}
