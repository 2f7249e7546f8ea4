package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The timed reset effects (one R8 suspend-lambda class, kinds 0-5) of the file and vault screens:
 * keyed on a boolean state's value, it waits while the flag is set and then clears it, so a shown
 * note (kinds 0, 1: contacts "synced"/"changed" notes), revealed secret (kinds 2, 4, 5) or shown
 * icon row (kind 3) falls back to its default. The callers give no delay; RESET_MILLIS is a guess
 * taken from the neighbouring timed reset, the clipboard clearing after 20 s (app.vault.Clipboards).
 */
public final class ResetStateEffect extends m6.i_2 implements u6.e_2 {
    public static final long RESET_MILLIS = 20_000L;

    private final u0.s0_2 flag;
    private final int kind;
    private int label;

    public ResetStateEffect(u0.s0_2 flag, Continuation completion, int kind) {
        super(2, completion);
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((ResetStateEffect) l(scope, (Continuation) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation l(Object value, Continuation completion) {
        return new ResetStateEffect(flag, completion, kind);
    }

    @Override
    public Object o(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Nothing to reset while the flag is off.
                if (!Boolean.TRUE.equals(flag.getValue())) {
                    return kotlin.Unit.INSTANCE;
                }
                label = 1;
                Object r = coroutines.Coroutines.delay(RESET_MILLIS, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        flag.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
