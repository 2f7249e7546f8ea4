/*
 * Returns a new empty HashSet on every get call; EqualsBuilder passes it to
 * ThreadLocal.withInitial.
 */
package text.escape;

import java.util.HashSet;
import java.util.function.Supplier;

//noinspection AndroidJdkLibsChecker
public final class HashSetSupplier implements Supplier {
    @Override
    public final Object get() {
        return new HashSet();
    }
}
