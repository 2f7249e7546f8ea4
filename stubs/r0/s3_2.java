package r0;

import androidx.compose.material3.SheetValue;

/** SheetValue (R8 name), the real enum's values; of() maps a real value. */
public enum s3_2 {
    Hidden, Expanded, PartiallyExpanded;

    public static s3_2 of(SheetValue v) {
        return valueOf(v.name());
    }
}
