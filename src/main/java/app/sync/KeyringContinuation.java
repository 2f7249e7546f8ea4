package app.sync;

import coroutines.BaseContinuation;

public final class KeyringContinuation extends BaseContinuation
{
    // Saved locals spilled across suspension points.
    public Object savedValue;
    public String savedName;

    public AccountSession savedService;
    public RemoteKeyring keyring;

    public Object savedInput;
    public boolean recovered;

    // Resume state; the sign bit marks a resumed call.
    public int label;

    public Object result;
    public Object savedState;

    // Outer receiver of the suspend function.
    public final AccountSession outer;

    public KeyringContinuation(AccountSession outer, BaseContinuation completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit marks this as a resumption of the saved frame. loadEntries is re-entered
        // with null and false placeholders, and the state is carried in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return AccountRestoreKt.unlock(this.outer, null, null, null, false, this);
    }
}
