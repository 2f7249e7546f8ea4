// Compose foundation: MutableInteractionSource.collectIsHoveredAsState under the name VaultHelpers.MenuRow calls.
package app.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun collectIsHovered(interactionSource: MutableInteractionSource): State<Boolean> =
    interactionSource.collectIsHoveredAsState()
