package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * ToggleableKt: b = Modifier.toggleable(value, interactionSource, indication, enabled, role, onValueChange),
 * c = Modifier.toggleable(value, enabled, role, onValueChange).
 */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, value: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          role: semantics.InteractionSource?, onValueChange: Function1<*, *>): Modifier =
        modifier.toggleable(value, interactionSource, indication, enabled, role?.role, onValueChange as (Boolean) -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<*, *>) =
        g1.o_2.of(modifier.toggleable(value, enabled, bridge.role(role), onValueChange as (Boolean) -> Unit))
}
