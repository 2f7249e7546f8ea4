package app.ralvotro;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The scroll position of a text field (foundation's TextFieldScrollerPosition): position is the scrolled offset,
 * limit the largest offset, orientation the scroll direction (d0.q0_2). ScrollPositionCheck compares position with 0
 * and limit; OrientationLambda saves [position, orientation == Vertical].
 */
public final class SyncResult2 {
    public final u0.v0_2 position;
    public final u0.v0_2 limit = u0.v0_2.of(PrimitiveSnapshotStateKt.mutableFloatStateOf(0f));
    public final MutableState orientation;

    public SyncResult2(d0.q0_2 orientation, float initialPosition) {
        this.orientation = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
        this.position = u0.v0_2.of(PrimitiveSnapshotStateKt.mutableFloatStateOf(initialPosition));
    }
}
