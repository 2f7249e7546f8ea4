package layout;

/** BoxKt.maybeCachedBoxMeasurePolicy under an invented name. */
public final class BoxKt {
    public static measure.ItemState maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return f0.p_2.e(alignment, propagateMinConstraints);
    }
}
