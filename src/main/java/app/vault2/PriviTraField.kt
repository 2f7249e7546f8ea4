package app.vault2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CancellableContinuation

/**
 * The content of the swipeable message in [AuthUi.DismissibleMessage]: the message card with its text, its action
 * and, when the message asks for one, a close button. [colors] is the theme's scheme; [light] picks the light card
 * on a dark surface. The card answers the waiting caller ([r0.VaultState.b]) with the action or the dismissal.
 */
class PriviTraField(
    private val colors: r0.i0_2,
    private val light: Boolean,
    private val state: r0.VaultState,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { MessageCard(colors, light, state) }

    /** Called by the swipe box with its row scope, the composer and the change bits. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun answer(state: r0.VaultState, result: SnackbarResult) {
    val waiting = state.b as CancellableContinuation<SnackbarResult>
    if (waiting.isActive) waiting.resumeWith(Result.success(result))
}

@Composable
private fun MessageCard(colors: r0.i0_2, light: Boolean, state: r0.VaultState) {
    val scheme = colors.real
    val visuals = state.a
    val actionColor = if (light) scheme.primary else scheme.inversePrimary
    Snackbar(
        action = visuals.actionLabel?.let { label ->
            @Composable {
                TextButton(onClick = { answer(state, SnackbarResult.ActionPerformed) }) { Text(label, color = actionColor) }
            }
        },
        dismissAction = if (visuals.withDismissAction) {
            @Composable {
                IconButton(onClick = { state.a() }) { Icon(Icons.Filled.Close, contentDescription = "Dismiss") }
            }
        } else {
            null
        },
        containerColor = if (light) scheme.surfaceContainerHighest else scheme.inverseSurface,
        contentColor = if (light) scheme.onSurface else scheme.inverseOnSurface,
        actionContentColor = actionColor,
    ) {
        Text(visuals.message)
    }
}
