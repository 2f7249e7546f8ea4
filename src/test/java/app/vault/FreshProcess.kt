package app.vault

import app.autofill2.VaultManager

/**
 * Robolectric keeps static state and the files directory between test classes: the tests that open the
 * process-wide vault start and end as a new install does, with no vault held or on disk.
 */
object FreshProcess {
    fun forgetVault() {
        val field = VaultManager::class.java.getDeclaredField("vault").apply { isAccessible = true }
        (field.get(null) as VaultRepository?)?.let { store ->
            store.lockNow()
            store.storeFile().parentFile?.listFiles { f -> f.name.startsWith("passwords-") }?.forEach { it.delete() }
        }
        field.set(null, null)
    }
}
