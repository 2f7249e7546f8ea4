/*
 * Continuation for ItemsFlowMapper.emit: invokeSuspend saves the resume value in result, sets
 * label's sign bit without touching its low bits, and re-enters emit with null and itself.
 */
package app.vault2;

import kotlin.coroutines.Continuation;
import m6.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ItemsFlowMapper mapper;

    public FetchContinuation(ItemsFlowMapper itemsFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = itemsFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
