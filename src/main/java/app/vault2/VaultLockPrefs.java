/*
 * Opens the vault_lock SharedPreferences file once, at construction, in mode 0, which is Android's
 * private mode.
 */
package app.vault2;

import android.app.Application;
import android.content.SharedPreferences;

public final class VaultLockPrefs {
    public final SharedPreferences lockPrefs;

    public VaultLockPrefs(Application application) {
        this.lockPrefs = application.getSharedPreferences("vault_lock", 0);
    }
}
