package r0;

import androidx.compose.material3.SwipeToDismissBoxValue;

/** SwipeToDismissBoxValue, the real enum's values; of() maps a real value. */
public enum y4 {
    StartToEnd, EndToStart, Settled;

    public static y4 of(SwipeToDismissBoxValue v) {
        return valueOf(v.name());
    }
}
