package app.vault;

import org.json.JSONObject;

public final class JsonPayload {
    public static final OtpSupport EMPTY = OtpSupport.INSTANCE;
    public final Object json;
    public final Openable source;

    public JsonPayload(final Object json, final Openable source) {
        this.json = json;
        this.source = source;
    }

    /** The string stored under {@code key}, or {@code null} if absent, not a string, or not a JSON object. */
    public final String optString(final String key) {
        // JSONObject.opt gives null for a missing key; a stored number or boolean also yields
        // null, not its text.
        final Object value = this.json instanceof JSONObject ? ((JSONObject) this.json).opt(key) : null;
        return value instanceof String ? ((String) value) : null;
    }
}
