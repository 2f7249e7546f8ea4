package app.vault

import androidx.compose.ui.platform.AndroidUiDispatcher
import app.autofill2.VaultManager
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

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
     * Compose's main-thread dispatcher is a static: when a test ends while it waits for the message it posted (an
     * earlier test's screen still ticking), Robolectric drops the message, its two "scheduled" flags stay set and no
     * later recomposition, effect or snapshot notification runs. Clears the flags and schedules it again (at a
     * test's start: a message posted at its end is dropped again).
     */
    fun restartUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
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
