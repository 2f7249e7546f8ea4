package measure;

/** MeasureScope: a name of d2.h0_2 (toPx = roundToPx). */
public class MeasureScope extends layout.MeasureScope {
    public MeasureScope(androidx.compose.ui.layout.MeasureScope s) {
        super(s);
    }

    public int toPx(float dp) {
        return F(dp);
    }
}
