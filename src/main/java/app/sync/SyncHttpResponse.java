/*
 * Pairs an HTTP status code with its body; the constructor takes the body first and the code
 * second, unlike the field order.
 */
package app.sync;

import v6.Intrinsics;

/** Status code and body of a sync HTTP response. */
public final class SyncHttpResponse {
    public final int code;
    public final String body;

    public SyncHttpResponse(String body, int code) {
        this.code = code;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncHttpResponse)) {
            return false;
        }
        SyncHttpResponse other = (SyncHttpResponse) o;
        if (code != other.code) {
            return false;
        }
        return Intrinsics.areEqual(body, other.body);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(code) * 31;
        // body is dereferenced here, so a null body makes hashCode throw while equals still
        // accepts it through areEqual.
        return result + body.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncHttpResponse(code=" + code + ", body=" + body + ")";
    }
}
