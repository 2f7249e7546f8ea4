// Compose foundation: MutableInteractionSource.collectIsPressedAsState under the name VaultHelpers.MenuRow calls.
package app.shared

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun collectIsPressed(interactionSource: MutableInteractionSource): State<Boolean> =
    interactionSource.collectIsPressedAsState()
