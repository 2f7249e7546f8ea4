/*
 * Single-argument callback bound to a VaultViewModel, with kind choosing the action. 0 duplicates
 * the given login by id, 1 looks up a count for a string in pendingCache, 2 merges a map into
 * pendingCache, and any other value stores a new idle time and requests a Delta sync. Kinds 1 and
 * 2 share pendingCache, so what kind 2 writes is what kind 1 reads.
 */
package app.autofill;

import app.sync.SyncMode;

import app.vault.LoginEntry;

import app.vault2.VaultViewModel;

import arrays.ByteArrays;

import checks.Intrinsics;

import core.Unit;

import functions.Action1;

import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.MappingLambda;

import app.text.Charsets;

public final class VaultCallback implements u6.Function1 {

    public final int kind;
    /**
     * The vault view model to invoke.
     */
    public final VaultViewModel viewModel;

    public VaultCallback(VaultViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (this.kind) {
                case 0: {
                    LoginEntry loginEntry = (LoginEntry) input;
                    Intrinsics.checkParameter(loginEntry, "it");
                    String id = loginEntry.id;
                    this.viewModel.duplicateLogin(id);
                    return Unit.INSTANCE;
                }

                case 1: {
                    String str = (String) input;
                    Intrinsics.checkParameter(str, "it");
                    ConcurrentHashMap concurrentHashMap = this.viewModel.pendingCache;
                    // The cache is keyed by the string's SHA-1 digest, not the string itself. The
                    // bytes in Charsets.DEFAULT are digested, and each digest byte is mapped
                    // through MappingLambda(8) and joined with no separator to form the key.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                    byte[] bytes = str.getBytes(Charsets.DEFAULT);
                    Intrinsics.checkExpression(bytes, "getBytes(...)");
                    byte[] digest = messageDigest.digest(bytes);
                    Intrinsics.checkExpression(digest, "digest(...)");
                    Integer num = (Integer) concurrentHashMap.get(ByteArrays.joinToString(digest, "", new MappingLambda(8)));

                    // A string with no cache entry yields 0 instead of null.
                    int i = 0;
                    if (num != null) {
                        i = num.intValue();
                    }
                    return Integer.valueOf(i);
                }

                case 2: {
                    Map<String, Integer> map = (Map<String, Integer>) input;
                    // Entries from the incoming map overwrite any existing counts that have the
                    // same keys.
                    this.viewModel.pendingCache.putAll(map);
                    return Unit.INSTANCE;
                }
            }

            // The input must be a Long; it replaces idleMillis before the Delta sync is requested.
            long longValue = (Long) input;
            VaultViewModel vaultViewModel = this.viewModel;
            vaultViewModel.idleMillis = longValue;
            SyncMode syncMode = SyncMode.Delta;
            vaultViewModel.requestSync(syncMode);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions, such as a missing digest algorithm, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
