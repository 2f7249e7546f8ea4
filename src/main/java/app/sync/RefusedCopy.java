/*
 * Value object holding an id, an int rev and two longs, seq and base; equals compares all four and
 * hashCode folds them in the order id, rev, seq, base.
 */
package app.sync;

import app.alerts.StringFormat;
import app.contacts.HashHelper;

public final class RefusedCopy {
    public final String id;
    public final int rev;
    public final long seq;
    public final long base;
    
    public RefusedCopy(String id, int i, long seq, long base) {
        runtime.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.rev = i;
        this.seq = seq;
        this.base = base;
    }
    
    @Override
    public final String toString() {
        String str = this.id;
        int i = this.rev;
        long j = this.seq;
        long j2 = this.base;
        StringBuilder sb = new StringBuilder("RefusedCopy(id=");
        sb.append(str);
        sb.append(", rev=");
        sb.append(i);
        sb.append(", seq=");
        sb.append(j);
        sb.append(", base=");
        sb.append(j2);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        long j = this.base;
        // base folds as (int)(x ^ x>>>32), the same result as Long.hashCode; base 5 adds 5, while
        // base 2^32 adds 1.
        return ((int) (j ^ (j >>> 32))) + StringFormat.hashLong(HashHelper.hashInt(this.rev, hashCode * 31, 31), 31, this.seq);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedCopy)) {
            return false;
        }
        RefusedCopy refusedCopy = (RefusedCopy) obj;
        // id is null-checked at construction, so areEqual here compares two present strings.
        return runtime.Intrinsics.areEqual(this.id, refusedCopy.id) && this.rev == refusedCopy.rev && this.seq == refusedCopy.seq && this.base == refusedCopy.base;
    }
}
