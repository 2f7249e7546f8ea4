/*
 * Describes a calling app by package name, an optional current value and a set of lineage strings.
 * Equality compares all three fields, and hashing folds them in the same order.
 */
package app.autofill2;

import app.alerts.StringFormat;
import java.util.Set;
import v6.i_2;

public final class AppCaller {
    public final String packageName;
    public final String current;
    /**
     * Not checked in the constructor, but hashCode dereferences it, so it must be non-null.
     */
    public final Set<String> lineage;

    public AppCaller(String packageName, String current, Set<String> lineage) {
        i_2.e(packageName, "packageName");
        this.packageName = packageName;
        // May be null; equals and hashCode both handle that case.
        this.current = current;
        this.lineage = lineage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppCaller)) {
            return false;
        }
        AppCaller other = (AppCaller) obj;
        if (!i_2.a(this.packageName, other.packageName)) {
            return false;
        }
        return i_2.a(this.current, other.current) && i_2.a(this.lineage, other.lineage);
    }

    @Override
    public final int hashCode() {
        int hash = this.packageName.hashCode() * 31;
        String current = this.current;
        // This is a 31-multiplier fold: with package hash p, a null current and lineage hash l,
        // the result is 31*31*p + l.
        return this.lineage.hashCode() + ((hash + (current == null ? 0 : current.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.startBuilder("AppCaller(packageName=", this.packageName, ", current=", this.current, ", lineage=");
        builder.append(this.lineage);
        builder.append(")");
        return builder.toString();
    }
}
