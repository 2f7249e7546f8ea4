package app.vault

/**
 * The sample logins a new vault starts with. A login of version 1 or lower that still has the title, username,
 * URL and notes of one of them is an untouched sample (VaultHelpers.isDuplicateEntry, VaultRepository).
 */
object SeedItems {
    @JvmField
    val all: List<LoginEntry> = listOf(sampleLogin("Brightmoor", "you@example.com", "https://brightmoor.example", "Sample entry created with this vault. Not a real account."), sampleLogin("GitHub", "octocat", "https://github.com", "Sample login. Replace with a real one, or delete it."), sampleLogin("Email", "you@example.com", "https://mail.example.com", "Sample mailbox login."))

    /** A sample login with an empty id and password; bits 64 and up of the mask take the defaults. */
    private fun sampleLogin(title: String, username: String, url: String, notes: String): LoginEntry =
        LoginEntry("", title, username, "", url, notes, "", "", false, emptySet<String>(), emptyList<Any>(), 0,
            0L, 0L, 0L, null, emptyList<Any>(), false, 0L, 0x1FFFC0)
}
