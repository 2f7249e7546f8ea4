package handlers

import androidx.compose.ui.geometry.Offset

/**
 * onTap callbacks (R8-merged lambda class); <init>(target, kind). Kind 1 is built by MultiStepSuspendLambda case 14 for
 * app.ralvotro.ShadowCoroutine's store; its library body is not recovered, so a tap does nothing.
 */
class TapHandler(private val target: Any?, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
    }
}
