package foundation;

import androidx.compose.ui.Modifier;

/** FlowRowScope: I = a FlowRowScope under its names, handing on to the real one. */
public interface FlowRowScope extends androidx.compose.foundation.layout.FlowRowScope {
    final class I extends f0.n1_2 implements FlowRowScope {
        public I(androidx.compose.foundation.layout.FlowRowScope s) {
            super(s);
        }

        public Modifier fillMaxRowHeight(Modifier m, float fraction) {
            return ((androidx.compose.foundation.layout.FlowRowScope) s).fillMaxRowHeight(m, fraction);
        }
    }
}
