package app.update

import org.json.JSONObject

/**
 * Reads an update feed entry, the JSON that MultiDelegate.saveAvailableUpdate writes: schemaVersion, packageName,
 * versionCode, versionName, apkUrl, sha256 (64 hex digits), and minSdk and notes when present.
 */
object UpdateManifestCodec {

    @JvmStatic
    fun parse(text: String): UpdateManifest {
        val json = JSONObject(text)
        val sha256 = json.getString("sha256")
        require(UpdateManifest.SHA256_PATTERN.matches(sha256)) { "Update feed sha256 is not a SHA-256 hex digest." }
        return UpdateManifest(
            json.getInt("schemaVersion"),
            json.getString("packageName"),
            json.getInt("versionCode"),
            json.getString("versionName"),
            json.getString("apkUrl"),
            sha256,
            if (json.isNull("minSdk")) null else json.getInt("minSdk"),
            if (json.isNull("notes")) null else json.getString("notes"),
        )
    }
}
