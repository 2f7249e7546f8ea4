package app.update

import java.net.URI

/** Where updates may come from: the release host's feed and APK paths (UpdateManifest's path patterns). */
object UpdateConfig {
    @JvmField
    val hosts = UpdateHosts("releases.example")
}

/**
 * The host allow-list of VaultHelpers.downloadUpdate, checked on the first URL and on every redirect: HTTPS on the
 * release host, a feed under /android/rel/ (allows) or an .apk there (allowsSideload).
 */
class UpdateHosts(private val host: String) {

    fun allows(url: String): Boolean = matches(url, UpdateManifest.RELEASE_PATH_PATTERN)

    fun allowsSideload(url: String): Boolean = matches(url, UpdateManifest.RELEASE_APK_PATH_PATTERN)

    private fun matches(url: String, path: d7.e_2): Boolean {
        val uri = try {
            URI(url)
        } catch (e: Exception) {
            return false
        }
        return uri.scheme == "https" && host.equals(uri.host, ignoreCase = true) &&
            path.matches(uri.rawPath ?: return false)
    }
}
