package foundation;

/** BoxKt.maybeCachedBoxMeasurePolicy under an invented name. */
public final class BoxLayouts {
    public static measure.ItemState measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return f0.p_2.e(alignment, propagateMinConstraints);
    }
}
