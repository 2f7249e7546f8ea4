/*
 * Resumption frame for ItemsFlowMapper.emit: on resume it stores the result, sets label's sign
 * bit, and calls emit again with a null value and itself as continuation.
 */
package app.vault2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItemsFlowMapper this$0;

    public ResumeContinuation(ItemsFlowMapper itemsFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = itemsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
