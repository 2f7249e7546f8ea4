package f0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValuesImpl (R8 name): PaddingValues under every PaddingValues name, handing on to the real ones. */
open class e1_2(@JvmField val p: PaddingValues) : PaddingValues by p, app.ui.layout.PaddingValues {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?) = other is e1_2 && other.p == p

    override fun hashCode() = p.hashCode()
}
