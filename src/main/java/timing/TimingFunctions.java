package timing;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Another name of the R8-merged lambda class {@code app.contacts2.ContactsLambda}; this name
 * carries the two kinds that the sync transport uses: kind 5 renders a (name, value) pair as
 * {@code name=value}, both form-encoded in UTF-8 (the query and form bodies of SyncSupport), and
 * kind 6 sleeps the given number of milliseconds (the pacer's sleeper in app.sync.TokenBucket).
 * The bodies are ContactsLambda's kinds 5 and 6; once that class builds, the two names can be one.
 */
public final class TimingFunctions implements u6.Function1 {
    public final int kind;

    public TimingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 5) {
            kotlin.Pair pair = (kotlin.Pair) obj;
            try {
                return URLEncoder.encode((String) pair.getFirst(), "UTF-8") + "="
                        + URLEncoder.encode((String) pair.getSecond(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            Thread.sleep(((Long) obj).longValue());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
