package d2;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;

/** MeasureResult (R8 name): the first of the MeasureResult names; of() wraps a real one under every name. */
public interface g0_2 extends MeasureResult {
    static measure.MeasureResult of(MeasureResult r) {
        return r instanceof measure.MeasureResult ? (measure.MeasureResult) r : new Box(r);
    }

    final class Box implements measure.MeasureResult {
        final MeasureResult r;

        Box(MeasureResult r) {
            this.r = r;
        }

        public int getWidth() {
            return r.getWidth();
        }

        public int getHeight() {
            return r.getHeight();
        }

        public Map<AlignmentLine, Integer> getAlignmentLines() {
            return r.getAlignmentLines();
        }

        public void placeChildren() {
            r.placeChildren();
        }
    }
}
