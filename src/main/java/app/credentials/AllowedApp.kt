package app.credentials

/** One Android app of a privileged-apps allowlist: its package and the SHA-256 certificate fingerprints accepted for it. */
data class AllowedApp(val packageName: String, val fingerprints: Set<String>)
