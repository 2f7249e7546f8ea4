package app.alerts3;

import app.contacts.CleanupTask;

/** Kind 0 builds a disposable effect's cleanup; the other kinds run the action on a boolean change. */
public final class DisposableEffectHandler implements u6.c_2 {
    public final int kind;
    public final u6.a_2 onDispose;

    public DisposableEffectHandler(u6.a_2 action0, int i2) {
        this.kind = i2;
        this.onDispose = action0;
    }

    @Override // u6.c_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                v6.i_2.e((u0.d0_2) obj, "$this$DisposableEffect");
                // onDispose is not run here; it is only handed to the new CleanupTask.
                return new CleanupTask(11, this.onDispose);
            default:
                ((Boolean) obj).booleanValue();
                // The Boolean's value is ignored, so every call runs onDispose whatever it holds.
                this.onDispose.a();
                return f6.p_2.a;
        }
    }
}
