package app.vault2

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

/**
 * The message host's small lambdas ([AuthUi], a merged Function1): kind 0 the shown message's semantics (read out
 * politely, with a dismiss action), kind 1 whether a swipe may settle (a swipe either way dismisses the message).
 */
class MessageLambda(private val state: r0.VaultState, private val kind: Int) : u6.c_2 {
    override fun h(p1: Any?): Any? {
        if (kind == 0) {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.liveRegion = LiveRegionMode.Polite
            receiver.dismiss {
                state.a()
                true
            }
            return Unit
        }
        if (p1 as r0.y4 != r0.y4.Settled) state.a()
        return true
    }
}
