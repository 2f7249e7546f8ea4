/*
 * Keeps the locals of a paused fetchPasswordList run for an AccountSession, including key
 * material, salt, password chars and a lock, and hands them back when the run resumes.
 */
package app.sync;

import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#fetchPasswordList}. */
public final class EngineStepAState extends ContinuationImpl {
    public Object vault;
    public Object keyMaterial;
    public byte[] derivedKey;
    public char[] password;
    public byte[] salt;
    public m7.c_2 lock;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepAState(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this object as a resumption, while label's low bits keep the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return app.vault2.PassphraseRekeyTaskKt.fetchPasswordList(outerEngine, null, null, null, null, this);
    }
}
