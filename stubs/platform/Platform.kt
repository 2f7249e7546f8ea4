package platform

import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector

/** What a legacy text input session starts input on (ui-text's TextInputService, held by the text field). */
abstract class TextInputHost {
    abstract val inputState: TextInputService
}

/** The window state a window-signal collector updates (Compose ui platform internals); no member is read here. */
abstract class WindowState

/**
 * Flow collectors of platform signals (R8-merged lambda class); <init>(kind, target). Kind 0 (window state) and kind 1
 * (cursor state) belong to MultiStepSuspendLambda cases 10 and 17, which nothing builds; their library bodies are not
 * recovered, so the values are dropped.
 */
class SignalCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
