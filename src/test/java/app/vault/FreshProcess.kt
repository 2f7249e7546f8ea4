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
        forgetViewModelFactory()
    }

    /**
     * The lifecycle library keeps its AndroidViewModelFactory in a static with the first Application it saw; a later
     * test's activity would build its view models over an earlier test's Application (one process has one).
     */
    fun forgetViewModelFactory() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }
}
