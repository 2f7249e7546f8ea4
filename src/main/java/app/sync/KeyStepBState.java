/*
 * Preserves the state of a paused createBatched run on a PasswordsClient: both callbacks, the
 * source, the items, the batches, the current batch, a count and an index. invokeSuspend stores
 * the resumed value and re-enters createBatched, marked as a resumption by label's sign bit.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link PasswordsClient#createBatched}. */
public final class KeyStepBState extends ContinuationImpl {
    public PasswordsClient client;
    public u6.f_2 onProgress;
    public u6.g_2 onResult;
    public g6.l source;
    public Object items;
    public Object batches;
    public Object batch;
    public v6.t_2 ref;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final PasswordsClient outerClient;

    public KeyStepBState(PasswordsClient outerClient, ContinuationImpl completion) {
        super(completion);
        this.outerClient = outerClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerClient.createBatched(null, null, null, this);
    }
}
