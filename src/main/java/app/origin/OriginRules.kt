package app.origin

import java.net.URI
import java.util.Locale

/**
 * Which origins may carry account traffic (sync, sign-in, files). The same rule stands as
 * `AppUtils.toAllowedHttpsOrigin` in `app/autofill2/AppUtils.kt` (a merged file that does not
 * build yet); once it does, that function hands on to this one.
 */
object OriginRules {
    /**
     * Returns "https://<host>" when the value is a bare https origin (no user info, query,
     * fragment or path) on an allowed host, or null otherwise. IP literals are rejected.
     */
    @JvmStatic
    fun toAllowedHttpsOrigin(url: String): String? {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) {
            return null
        }
        val uri =
            try {
                URI(trimmed)
            } catch (e: Exception) {
                return null
            }
        if (!uri.scheme.equals("https", ignoreCase = true)) {
            return null
        }
        if (!uri.userInfo.isNullOrEmpty()) {
            return null
        }
        if (!uri.rawQuery.isNullOrEmpty() ||
            !uri.rawFragment.isNullOrEmpty() ||
            !uri.path.isNullOrEmpty() && uri.path != "/"
        ) {
            return null
        }
        val host = uri.host?.lowercase(Locale.ROOT) ?: return null
        if (host.isEmpty() || host.startsWith(".") || host.endsWith(".")) {
            return null
        }
        if (host.any { it.isDigit() } && host.all { it.isDigit() || it == '.' || it == ':' }) {
            return null
        }
        if (host ==
            "vault.example" ||
            host ==
            "staging.vault.example" ||
            host.endsWith(
                ".tailnet-a.example",
            ) &&
            host.length > ".tailnet-a.example".length
        ) {
            return "https://$host"
        }
        return null
    }
}
