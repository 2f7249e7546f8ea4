/*
 * Decides whether a Digital Asset Links JSON document lets a given Android app receive login
 * credentials. The certificate digest is first turned into one colon-joined string. Each statement
 * in the top-level array is then scanned: it must list the get_login_creds relation, name the
 * android_app namespace with the exact package name, and carry a fingerprint equal to that string.
 * The first statement that passes every check returns true. A statement that fails any check is
 * skipped and the scan moves on.
 */
package credential;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.contacts2.ContactsLambda;
import app.text.RegexPattern;
import app.text.TextUtils2;
import kotlin.ranges.RangesKt;

import collectionutils.ByteArrays;

import kotlin.ranges.IntProgressionIterator;

import runtime.Intrinsics;

/**
 * Verifier for Digital Asset Links statements that grant
 * {@code delegate_permission/common.get_login_creds} to an Android app.
 */
public final class AssetLinksVerifier {

    public static final AssetLinksVerifier INSTANCE = new AssetLinksVerifier();

    public static final RegexPattern PACKAGE_NAME_PATTERN =
            new RegexPattern("^[a-z0-9-]+(\\.[a-z0-9-]+)+$");

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<Object, Object>();

    /**
     * Returns true when the asset-links JSON delegates
     * {@code delegate_permission/common.get_login_creds} to the {@code android_app} target with the
     * given package name and one of its {@code sha256_cert_fingerprints} entries matches the given
     * certificate digest joined with ':'. Malformed JSON yields false.
     */
    public static boolean verifyDelegatePermission(String json, String packageName, byte[] certSha256) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(certSha256, "certSha256");

        // Each digest byte is rendered by ContactsLambda(4) and the pieces are joined with ':'.
        // The resulting string is compared against every fingerprint entry, so both sides must use
        // the same form.
        String commaColon = ByteArrays.joinToString(certSha256, ":", new ContactsLambda(4));
        try {
            JSONArray statements = new JSONArray(json);
            // The label lets both inner searches drop the current statement and move to the next
            // one as soon as a search runs out of entries.
            nextStatement:
            for (int i = 0, n = statements.length(); i < n; ++i) {
                JSONObject statement = statements.optJSONObject(i);
                // optJSONObject and optJSONArray return null instead of throwing, so elements of
                // the wrong type are skipped rather than failing the whole document.
                if (statement == null) continue;
                JSONArray relationArray = statement.optJSONArray("relation");
                if (relationArray == null) continue;

                Iterator iterator = RangesKt.until(0, relationArray.length()).iterator();
                int j;
                // Walks the relation entries until one equals the required permission. If none
                // does, the statement is skipped.
                do {
                    if (!iterator.hasNext()) {
                        continue nextStatement;
                    }
                    j = ((IntProgressionIterator) iterator).nextInt();
                } while (!(Intrinsics.areEqual(relationArray.optString(j), "delegate_permission/common.get_login_creds")));

                JSONObject target = statement.optJSONObject("target");
                if (target == null) continue;
                if (!Intrinsics.areEqual(target.optString("namespace"), "android_app")) continue;
                // With a null packageName no statement can match, since optString yields a string.
                if (!Intrinsics.areEqual(target.optString("package_name"), packageName)) continue;

                JSONArray fingerprints = target.optJSONArray("sha256_cert_fingerprints");
                if (fingerprints == null) continue;
                Iterator iterator0 = RangesKt.until(0, fingerprints.length()).iterator();
                int k;
                do {
                  if (!iterator0.hasNext()) {
                    continue nextStatement;
                  }
                  k = ((IntProgressionIterator) iterator0).nextInt();
                } while (!TextUtils2.textEquals(fingerprints.optString(k), commaColon));
                // Reached only when a fingerprint matched after the relation, namespace and
                // package checks all passed for this statement.
                return true;

            }
        } catch (JSONException ignored) {
        }
        // Reached when no statement passed every check, or when parsing threw JSONException, for
        // example on input that is not a JSON array.
        return false;
    }
}
