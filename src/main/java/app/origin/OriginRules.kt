package app.origin

import app.autofill2.AppUtils

/**
 * Which origins may carry account traffic (sync, sign-in, files), under the name app.sync.SyncSupport and
 * BackgroundTaskCoroutine use: the rule is `AppUtils.toAllowedHttpsOrigin`.
 */
object OriginRules {
    /** "https://<host>" for a bare https origin on an allowed host, else null (AppUtils.toAllowedHttpsOrigin). */
    @JvmStatic
    fun toAllowedHttpsOrigin(url: String): String? = AppUtils.toAllowedHttpsOrigin(url)
}
