/*
 * Continuation for VaultRepository.buildSyncBatch, with fields to hold an item list, a map and
 * repository references. On resume, invokeSuspend stores the value in result, sets label's top bit
 * and re-enters buildSyncBatch with two nulls and itself.
 */
package app.vault;

import concurrent.Continuation;
import continuations.BaseContinuation;
import java.util.List;
import java.util.Map;

public final class SuspendContinuationE3 extends BaseContinuation {
    public VaultRepository L$index;
    public List L$items;
    public Map L$map;
    public VaultRepository L$vvk;
    public Continuation L$3;
    public Object result;
    public int label;
    public final VaultRepository outer;

    public SuspendContinuationE3(final VaultRepository vault, final BaseContinuation completion) {
        super(completion);
        this.outer = vault;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.buildSyncBatch(null, null, this);
    }
}
