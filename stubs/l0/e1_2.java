package l0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The LaunchedEffect body (an R8 suspend-lambda class) of the contacts-sync screen (app.ui2.FileScreensKt): when the
 * screen is asked to scroll to the sync prompt and the prompt is shown (a pending Ready state), it brings the
 * prompt's box into view through its BringIntoViewRequester, once: promptShown (a saveable state) remembers it.
 */
public final class e1_2 extends m6.i_2 implements u6.e_2 {
    private final boolean scrollToPrompt;
    private final Object pending;
    private final i0.c_2 requester;
    private final u0.s0_2 promptShown;
    private int label;

    public e1_2(boolean scrollToPrompt, Object pending, i0.c_2 requester, u0.s0_2 promptShown, Continuation completion) {
        super(2, completion);
        this.scrollToPrompt = scrollToPrompt;
        this.pending = pending;
        this.requester = requester;
        this.promptShown = promptShown;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((e1_2) l(scope, (Continuation) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation l(Object value, Continuation completion) {
        return new e1_2(scrollToPrompt, pending, requester, promptShown, completion);
    }

    @Override
    public Object o(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (!scrollToPrompt || pending == null || Boolean.TRUE.equals(promptShown.getValue())) {
                    return kotlin.Unit.INSTANCE;
                }
                promptShown.setValue(Boolean.TRUE);
                label = 1;
                Object r = requester.bringIntoView(null, this);
                if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
