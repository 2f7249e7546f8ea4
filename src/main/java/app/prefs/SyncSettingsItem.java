package app.prefs;

import android.content.SharedPreferences;

/**
 * Stop action of the contacts sync observer (app.zenvetia.PermissionStateEffect kind 2, kind 7 here): takes the
 * "contacts_sync" preference listener off the preferences again.
 */
public final class SyncSettingsItem implements u6.a_2 {
    public final SharedPreferences preferences;
    public final int kind;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public SyncSettingsItem(SharedPreferences preferences, int kind, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences = preferences;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object a() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        return f6.p_2.a;
    }
}
