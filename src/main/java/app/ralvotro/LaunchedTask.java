package app.ralvotro;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ui.Host;

/**
 * One of the two tasks ImportCoroutine case 0 launches side by side for a host and its model (decompiled suspend
 * lambda form: host, model, completion, kind); invoking it runs the model's work of that kind.
 */
public final class LaunchedTask implements u6.Function2 {
    private final Host host;
    private final ScreenModel model;
    private final int kind;

    public LaunchedTask(Host host, ScreenModel model, Continuation completion, int kind) {
        this.host = host;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return model.run(host, kind, (Continuation) continuation);
    }
}
