package f0

import androidx.compose.ui.layout.MeasurePolicy

/** ColumnMeasurePolicy (R8 name): a column measure policy under every column policy name, handing on to the real one. */
open class w_2(@JvmField val r: MeasurePolicy) : MeasurePolicy by r, ColumnPolicy, foundation.ColumnMeasurePolicy,
    layout.ColumnMeasurePolicy, layout.ColumnMeasurer, layout.ColumnPolicy {
    override fun equals(other: Any?) = other is w_2 && other.r == r

    override fun hashCode() = r.hashCode()
}
