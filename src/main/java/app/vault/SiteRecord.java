/*
 * Groups one site URL with its entry kind, an untyped payload and its JSON form; only the URL is
 * checked non-null, so the other three may be null.
 */
package app.vault;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * One site mapping with its payload and JSON form.
 */
public final class SiteRecord {
    public final EntryKind entryKind;
    public final JSONObject json;
    public final Object payload;
    public final String url;

    public SiteRecord(String str, EntryKind entryKind, Object p, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
        this.entryKind = entryKind;
        this.payload = p;
        this.json = jSONObject;
    }
}
