/*
 * Holds the state of VaultRepository.collectDescriptors across suspension; on resume,
 * invokeSuspend stores the result, sets label's top bit and calls collectDescriptors again with
 * this object.
 */
package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public VaultRepository stateA;
    public VaultRepository stateB;
    public m7.c_2 cont;

    public final VaultRepository owner;

    public SaveContinuation(VaultRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.collectDescriptors(this);
    }
}
