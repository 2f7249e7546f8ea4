package app.vault;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encodes one member of a JSON object (kinds 0 and 2, as {@code "key":value}) or one element of a
 * JSON array (kinds 1 and 3). Kinds 0 and 1 use {@link CanonicalJson}, kinds 2 and 3 the other encoder.
 */
public final class JsonEntryMapper implements u6.c_2 {
    public final int kind;
    public final Object source;

    public JsonEntryMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    String key = (String) obj;
                    // JSONObject.quote escapes the key and wraps it in quotes, so a key containing
                    // a quote still yields valid JSON.
                    String quotedKey = JSONObject.quote(key);
                    // opt yields null for a missing key, and that null goes to the encoder rather
                    // than being skipped.
                    return b0.p_2.v(quotedKey, ":", app.util.VaultHelpers.toCanonicalJson(((JSONObject) source).opt(key)));
                }
            case 1:
                {
                    int index = (Integer) obj;
                    // opt yields null for an index out of range instead of throwing.
                    return app.util.VaultHelpers.toCanonicalJson(((JSONArray) source).opt(index));
                }
            case 2:
                {
                    String key = (String) obj;
                    String quotedKey = JSONObject.quote(key);
                    return b0.p_2.v(quotedKey, ":", app.util.VaultHelpers.toCanonicalJson(((JSONObject) source).opt(key)));
                }
            default:
                {
                    int index = (Integer) obj;
                    return app.util.VaultHelpers.toCanonicalJson(((JSONArray) source).opt(index));
                }
        }
    }
}
