package l0;

/** TextDragObserver (R8 name). */
public interface y0_2 extends androidx.compose.foundation.text.TextDragObserver {
}
