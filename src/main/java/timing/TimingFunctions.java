package timing;

import app.contacts2.ContactsLambda;

/**
 * Another name of the R8-merged lambda class {@code app.contacts2.ContactsLambda}, under which the sync transport
 * builds two of its kinds: kind 5 renders a (name, value) pair as {@code name=value}, both form-encoded in UTF-8
 * (the query and form bodies of SyncSupport), and kind 6 sleeps the given number of milliseconds (the pacer's
 * sleeper in app.sync.TokenBucket). The bodies are ContactsLambda's.
 */
public final class TimingFunctions implements u6.Function1 {
    public final int kind;

    private final ContactsLambda body;

    public TimingFunctions(int kind) {
        this.kind = kind;
        this.body = new ContactsLambda(kind);
    }

    @Override
    public final Object invoke(Object obj) {
        return body.invoke(obj);
    }
}
