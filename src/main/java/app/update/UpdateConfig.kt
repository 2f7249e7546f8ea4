package app.update

import java.net.URI

/** Where updates may come from (VaultHelpers.downloadUpdate checks every request and redirect against hosts). */
object UpdateConfig {
    /** The release host. */
    const val RELEASE_HOST = "releases.example"

    @JvmField
    val hosts = Hosts(RELEASE_HOST)

    /** An https URL on host whose path is a release file: the feed (allows) or an APK (allowsSideload). */
    class Hosts(private val host: String) {
        fun allows(url: String): Boolean = check(url) { UpdateManifest.RELEASE_PATH_PATTERN.matches(it) }

        fun allowsSideload(url: String): Boolean = check(url) { UpdateManifest.RELEASE_APK_PATH_PATTERN.matches(it) }

        private fun check(url: String, path: (String) -> Boolean): Boolean {
            val uri = try { URI(url) } catch (e: Exception) { return false }
            return uri.scheme == "https" && uri.host.equals(host, ignoreCase = true) && uri.port == -1 &&
                uri.rawPath != null && path(uri.rawPath)
        }
    }
}
