/*
 * Value object for one answer in a file batch: a required id plus a nullable result and commit
 * time, with toString, equals and hashCode covering all three fields.
 */
package app.sync;

import app.alerts.StringFormat;

public final class FileBatchAnswer {
    public final String id;
    public final String result;
    public final String committedAt;
    
    public FileBatchAnswer(String id, String result, String committedAt) {
        // Only id is checked; result and committedAt may be null, and both hashCode and equals
        // accept that.
        runtime.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.result = result;
        this.committedAt = committedAt;
    }
    
    @Override
    public final String toString() {
        String id = this.id;
        String result = this.result;
        String committedAt = this.committedAt;
        StringBuilder sb = new StringBuilder("FileBatchAnswer(id=");
        sb.append(id);
        sb.append(", result=");
        sb.append(result);
        sb.append(", committedAt=");
        sb.append(committedAt);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // The id hash times 31 is combined with result by StringFormat.hashString; committedAt's
        // hash is added last, counting 0 when it is null.
        int hashCode = StringFormat.hashString(this.id.hashCode() * 31, 31, this.result);
        String str = this.committedAt;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileBatchAnswer)) {
            return false;
        }
        FileBatchAnswer fileBatchAnswer = (FileBatchAnswer) obj;
        // Each field pair goes through areEqual, so two answers whose result is null in both are
        // equal when id and committedAt match.
        return runtime.Intrinsics.areEqual(this.id, fileBatchAnswer.id) && runtime.Intrinsics.areEqual(this.result, fileBatchAnswer.result) && runtime.Intrinsics.areEqual(this.committedAt, fileBatchAnswer.committedAt);
    }
}
