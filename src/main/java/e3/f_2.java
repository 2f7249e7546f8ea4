package e3;

import app.input.InputConnection;

/**
 * An R8-merged Function1; kind 3 is the request set-up of the legacy text-input adapter's startInput
 * (app.input.TextInputServiceAdapter.g): the session's input-method request gets the field's value, IME options,
 * edit-command callback and IME-action callback.
 */
public final class f_2 implements u6.c_2 {
    public final Object value;
    public final Object adapter;
    public final Object imeOptions;
    public final Object onEditCommand;
    public final Object onImeActionPerformed;
    public final int kind;

    public f_2(Object value, Object adapter, Object imeOptions, Object onEditCommand, Object onImeActionPerformed, int kind) {
        this.value = value;
        this.adapter = adapter;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeActionPerformed = onImeActionPerformed;
        this.kind = kind;
    }

    @Override
    public Object h(Object request) {
        ((InputConnection) request).startInput((u2.a0_2) value, (u2.n_2) imeOptions, (d0.j_2) onEditCommand, (l0.u_2) onImeActionPerformed);
        return kotlin.Unit.INSTANCE;
    }
}
