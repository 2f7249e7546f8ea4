/*
 * Runs as a two-state coroutine body: f copies the task through l and starts o with Unit, and o
 * starts the IO check, may return the suspended marker and, when resumed, stores the text and then
 * clears busy.
 */
package tasks;

import android.content.Context;
import app.input.BackgroundTaskCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import state.MutableState;

/**
 * The settings screen's app-link check, launched by VaultTask's last case with the busy flag already set: the
 * check of BackgroundTaskCoroutine case 9 for this install's signing-cert fingerprint runs on the IO dispatcher,
 * its message goes to message, and busy is cleared.
 */
public final class SettingsLaunchTask extends m6.i_2 implements u6.e_2 {
    private final Context context;
    private final String fingerprint;
    private final MutableState message;
    private final MutableState busy;
    /**
     * Resume point of o: 0 on the first run, set to 1 before the IO call so a later resume enters
     * case 1.
     */
    private int label;

    public SettingsLaunchTask(Context context, String fingerprint, MutableState message, MutableState busy, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.fingerprint = fingerprint;
        this.message = message;
        this.busy = busy;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Each run gets a fresh copy from l, so its label starts at 0.
        return ((SettingsLaunchTask) l(scope, (Continuation) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Object value, Continuation completion) {
        return new SettingsLaunchTask(context, fingerprint, message, busy, completion);
    }

    @Override
    public final Object o(Object result) {
        Object text;
        switch (label) {
            case 0:
                f3.a_2.f0(result);
                label = 1;
                text = e7.x_2.y(Dispatchers.getIO(), new BackgroundTaskCoroutine(context, fingerprint, null, 9), this);
                // The suspended marker is passed back unchanged; the text arrives later as result
                // in case 1.
                if (text == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return text;
                }
                break;
            case 1:
                f3.a_2.f0(result);
                text = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both cases reach here with the check's text, and busy is cleared only after message is
        // set.
        message.setValue(text);
        busy.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
