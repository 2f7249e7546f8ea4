/*
 * Holds the arguments of one composable call so f can repeat it with a new composer. The first
 * constructor fixes mode 0 and stores a body string in payload, which f passes with the title and
 * three actions to AlertScheduler.AlertScreen. The second fixes mode 1 and stores a dismiss
 * callback there, which f passes after the three actions to FileScreensKt.recoveryCodeSaveStep.
 */
package app.alerts3;

import app.screen.AlertScheduler;
import app.ui2.FileScreensKt;

// Restartable call of the alert screen (mode 0) or of the titled button row (mode 1).
public final class ActionRow implements u6.e_2 {
    public final int mode;
    public final Object payload;
    public final String title;
    public final u6.a_2 onFirst;
    public final u6.a_2 onSecond;
    public final u6.a_2 onThird;

    @Override
    public final Object f(Object obj, Object obj1) {
        u0.o_2 changed = (u0.o_2) obj;
        switch (mode) {
            case 0: {
                // The cast holds because the same constructor that stores the payload also sets
                // the mode; any mode other than 0 is treated as the callback form.
                String body = (String) payload;
                ((Integer) obj1).getClass();
                int i = u0.d_2.U(1);
                AlertScheduler.AlertScreen(title, body, onFirst, onSecond, onThird, changed, i);
                break;
            }
            default: {
                u6.c_2 onDismiss = (u6.c_2) payload;
                ((Integer) obj1).getClass();
                int i = u0.d_2.U(1);
                // Replays FileScreensKt.recoveryCodeSaveStep, the composable of this shape (code, onSaved, onCancel, onCopy, onSaveFile).
                FileScreensKt.recoveryCodeSaveStep(title, onFirst, onSecond, onThird, onDismiss, changed, i);
                break;
            }
        }
        return f6.p_2.a;

    }
    public ActionRow(String title, String body, u6.a_2 action0, u6.a_2 action01, u6.a_2 action02, int size) {
        this.mode = 0;
        this.title = title;
        this.payload = body;
        this.onFirst = action0;
        this.onSecond = action01;
        this.onThird = action02;
    }
    public ActionRow(String title, u6.a_2 action0, u6.a_2 action01, u6.a_2 action02, u6.c_2 onDismiss, int size) {
        this.mode = 1;
        this.title = title;
        this.onFirst = action0;
        this.onSecond = action01;
        this.onThird = action02;
        this.payload = onDismiss;
    }
}
