// R8-merged Runnable that R8 placed in androidx.lifecycle, by kind: 12 finishes the activity (the alert's
// timed dismiss), 14 shows the soft keyboard for the view (androidx.core's keyboard controller),
// 15 runs the Function0, 18 is the upload watchdog loop (see watch). Other kinds do nothing (completion
// callbacks).
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function0;

public class y_2 implements Runnable {
    private final int kind;
    private final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((Activity) target).finish();
                return;
            case 14: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            case 15:
                ((Function0<?>) target).invoke();
                return;
            case 18:
                watch();
                return;
            default:
        }
    }

    // Until stopped (armed), checks each second; with no progress for 120 s it marks the upload aborted
    // and closes the connection. The project names these fields two ways.
    private void watch() {
        try {
            Class<?> type = target.getClass();
            Field beat = field(type, "lastProgressNanos", "lastBeatNanos");
            Field stopped = field(type, "armed", "stopped");
            Field aborted = field(type, "aborted", "running");
            while (!stopped.getBoolean(target)) {
                Thread.sleep(1000L);
                if (!stopped.getBoolean(target) && System.nanoTime() - beat.getLong(target) > 120_000_000_000L) {
                    aborted.setBoolean(target, true);
                    ((Function0<?>) type.getField("connection").get(target)).invoke();
                    return;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name, String other) throws NoSuchFieldException {
        try {
            return type.getField(name);
        } catch (NoSuchFieldException e) {
            return type.getField(other);
        }
    }
}
