package app.autofill2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.compose.runtime.MutableState;
import androidx.credentials.CreateCredentialRequest;
import app.vault.AndroidApp;
import app.vault.LoginEntry;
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
import java.util.List;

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

    /** Closes after a use block: a failure to close is added to the block's own failure, if any. */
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
}
