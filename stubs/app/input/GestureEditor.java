// foundation's HandwritingGestureApi34 (R8 name; internal there, so its JVM names carry $foundation_release), as the
// project's copy of the API 34 handwriting-gesture bridge (app.input.HandwritingGestureHandler) calls it: perform and
// preview a gesture on the legacy text field state (l0.s0_2), with its selection manager (app.core.e1_2), the
// view configuration and the edit-command consumer, handing on to the real ones.
package app.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

public final class GestureEditor {
    public static final GestureEditor INSTANCE = new GestureEditor();

    private GestureEditor() {
    }

    public int perform(l0.s0_2 state, HandwritingGesture gesture, app.core.e1_2 selectionManager, g2.u2_2 viewConfiguration, u6.c_2 editCommandConsumer) {
        return HandwritingGestureApi34.INSTANCE.performHandwritingGesture$foundation_release(state.s, gesture, selectionManager == null ? null : selectionManager.real, viewConfiguration, (kotlin.jvm.functions.Function1) editCommandConsumer);
    }

    public boolean preview(l0.s0_2 state, PreviewableHandwritingGesture gesture, app.core.e1_2 selectionManager, CancellationSignal cancellationSignal) {
        return HandwritingGestureApi34.INSTANCE.previewHandwritingGesture$foundation_release(state.s, gesture, selectionManager == null ? null : selectionManager.real, cancellationSignal);
    }
}
