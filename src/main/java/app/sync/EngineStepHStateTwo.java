/*
 * Keeps the state of a paused refreshAndSync run, namely key objects, password chars, the DEK, the
 * vault and the item list; invokeSuspend stores the value it resumes with, sets the sign bit of
 * label and calls PassphraseRekeyTaskKt.refreshAndSync with the owning AccountSession and this
 * object.
 */
package app.sync;

import java.util.List;
import m6.ContinuationImpl;

/** Continuation state for {@link AccountSession#refreshAndSync}. */
public final class EngineStepHStateTwo extends ContinuationImpl {
    public AccountSession syncEngine;
    public Object key;
    public Object keyBytes;
    public Object passwordChars;
    public byte[] dek;
    public Object vault;
    public List items;
    public Object result;
    public int label;
    public final AccountSession outerEngine;

    public EngineStepHStateTwo(AccountSession outerEngine, ContinuationImpl completion) {
        super(completion);
        this.outerEngine = outerEngine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return app.vault2.PassphraseRekeyTaskKt.refreshAndSync(outerEngine, null, null, null, null, this);
    }
}
