/*
 * Finishes an OAuth sign-in from a callback URL. The coroutine reads the pending request saved as
 * oauth-pending.json in the session's cache folder and parses the callback's query. It then checks
 * error, code and state in that order. On a state match it exchanges the code through the
 * AccountSession, stores the result and returns the session's trusted-access expiry as a Long;
 * otherwise it throws a SyncException naming the first failed check. The pending file is removed
 * after a successful exchange or a state mismatch, but stays when an earlier check fails.
 */
package app.vault2;

import java.io.File;
import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.sync.AccountSession;
import app.sync.OAuthPending;
import app.sync.SyncException;
import app.sync.SyncSupport;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-mode suspend lambda picked by $r8$classId; both modes capture the same view model and
 * callback URL.
 */
public final class CompleteOAuthSignIn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final VaultViewModel this$0;
    public final String $callbackUrl;

    /**
     * i becomes $r8$classId, and create passes it on, so a copy keeps its mode.
     */
    public CompleteOAuthSignIn(VaultViewModel vaultViewModel, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = vaultViewModel;
        this.$callbackUrl = str;
    }

    /**
     * Both ids take one path: create builds a new instance bound to the given continuation, which
     * is started with Unit, so each call runs from the top.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.$r8$classId) {
            case 0:
                return ((CompleteOAuthSignIn) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CompleteOAuthSignIn) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new CompleteOAuthSignIn(this.this$0, this.$callbackUrl, continuation, 0);
            default:
                return new CompleteOAuthSignIn(this.this$0, this.$callbackUrl, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int classId = this.$r8$classId;
            String str = this.$callbackUrl;
            VaultViewModel vaultViewModel = this.this$0;
            switch (classId) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Mode 0 only delegates: it builds a class-1 instance with a null continuation
                    // and runs it on the same result, so the sign-in logic lives only in the
                    // default branch.
                    return new CompleteOAuthSignIn(vaultViewModel, str, null, 1).invokeSuspend(obj);
                default: {
                    ResultKt.throwOnFailure(obj);
                    AccountSession session = vaultViewModel.syncManager;
                    // The pending file is where the sign-in start wrote it (and sign-out removes it): the cache folder.
                    File dir = session.cacheDir;
                    File pendingFile = new File(dir, "oauth-pending.json");
                    // A missing file leaves pending null, which ends in the no-pending-sign-in
                    // error below.
                    boolean exists = pendingFile.exists();
                    OAuthPending pending = null;
                    if (exists) {
                        try {
                            String text = r6.k_2.U(pendingFile);
                            // All five keys must be present; a missing one makes getString throw a
                            // JSONException, which is caught below and leaves pending null.
                            JSONObject object = new JSONObject(text);
                            String savedOrigin = object.getString("origin");
                            Intrinsics.checkNotNullExpressionValue(savedOrigin, "getString(...)");
                            String savedClientId = object.getString("client_id");
                            Intrinsics.checkNotNullExpressionValue(savedClientId, "getString(...)");
                            String savedRedirectUri = object.getString("redirect_uri");
                            Intrinsics.checkNotNullExpressionValue(savedRedirectUri, "getString(...)");
                            String savedVerifier = object.getString("verifier");
                            Intrinsics.checkNotNullExpressionValue(savedVerifier, "getString(...)");
                            String savedState = object.getString("state");
                            Intrinsics.checkNotNullExpressionValue(savedState, "getString(...)");
                            pending = new OAuthPending(savedOrigin, savedClientId, savedRedirectUri, savedVerifier, savedState);
                        } catch (Exception e) {
                            // an unreadable pending file counts as no pending sign-in
                        }
                    }
                    // The pending file is checked before the callback, so an empty callback with
                    // nothing pending reports "no pending PriviTra sign-in".
                    if (pending == null) {
                        throw new SyncException("no pending PriviTra sign-in", 0);
                    }
                    String str2 = pending.redirectUri;
                    String str3 = pending.clientId;
                    String origin = pending.origin;
                    List list = SyncSupport.allowedOrigins;
                    // A callback that fails the d7.f_2.O0 test stops here with the empty-callback
                    // error, and the pending file stays in place.
                    if (d7.f_2.O0(str)) {
                        throw new SyncException("empty OAuth callback", 0);
                    }
                    String trimmed = d7.f_2.g1(str).toString();
                    URI uri;
                    try {
                        if (!d7.m_2.z0(trimmed, "http://", true) && !d7.m_2.z0(trimmed, "https://", true)
                                && !d7.m_2.z0(trimmed, "privitra:", true)) {
                            // a bare path or query is read relative to the loopback address
                            uri = new URI("http://127.0.0.1" + (!d7.m_2.z0(trimmed, "/", false) ? "/".concat(trimmed) : trimmed));
                        } else {
                            uri = new URI(trimmed);
                        }
                    } catch (Exception e) {
                        // A URISyntaxException, or any other failure while building the URI,
                        // becomes a SyncException with the cause attached.
                        throw new SyncException("malformed OAuth callback", e);
                    }
                    // getRawQuery keeps percent escapes, so each key and value is decoded
                    // separately below; a null or empty query falls back to g6.w_2.d.
                    String rawQuery = uri.getRawQuery();
                    Map params;
                    if (rawQuery != null && rawQuery.length() != 0) {
                        // substring(1) drops the first character when the z0 test against ?
                        // passes.
                        if (d7.m_2.z0(rawQuery, "?", false)) {
                            rawQuery = rawQuery.substring(1);
                            Intrinsics.checkNotNullExpressionValue(rawQuery, "substring(...)");
                        }
                        params = new LinkedHashMap<>();
                        // Zero-length pieces are skipped instead of adding an empty key.
                        for (String part : (List<String>) d7.f_2.W0(rawQuery, new String[]{"&"})) {
                            if (part.length() == 0) {
                                continue;
                            }
                            // eq is the position that L0 returns. A negative eq makes the whole
                            // piece a decoded key with an empty value, so flag maps to the empty
                            // string.
                            int eq = d7.f_2.L0(part, '=', 0, 6);
                            String key;
                            if (eq < 0) {
                                key = URLDecoder.decode(part, d7.a_2.a.name());
                                Intrinsics.checkNotNullExpressionValue(key, "decode(...)");
                            } else {
                                String rawKey = part.substring(0, eq);
                                Intrinsics.checkNotNullExpressionValue(rawKey, "substring(...)");
                                key = URLDecoder.decode(rawKey, d7.a_2.a.name());
                                Intrinsics.checkNotNullExpressionValue(key, "decode(...)");
                            }
                            String value;
                            if (eq < 0) {
                                value = "";
                            } else {
                                // The increment skips the = sign: with eq at 4 in code=a%2Fb,
                                // rawKey is code and rawValue is a%2Fb, taken from index 5.
                                eq++;
                                String rawValue = part.substring(eq);
                                Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                                value = URLDecoder.decode(d7.m_2.x0(rawValue, '+', ' '), d7.a_2.a.name());
                                Intrinsics.checkNotNullExpressionValue(value, "decode(...)");
                            }
                            // put replaces any earlier value, so a repeated key keeps its last
                            // value.
                            params.put(key, value);
                        }
                    } else {
                        params = g6.w_2.d;
                    }
                    // An error parameter wins over both code and state, and the pending file is
                    // kept. The message prefers error_description, so error=access_denied alone
                    // gives authorization declined: access_denied.
                    String str4 = (String) params.get("error");
                    if (str4 != null && str4.length() != 0) {
                        String str7 = (String) params.get("error_description");
                        throw new SyncException("authorization declined: ".concat(str7 != null ? str7 : str4), 0);
                    }
                    String str5 = (String) params.get("code");
                    if (str5 == null || str5.length() == 0) {
                        throw new SyncException("OAuth callback missing code", 0);
                    }
                    String str6 = (String) params.get("state");
                    // A missing state counts as the empty string and must equal the saved state
                    // exactly, case included.
                    if ((str6 == null ? "" : str6).equals(pending.state)) {
                        List list2 = SyncSupport.allowedOrigins;
                        Pair[] form = new Pair[5];
                        String verifier = pending.verifier;
                        form[0] = new Pair("grant_type", "authorization_code");
                        form[1] = new Pair("client_id", str3);
                        form[2] = new Pair("code", str5);
                        form[3] = new Pair("redirect_uri", str2);
                        form[4] = new Pair("code_verifier", verifier);
                        // exchange runs before storeEntry, so if it throws, nothing is stored and
                        // the pending file stays. storeEntry receives the saved origin, client id
                        // and redirect URI, the exchange result, null and 0L.
                        session.storeEntry(origin, str3, str2, session.exchange(origin, g6.z_2.g0(form)), null, 0L);
                        // The file is deleted only after storing, so a later call with the same
                        // callback finds nothing pending.
                        File doneFile = new File(dir, "oauth-pending.json");
                        if (doneFile.exists()) {
                            doneFile.delete();
                        }
                        // The expiry is boxed as a Long because invokeSuspend returns Object.
                        long expiresAt = session.trustedAccessExpiresAt();
                        return Long.valueOf(expiresAt);
                    }
                    // On a mismatch the saved request is discarded too, so this pending sign-in
                    // can no longer be completed.
                    File staleFile = new File(dir, "oauth-pending.json");
                    if (staleFile.exists()) {
                        staleFile.delete();
                    }
                    throw new SyncException("OAuth state mismatch", 0);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, SyncException included, leaves through sneakyThrow unchanged rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged, since invokeSuspend cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
