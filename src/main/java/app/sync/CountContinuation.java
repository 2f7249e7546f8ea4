/*
 * Saves the state of a suspended WriteBuffer.flush call, the pending result, resume counter and
 * saved buffer, and resumes by calling flush again with itself.
 */
package app.sync;

public final class CountContinuation extends coroutines.BaseContinuation {
    public Object result;
    public int resumeState;
    public final WriteBuffer buffer;
    public WriteBuffer savedBuffer;

    public CountContinuation(WriteBuffer buffer, coroutines.BaseContinuation completion) {
        super(completion);
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.buffer.flush(this);
    }
}
