/*
 * Runs owner.h(context) as a two-argument suspend block. f takes a coroutine scope and a
 * continuation, and l builds a fresh instance bound to that continuation, copying owner, context
 * and kind. o, called on that copy, runs the body and returns owner's result. kind is copied into
 * every new instance, but all of its branches do the same steps, so the result depends only on
 * owner and the stored Context.
 */
package app.ui2;

import android.content.Context;

public final class ContextCoroutine extends m6.i_2 implements u6.e_2 {
    public final int kind;
    public final Context context;
    public final u6.c_2 owner;

    public ContextCoroutine(u6.c_2 owner, Context context, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Work runs on a new instance from l rather than on this one, so the continuation
                // it holds is the one the caller passed in.
                return ((ContextCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 1:
                return ((ContextCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            default:
                return ((ContextCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each branch rebuilds with the same kind number it matched, so the copy takes the
                // same branch in o.
                return new ContextCoroutine(this.owner, this.context, continuation, 0);
            case 1:
                return new ContextCoroutine(this.owner, this.context, continuation, 1);
            default:
                return new ContextCoroutine(this.owner, this.context, continuation, 2);
        }
    }

    @Override
    public final Object o(Object obj) {
        int i = this.kind;
        Context context = this.context;
        u6.c_2 owner = this.owner;
        switch (i) {
            case 0:
                // Before owner is called, the resumed value passes through f3.a_2.f0. Whatever
                // owner returns for the stored Context becomes the block's result.
                f3.a_2.f0(obj);
                return owner.h(context);
            case 1:
                f3.a_2.f0(obj);
                return owner.h(context);
            default:
                f3.a_2.f0(obj);
                return owner.h(context);
        }
    }
}
