package app.alerts3;

import java.util.List;

import app.vault.VaultAccountKt;
import app.sync.AccountSession;

/**
 * Supplies a value from an {@link AccountSession}, chosen by {@code kind}.
 */
public final class DataLoader implements u6.a_2 {
    public final int kind;
    public final AccountSession source;

    public DataLoader(AccountSession accountSession, int i2) {
        this.kind = i2;
        this.source = accountSession;
    }

    @Override // u6.a_2
    public final Object a() {
        int i2 = this.kind;
        AccountSession accountSession = this.source;
        switch (i2) {
            case 0:
                // Kind 0 returns the signed-in account's id (0 when signed out), the nudges' user.
                return accountSession.load() != null ? accountSession.load().accountId : 0L;
            default:
                List list = VaultAccountKt.syncFileNames;
                // Every other kind uses only the session's cacheDir and always names
                // password-files.json.
                return VaultAccountKt.revisionedFile(accountSession.cacheDir, "password-files.json");
        }
    }
}
