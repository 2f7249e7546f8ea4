/*
 * Routes handwriting gesture perform and preview requests to GestureEditor when an input session
 * exists, and reports perform results to the caller's consumer.
 */
package app.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import g2.u2_2;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import l0.s0_2;

import app.core.e1_2;

public final class HandwritingGestureHandler {
    public static final HandwritingGestureHandler INSTANCE = new HandwritingGestureHandler();

    public final void performGesture(s0_2 inputSession, e1_2 editProcessor, HandwritingGesture gesture, u2_2 textInputService, Executor executor, IntConsumer consumer, u6.c_2 requestEdit) {
        // 3 is the code reported when there is no session; with a session, GestureEditor's code
        // replaces it.
        int resultCode = 3;
        if (inputSession != null) {
            resultCode = GestureEditor.INSTANCE.perform(inputSession, gesture, editProcessor, textInputService, requestEdit);
        }
        if (consumer != null) {
            // The consumer runs on the executor when one is given, otherwise on the calling
            // thread. code is copied because the lambda needs an effectively final variable.
            if (executor != null) {
                int code = resultCode;
                executor.execute(() -> {
                    consumer.accept(code);
                });
            } else {
                consumer.accept(resultCode);
            }
        }
    }

    public final boolean previewGesture(s0_2 inputSession, e1_2 editProcessor, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        // Without a session no preview happens and false is returned.
        if (inputSession != null) {
            return GestureEditor.INSTANCE.preview(inputSession, gesture, editProcessor, cancellationSignal);
        }
        return false;
    }
}
