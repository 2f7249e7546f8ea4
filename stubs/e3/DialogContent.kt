// Compose's Dialog internals (AndroidDialog.android.kt) as the app's dialog copy (app.text.VaultUtilsKt.dialog) uses
// them under R8 names: e_2.b = DialogLayout's measure policy (children measured with the incoming constraints, the
// layout as large as the largest child, all placed at the origin); DialogContent = the window content
// (DialogLayout marked as a dialog for semantics, around the current content), called by e3.c_2.
package e3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints

class e_2 : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        return layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }

    companion object {
        @JvmField val b = e_2()
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun DialogContent(content: Any?) {
    val block = (if (content is composable.ContentSlot) content.real else content) as @Composable () -> Unit
    Layout(content = block, modifier = Modifier.semantics { dialog() }, measurePolicy = e_2.b)
}
