package app.autofill2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.credentials.CreateCredentialRequest;
import app.vault.AndroidApp;
import app.vault.LoginEntry;
import credential.AppIdentity;
import credential.Authenticator;
import credential.SiteIdentity;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The merged base and static holder the code names app.autofill2.CredentialHelper. As a base it stands for
 * several small sealed types: the contact photo states (SentRecord, PhotoRecord, SyncState), the KDBX inner
 * stream cipher (KeyedCipher: getBlockBytes/transformKey, encrypt for protected values) and the KDBX header
 * (AppUtils.readHeader). Its statics are the autofill, credential and I/O helpers the callers use.
 */
public abstract class CredentialHelper {

    /** Next count bytes of the inner stream cipher's key stream; the cipher subclasses supply it. */
    public byte[] getBlockBytes(int count) {
        throw new UnsupportedOperationException(getClass().getName() + " is no stream cipher");
    }

    /** Runs data through the inner stream cipher; the cipher subclasses supply it. */
    public byte[] transformKey(byte[] data) {
        throw new UnsupportedOperationException(getClass().getName() + " is no stream cipher");
    }

    /** A protected value: its bytes XORed with the next bytes of the key stream. */
    public final byte[] encrypt(byte[] plain) {
        byte[] stream = getBlockBytes(plain.length);
        byte[] out = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            out[i] = (byte) (plain[i] ^ stream[i]);
        }
        return out;
    }

    /**
     * Keeps the window's FLAG_SECURE (no screenshots, hidden in recents) set while secure is true and clears it
     * otherwise, and when the effect leaves the composition (the root sets it on the Create and Unlock screens).
     * WindowStyleContent kind 1 is the same restart block.
     */
    public static void SecureWindowEffect(Window window, boolean secure, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1718093921);
        if ((changed & 1) == 0 && !composer.changed(window) && !composer.changed(secure) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EffectsKt.DisposableEffect(window, Boolean.valueOf(secure), scope -> {
                if (secure) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                return (DisposableEffectResult) () -> window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                SecureWindowEffect(window, secure, c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lets autofill look into the window's views again, or keeps the whole window (its decor view and every view
     * under it) out of autofill (ContextStateJob kind 2).
     */
    public static void setAutofillEnabled(Window window, boolean enabled) {
        window.getDecorView().setImportantForAutofill(enabled ? android.view.View.IMPORTANT_FOR_AUTOFILL_AUTO
                : android.view.View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /** The unlock prompt's passphrase field (app.autofill2.UnlockFields), for DeferredRenderer's restart. */
    public static void PasswordUnlockField(String text, kotlin.jvm.functions.Function1 onChange, boolean enabled, kotlin.jvm.functions.Function0 onSubmit, Composer composer, int changed) {
        UnlockFields.PasswordUnlockField(text, onChange, enabled, onSubmit, composer, changed);
    }

    /** Closes after a use block: a failure to close is added to the block's own failure, if any. */
    /**
     * The account card's "last synced" line (app.ui2.AccountCardContent): null before the first sync; under a
     * minute "just now", else the relative time span with one-minute resolution.
     */
    public static String formatSyncedAgo(long nowMs, long lastSyncMs) {
        if (lastSyncMs <= 0L) {
            return null;
        }
        long elapsed = nowMs - lastSyncMs;
        String when = 0L <= elapsed && elapsed < 60000L ? "just now"
                : android.text.format.DateUtils.getRelativeTimeSpanString(lastSyncMs, nowMs, 60000L).toString();
        return "Last synced " + when;
    }

    public static void closeSafely(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw CredentialHelper.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Overwrites key material with zeros. */
    public static void wipeBytes(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    /**
     * A contact photo as the contacts copy puts it into the vCard (app.contacts2.ContactLoader): re-encoded as JPEG
     * with its longer side at most 512 px; bytes that do not decode as an image are kept as they are.
     */
    public static byte[] compressImage(byte[] bytes) {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return bytes;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > 512) {
            float scale = 512f / longer;
            bitmap = android.graphics.Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    public static void wipe(byte[] bytes) {
        wipeBytes(bytes);
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Reads a small https document (asset links) as UTF-8: https only, no redirects, 10 s timeouts, at most
     * 64 KiB; anything else throws IOException.
     */
    public static String fetchText(String url) throws IOException {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (!"https".equalsIgnoreCase(uri.getScheme())) {
            throw new IOException("not https");
        }
        HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection();
        try {
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setUseCaches(false);
            conn.setRequestProperty("User-Agent", "PriviTra-Android");
            conn.setRequestProperty("Accept", "application/json");
            if (conn.getResponseCode() != 200) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            if (conn.getContentLengthLong() > 65536L) {
                throw new IOException("too large");
            }
            try (InputStream input = conn.getInputStream()) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    if (output.size() + read > 65536) {
                        throw new IOException("too large");
                    }
                    output.write(buffer, 0, read);
                }
                return new String(output.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }

    /** The Custom Tabs provider to use among packages (null: any), or null when there is none. */
    public static String findCustomTabsPackage(Context context, List packages, boolean ignoreDefault) {
        return CustomTabsClient.getPackageName(context, packages, ignoreDefault);
    }

    /** Opens the app's passwords (MainActivity, action OPEN_PASSWORDS), as the update notification does. */
    public static Intent createOpenPasswordsIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "io.privitra.android.MainActivity");
        intent.setAction("io.privitra.android.OPEN_PASSWORDS");
        intent.setFlags(context instanceof Activity ? 537001984 : 805437440);
        return intent;
    }

    /** SHA-256 of a signing certificate, or null when the digest is unavailable. */
    public static byte[] sha256OfSignature(Signature signature) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The display info of a create request's credential data bundle. */
    public static CreateCredentialRequest.DisplayInfo displayInfoFrom(Bundle credentialData) {
        return CreateCredentialRequest.DisplayInfo.createFrom(credentialData);
    }

    /**
     * Whether a login may be filled into the calling app: always for no app caller or a login not linked to
     * the caller's package; for a linked login only when one of its certificates is the caller's.
     */
    public static boolean isEntryFilled(LoginEntry entry, AppCaller caller) {
        if (caller == null) {
            return true;
        }
        boolean linked = false;
        for (Object o : entry.androidApps) {
            AndroidApp app = (AndroidApp) o;
            if (app.packageName.equals(caller.packageName)) {
                linked = true;
                if (app.sha256Cert.equals(caller.current) || caller.lineage.contains(app.sha256Cert)) {
                    return true;
                }
            }
        }
        return !linked;
    }

    public static boolean matchesCaller(LoginEntry login, AppCaller caller) {
        return isEntryFilled(login, caller);
    }

    /**
     * The app link a fill would add: the caller (package and current certificate) when the login is not linked
     * to the caller's package yet, else null. A non-null result means the fill needs the user's confirmation.
     */
    public static AndroidApp findUniqueEntry(LoginEntry entry, AppCaller caller) {
        if (caller == null || caller.current == null) {
            return null;
        }
        for (Object o : entry.androidApps) {
            if (((AndroidApp) o).packageName.equals(caller.packageName)) {
                return null;
            }
        }
        return new AndroidApp(caller.packageName, caller.current);
    }

    /**
     * The relying party id a caller may use: an app any non-blank id (the asset-links approval follows); a site
     * its own host or a parent domain of it (a blank id means the host). Null: not allowed.
     */
    public static String resolveRpId(Authenticator caller, String rpId) {
        if (caller instanceof AppIdentity) {
            return rpId == null || rpId.trim().isEmpty() ? null : rpId;
        }
        SiteIdentity site = (SiteIdentity) caller;
        String host = site.host.toLowerCase(java.util.Locale.ROOT);
        if (rpId == null || rpId.isEmpty()) {
            return host.isEmpty() ? null : host;
        }
        String id = rpId.toLowerCase(java.util.Locale.ROOT);
        if (host.equals(id) || (host.endsWith("." + id) && id.contains("."))) {
            return rpId;
        }
        return null;
    }

    public static String rpIdFor(Authenticator caller, String rpId) {
        return resolveRpId(caller, rpId);
    }

    /**
     * SHA-256 of the caller's signing certificate (the current one, the last of the signing history), unpadded
     * base64url: the apk-key-hash of its WebAuthn origin. Null without signing info.
     */
    public static String certificateHash(SigningInfo info) {
        if (info == null) {
            return null;
        }
        Signature[] signers = info.hasMultipleSigners() ? info.getApkContentsSigners() : info.getSigningCertificateHistory();
        if (signers == null || signers.length == 0) {
            return null;
        }
        byte[] hash = sha256OfSignature(signers[info.hasMultipleSigners() ? 0 : signers.length - 1]);
        return hash == null ? null : Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }

    /**
     * The WebAuthn client data (type, challenge, origin) as JSON bytes with the hash to sign: the hash the request
     * brought (a privileged browser computed the client data), else SHA-256 of the JSON. A site's origin is its
     * own; an app's is "android:apk-key-hash:" and its certificate hash. Null when an app has no certificate hash.
     */
    public static kotlin.Pair buildClientData(Authenticator caller, String type, String challenge, byte[] clientDataHash, String certificateHash) {
        String origin;
        if (caller instanceof SiteIdentity) {
            origin = ((SiteIdentity) caller).origin;
        } else {
            if (certificateHash == null) {
                return null;
            }
            origin = "android:apk-key-hash:" + certificateHash;
        }
        byte[] json;
        try {
            JSONObject clientData = new JSONObject().put("type", type).put("challenge", challenge).put("origin", origin);
            json = clientData.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return null;
        }
        byte[] hash = clientDataHash;
        if (hash == null) {
            try {
                hash = MessageDigest.getInstance("SHA-256").digest(json);
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
        return new kotlin.Pair(json, hash);
    }

    /**
     * A KDBX 4 VariantDictionary (version, then type/key/value items up to type 0), key by key in file order:
     * UInt32 (4), UInt64 (5) and byte-array (0x42) values as the header.Variant* values, bool (8), int32 (0xC),
     * int64 (0xD) and string (0x18) values as Boolean, Integer, Long and String.
     */
    public static java.util.Map<String, Object> readVariantMap(okio.ByteString data) throws java.io.IOException {
        okio.Buffer in = new okio.Buffer().write(data);
        in.readShortLe();
        java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();
        while (true) {
            int type = in.readByte() & 0xFF;
            if (type == 0) {
                return values;
            }
            String key = in.readUtf8(in.readIntLe() & 0xFFFFFFFFL);
            okio.ByteString value = in.readByteString(in.readIntLe() & 0xFFFFFFFFL);
            okio.Buffer v = new okio.Buffer().write(value);
            switch (type) {
                case 0x04:
                    values.put(key, new header.VariantUInt32(v.readIntLe()));
                    break;
                case 0x05:
                    values.put(key, new header.VariantUInt64(v.readLongLe()));
                    break;
                case 0x08:
                    values.put(key, Boolean.valueOf(v.readByte() != 0));
                    break;
                case 0x0C:
                    values.put(key, Integer.valueOf(v.readIntLe()));
                    break;
                case 0x0D:
                    values.put(key, Long.valueOf(v.readLongLe()));
                    break;
                case 0x18:
                    values.put(key, value.utf8());
                    break;
                case 0x42:
                    values.put(key, new header.VariantBytes(value));
                    break;
                default:
                    throw new java.io.IOException("Unknown variant type " + type);
            }
        }
    }
}
