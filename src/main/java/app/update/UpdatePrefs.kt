package app.update

import android.content.SharedPreferences
import io.privitra.android.PriviTraApplication
import org.json.JSONObject

/**
 * The update checker's preferences ("app_update"): the offered update, the background check interval and the time of
 * the last check. Un-merged from app.contacts.MultiDelegate (its kind 6), under the names the update code calls.
 */
class UpdatePrefs(application: PriviTraApplication) {

    /** The private "app_update" preferences read by the update getters and written by saveAvailableUpdate. */
    @JvmField
    val delegate: SharedPreferences = application.getSharedPreferences("app_update", 0)

    /** The same preferences under the name VaultAction reads. */
    @JvmField
    val value: SharedPreferences = delegate

    fun getAvailableUpdate(): UpdateManifest? {
        // Missing and unparseable JSON both read as no update.
        val string = (delegate as SharedPreferences).getString("available_json", null) ?: return null
        return try {
            UpdateManifest.CODEC.parse(string)
        } catch (_: Exception) {
            null
        }
    }

    fun getCheckInterval(): UpdateCheckInterval {
        val string = (delegate as SharedPreferences).getString("interval", UpdateCheckInterval.DAILY.name)
        // A stored name matching no entry falls back to DAILY.
        return UpdateCheckInterval.entries.firstOrNull { it.name == string } ?: UpdateCheckInterval.DAILY
    }

    fun getLastCheckTime(): Long {
        // Returns 0 when no check has been recorded.
        return (delegate as SharedPreferences).getLong("last_check_at", 0)
    }

    fun saveAvailableUpdate(info: UpdateManifest?) {
        // A null info stores null under available_json, which removes the entry, so
        // getAvailableUpdate then returns null.
        val edit = (delegate as SharedPreferences).edit()
        var s: String? = null
        if (info != null) {
            val notes = info.notes
            val `object` = JSONObject()
                .put("schemaVersion", info.schemaVersion)
                .put("packageName", info.packageName)
                .put("versionCode", info.versionCode)
                .put("versionName", info.versionName)
                .put("apkUrl", info.apkUrl)
                .put("sha256", info.sha256)
            // minSdk and non-blank notes are written only when present. The resulting string is
            // what getAvailableUpdate passes to UpdateManifest.CODEC.parse.
            val minSdk = info.minSdk
            if (minSdk != null) {
                `object`.put("minSdk", minSdk.toInt())
            }
            if (notes != null && !notes.isBlank()) {
                `object`.put("notes", notes)
            }
            s = `object`.toString()
        }
        edit.putString("available_json", s).apply()
    }
}
