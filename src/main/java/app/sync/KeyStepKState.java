/*
 * Keeps a SyncCipherItem entry and the client across a suspension in PasswordsClient.restore;
 * invokeSuspend saves the resumed value, sets the sign bit of label and calls restore again with
 * this continuation.
 */
package app.sync;

import java.io.IOException;
import java.net.URISyntaxException;
import m6.ContinuationImpl;
import org.json.JSONException;

/** Continuation state for {@link PasswordsClient#restore}. */
public final class KeyStepKState extends ContinuationImpl {
    public SyncCipherItem entry;
    public PasswordsClient syncEngine;
    public Object result;
    public int label;
    public final PasswordsClient outerClient;

    public KeyStepKState(PasswordsClient outerClient, ContinuationImpl completion) {
        super(completion);
        this.outerClient = outerClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return outerClient.restore(null, null, this);
    }
}
