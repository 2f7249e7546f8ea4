/*
 * Holds the state of VaultRepository.getByName across suspension, including a saved keyHolder
 * string; on resume, invokeSuspend stores the result, sets label's top bit and re-enters getByName
 * with a null name and this object.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public VaultRepository stateA;
    public VaultRepository stateB;
    public String keyHolder;
    public m7.c_2 cont;

    public final VaultRepository owner;

    public UnlockContinuation(VaultRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.getByName((String)null, this);
    }
}
