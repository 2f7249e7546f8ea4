package f0

import androidx.compose.ui.layout.MeasurePolicy

/** RowMeasurePolicy (R8 name): a row measure policy under every row policy name, handing on to the real one. */
open class l1_2(@JvmField val r: MeasurePolicy) : MeasurePolicy by r, RowPolicy, foundation.RowMeasurePolicy,
    layout.RowMeasurer, layout.RowPolicy, arrange.RowScope2, foundation.RowScope2, layout.RowScope2 {
    override fun equals(other: Any?) = other is l1_2 && other.r == r

    override fun hashCode() = r.hashCode()
}
