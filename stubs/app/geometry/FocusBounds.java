package app.geometry;

import androidx.compose.ui.geometry.Rect;

/** Rect: a name of geometry.FocusBounds. */
public class FocusBounds extends geometry.FocusBounds {
    public FocusBounds(Rect r) {
        super(r);
    }
}
