package app.vault2

import android.os.Looper
import app.autofill2.VaultManager
import app.recovery.KeyWrapper
import app.vault.VaultRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The vault screens' tests start here: a vault created and unlocked in the app's files directory, installed as
 * the process-wide store of [VaultManager] (the one [VaultViewModel] takes), and the view model over it with its
 * lists loaded, as after an unlock. Only the keystore wrappers differ from the app's (no AndroidKeyStore here).
 */
object OpenVault {
    const val PASSPHRASE = "correct horse battery"

    /** The Secret Key file's wrapper without a keystore (as VaultStoreUnlockTest has it). */
    private object PlainWrapper : KeyWrapper {
        override fun canUnwrap(data: ByteArray) = true
        override fun isAvailable() = true
        override fun unwrap(data: ByteArray) = data.copyOf()
        override fun wrap(data: ByteArray) = data.copyOf()
    }

    /** No device-credential key on this host. */
    private object NoDeviceKey : KeyWrapper {
        override fun canUnwrap(data: ByteArray) = false
        override fun isAvailable() = false
        override fun unwrap(data: ByteArray) = throw UnsupportedOperationException()
        override fun wrap(data: ByteArray) = throw UnsupportedOperationException()
    }

    /** A store over the app's files directory (or another phone's [dir]), as VaultManager builds it (fewer PBKDF2 rounds). */
    fun store(dir: java.io.File = RuntimeEnvironment.getApplication().filesDir): VaultRepository =
        VaultRepository(dir.apply { mkdirs() }, PlainWrapper, 1000, NoDeviceKey)

    /** Makes [store] (or none) the process-wide one of [VaultManager], which the app's view models take. */
    fun install(store: VaultRepository?) =
        VaultManager::class.java.getDeclaredField("vault").apply { isAccessible = true }.set(null, store)

    /** A new vault (with its sample logins), unlocked, and the view model of the vault screens over it. */
    fun viewModel(): VaultViewModel {
        close() // an earlier test's store or signed-in session may still be held
        val store = store()
        runBlocking { store.initializeVault(PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() }) }
        assertTrue(store.isInitialized())
        install(store)
        val vm = VaultViewModel(RuntimeEnvironment.getApplication())
        await(vm) { vm.uiState.value.entries.isNotEmpty() } // the open store's lists load (VaultViewModel.initVaultScreen)
        return vm
    }

    /**
     * The app's MainActivity started over the open vault, its list loaded and drawn (as a fresh process has it:
     * Compose's dispatcher and the view-model factory of an earlier test class forgotten).
     */
    fun mainActivity(): io.privitra.android.MainActivity {
        app.vault.FreshProcess.restartUiDispatcher()
        app.vault.FreshProcess.forgetViewModelFactory()
        val activity = org.robolectric.Robolectric.buildActivity(io.privitra.android.MainActivity::class.java).setup().get()
        await(activity.viewModel) { activity.viewModel.uiState.value.entries.isNotEmpty() }
        io.privitra.android.ComposeProbe.settle()
        return activity
    }

    /** Takes the store out of [VaultManager], and the account session made over it (after each test: others build the app's own). */
    fun close() {
        install(null)
        app.sync.SyncHelper::class.java.getDeclaredField("shared").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Before and after a test that draws screens: [screen] closes, the store and session go, Compose's main-thread
     * dispatcher runs again (an earlier test may have left it stuck) and what this posted runs (a frame still waiting
     * when a test ends is lost, and no later screen would recompose).
     */
    fun reset(screen: org.robolectric.android.controller.ActivityController<*>?) {
        screen?.pause()?.stop()?.destroy()
        app.vault.FreshProcess.forgetVault()
        close()
        app.vault.FreshProcess.restartUiDispatcher()
        io.privitra.android.ComposeProbe.settle()
    }

    /** The store as the app finds it after a restart: a fresh instance unlocked with the passphrase. */
    fun reopened(): VaultRepository = store().also { runBlocking { it.unlock(PASSPHRASE.toCharArray(), null, null) } }

    /** Runs the main looper (viewModelScope) and waits for the I/O work until [done] holds (at most 10 s). */
    fun await(vm: VaultViewModel? = null, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; error ${vm?.uiState?.value?.error}, notice ${vm?.uiState?.value?.notice}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
