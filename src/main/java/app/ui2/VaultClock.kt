@file:JvmName("VaultClock")

package app.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The effect of VaultComponents.rememberEpochSeconds: while the lifecycle is at least started, [seconds] gets the
 * clock's value in whole seconds once a second.
 */
fun clockTicker(lifecycle: Lifecycle, seconds: MutableState<Long>, clock: () -> Any?): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (true) {
            seconds.value = (clock() as Number).toLong() / 1000L
            delay(1000L)
        }
    }
}
