/*
 * Runs one of eleven task bodies chosen by caseIndex, each acting on the receiver with the
 * argument, such as publishing a replacement job in a SessionState, revoking an OAuth token,
 * fetching an attachment file, or checking a site's asset links against the install's signing
 * certificate. f turns the scope and continuation into a fresh copy through l and runs that copy's
 * o with unit. l keeps receiver, argument and caseIndex, except that case 0 takes the scope as its
 * receiver. o casts both fields to the case's types, returns that case's result, and rethrows any
 * failure unchanged through sneakyThrow.
 */
package app.input;

import android.content.Context;

import androidx.lifecycle.MultiStepSuspendLambda;

import app.vault.DiskStore;
import app.vault.JsonPayload;
import app.vault.VaultRepository;
import app.vault.VaultCauseException;

import io.privitra.android.autofill.AutofillAuthActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import r0.n4_2;
import r0.p4_2;

import app.autofill2.SaveRunner;
import app.autofill2.AutofillUtils;
import app.autofill2.CredentialHelper;
import app.autofill2.ParsedSave;

import state.s0_2;

import app.sync.ErrorCodeException;
import app.sync.AttachmentApi;
import app.sync.TokenBucket;
import app.sync.AccountSession;
import app.sync.BlobStore;
import app.sync.HttpClient;
import app.sync.SyncStore;
import app.sync.SyncSupport;
import app.sync.OAuthSession;
import app.sync.SyncKeyring;

import app.vault2.UiState;
import app.vault2.VaultViewModel;

import app.ui2.PageKind;

public final class BackgroundTaskCoroutine extends m6.i_2 implements u6.e_2 {
    /**
     * Selects the branch in f, l and o. l hands the same index to the copy: case 0 gets it through
     * the SessionState constructor, which sets 0, and the default branch rebuilds with 10.
     */
    public final int caseIndex;
    /**
     * The object a branch acts on, such as a VaultViewModel, activity, context or PageKind. It is
     * not final because case 0 fills it in after construction with the scope passed to l.
     */
    public Object receiver;
    /**
     * Per-case input; in case 0 it is the SessionState whose pending slot is swapped.
     */
    public final Object argument;

    /**
     * Used by l for cases 1 to 10. caseIndex must match the types held in receiver and argument,
     * because o casts them without checking.
     */
    public BackgroundTaskCoroutine(Object receiver, Object argument, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * receiver stays null here, so case 0 of o depends on l assigning the scope before o runs.
     */
    public BackgroundTaskCoroutine(SessionState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.argument = state;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (caseIndex) {
            case 0:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 1: {
                BackgroundTaskCoroutine task = (BackgroundTaskCoroutine) l(coroutineScope, continuation);
                kotlin.Unit unit = f6.p_2.a;
                task.o(unit);
                return unit;
            }
            case 2: {
                BackgroundTaskCoroutine task = (BackgroundTaskCoroutine) l(coroutineScope, continuation);
                kotlin.Unit unit = f6.p_2.a;
                task.o(unit);
                return unit;
            }
            case 3:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 4: {
                BackgroundTaskCoroutine task = (BackgroundTaskCoroutine) l(coroutineScope, continuation);
                kotlin.Unit unit = f6.p_2.a;
                task.o(unit);
                return unit;
            }
            case 5:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 6:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 7:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 8:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            case 9:
                return ((BackgroundTaskCoroutine) l(coroutineScope, continuation)).o(f6.p_2.a);
            default: {
                BackgroundTaskCoroutine task = (BackgroundTaskCoroutine) l(coroutineScope, continuation);
                kotlin.Unit unit = f6.p_2.a;
                task.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation completion) {
        switch (caseIndex) {
            case 0: {
                BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((SessionState) argument, completion);
                // The SessionState constructor takes no receiver, so the scope is stored
                // afterwards.
                task.receiver = value;
                return task;
            }
            case 1:
                return new BackgroundTaskCoroutine((VaultViewModel) receiver, (s0_2) argument, completion, 1);
            case 2:
                return new BackgroundTaskCoroutine((p4_2) receiver, (s0_2) argument, completion, 2);
            case 3:
                return new BackgroundTaskCoroutine((AutofillAuthActivity) receiver, (ParsedSave) argument, completion, 3);
            case 4:
                return new BackgroundTaskCoroutine((VaultViewModel) receiver, (OAuthSession) argument, completion, 4);
            case 5:
                return new BackgroundTaskCoroutine((VaultViewModel) receiver, (JsonPayload) argument, completion, 5);
            case 6:
                return new BackgroundTaskCoroutine((VaultViewModel) receiver, (File) argument, completion, 6);
            case 7:
                return new BackgroundTaskCoroutine((VaultViewModel) receiver, (v6.p_2) argument, completion, 7);
            case 8:
                return new BackgroundTaskCoroutine((VaultViewModel) receiver, (SyncKeyring) argument, completion, 8);
            case 9:
                return new BackgroundTaskCoroutine((Context) receiver, (String) argument, completion, 9);
            default:
                return new BackgroundTaskCoroutine((PageKind) receiver, (s0_2) argument, completion, 10);
        }
    }

    @Override
    public final Object o(Object result) {
        try {
            int caseIndex = this.caseIndex;
            // Read only in case 9, when OriginRules yields no origin for the statement-list query.
            String fallbackSite = "https://vault.example";
            // Starts true. Case 0 returns it after the swap loop, and cases 7 and 8 use it as
            // their true result.
            boolean success = true;
            // The false default for case 7 and for case 9's statement-list check.
            boolean matched = false;
            kotlin.Unit unit = f6.p_2.a;
            // Shared slots: case 2 keeps the current n4_2 in them, and case 9 reuses candidate for
            // the statement-list verdict, which stays null when that list could not be read.
            n4_2 data = null;
            Object candidate = null;
            Object arg = this.argument;
            switch (caseIndex) {
                case 0: {
                    f3.a_2.f0(result);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    SessionState access = (SessionState) arg;
                    // Empties pending first and passes the previous job, or null, to the new block
                    // together with the SessionState.
                    kotlinx.coroutines.Job taken = (kotlinx.coroutines.Job) access.pending.getAndSet(null);
                    AtomicReference pending = access.pending;
                    // The Job returned by e7.x_2.p is the value published into pending.
                    kotlinx.coroutines.Job newJob = e7.x_2.p(scope, null, new MultiStepSuspendLambda(taken, access, null, 18), 3);
                    // Stores the new job only while pending is still empty. If another caller
                    // stored a job in between, the loop stops and case 0 returns false; a
                    // successful store returns true. A failed compare on a slot that reads null
                    // retries.
                    while (!pending.compareAndSet(null, newJob)) {
                        if (pending.get() != null) {
                            success = false;
                            break;
                        }
                    }
                    return success;
                }
                case 1:
                    f3.a_2.f0(result);
                    // onEnabled runs only when the UiState held by the s0_2 has enabled set;
                    // otherwise the branch does nothing.
                    if (((UiState) ((s0_2) arg).getValue()).enabled) {
                        ((VaultViewModel) this.receiver).onEnabled();
                    }
                    return unit;
                case 2:
                    f3.a_2.f0(result);
                    // Acts only while enabled is false, and then only on a current n4_2 whose a
                    // has a non-null action label; that n4_2 gets a() called.
                    if (!((UiState) ((s0_2) arg).getValue()).enabled) {
                        n4_2 current = (n4_2) ((p4_2) this.receiver).b.getValue();
                        if (current != null) {
                            if (current.a.getActionLabel() != null) {
                                data = current;
                                candidate = data;
                            }
                            if (candidate != null) {
                                data.a();
                            }
                        }
                    }
                    return unit;
                case 3: {
                    f3.a_2.f0(result);
                    HashMap cache = SaveRunner.cardCache;
                    AutofillAuthActivity activity = (AutofillAuthActivity) this.receiver;
                    ParsedSave save = (ParsedSave) arg;
                    // Calling-app info is looked up from the activity using the save's package
                    // name and web domain, and it is passed with the save to buildSaveActions.
                    return SaveRunner.buildSaveActions(activity, save, app.autofill2.AppUtils.getCallingAppInfo(activity, save.packageName, save.webDomain));
                }
                case 4: {
                    f3.a_2.f0(result);
                    AccountSession session = ((VaultViewModel) this.receiver).syncManager;
                    OAuthSession oAuth = (OAuthSession) arg;
                    String token = oAuth.refreshToken;
                    // The refresh token is preferred; when d7.f_2.O0 holds for it the access token
                    // is used instead, and when it holds for that as well no request is sent.
                    if (d7.f_2.O0(token)) {
                        token = oAuth.accessToken;
                    }
                    if (!d7.f_2.O0(token)) {
                        try {
                            HttpClient http = session.http;
                            List servers = SyncSupport.entries;
                            // The revoke endpoint sits under the normalized server URL from the
                            // OAuth session.
                            String url = SyncSupport.normalizeUrl(oAuth.serverUrl).concat("/oauth/revoke");
                            Map headers = g6.z_2.f0(new kotlin.Pair("Accept", "application/json"));
                            kotlin.Pair[] form = new kotlin.Pair[2];
                            form[0] = new kotlin.Pair("token", token);
                            String clientId = oAuth.clientId;
                            form[1] = new kotlin.Pair("client_id", clientId);
                            // Sends the token and client id as a form-encoded POST. Any exception
                            // is swallowed, so revocation is best effort and case 4 still returns
                            // unit.
                            http.request("POST", url, headers, SyncSupport.formEncode(form), "application/x-www-form-urlencoded");
                        } catch (Exception ignored) {
                        }
                    }
                    return unit;
                }
                case 5: {
                    f3.a_2.f0(result);
                    VaultViewModel vm = (VaultViewModel) this.receiver;
                    AccountSession session = vm.syncManager;
                    JsonPayload meta = (JsonPayload) arg;
                    // The app cache directory is the starting value handed to fetch; each fetch
                    // call replaces file with what it returns.
                    File file = vm.e().getCacheDir();
                    TokenBucket bucket = AccountSession.tokenBucket;
                    HttpClient fileHttp = session.fileHttp;
                    BlobStore outbox = BlobStore.of(session);
                    // A null id skips the outbox check and goes straight to the server path.
                    String id = meta.optString("id");
                    // A copy still waiting in the local outbox is read without the server.
                    if (id != null && new File(new File(session.dataDir, "password-file-outbox"), id.concat(".dkf1")).exists()) {
                        file = outbox.fetch(null, meta, file);
                    } else {
                        List servers = SyncSupport.entries;
                        session.prepare();
                        // The server URL comes from a fixed value, not from meta or the session;
                        // prepare is called before the token for that URL is read.
                        String serverUrl = SyncSupport.normalizeUrl("https://vault.example");
                        String accessToken = session.credentialsFor(serverUrl).token;
                        try {
                            if (false) {
                                throw (ErrorCodeException) null;
                            }
                            file = outbox.fetch(new AttachmentApi(fileHttp, serverUrl, accessToken, bucket), meta, file);
                        } catch (ErrorCodeException cause) {
                            if (cause.code != 401) {
                                throw cause;
                            }
                            file = outbox.fetch(new AttachmentApi(fileHttp, serverUrl, session.refreshAccessToken(accessToken), bucket), meta, file);
                        }
                    }
                    return file;
                }
                case 6:
                    f3.a_2.f0(result);
                    // Delegates to processFile and returns its result unchanged.
                    return VaultViewModel.processFile((VaultViewModel) this.receiver, (File) arg);
                case 7:
                    f3.a_2.f0(result);
                    try {
                        if (false) {
                            throw (VaultCauseException) null;
                        }
                        VaultRepository store = ((VaultViewModel) this.receiver).vaultStore;
                        DiskStore disk = store.readHeader();
                        // True only when a header exists, secretKeyPresent is set and readSaltFile
                        // on the device key file gives null. For example, a header with the key
                        // present and a salt file found yields false.
                        matched = disk == null || !disk.secretKeyPresent || store.readSaltFile(store.deviceKeyFile()) != null ? false : success;
                    } catch (VaultCauseException cause) {
                        ((v6.p_2) arg).d = true;
                    }
                    return matched;
                case 8: {
                    f3.a_2.f0(result);
                    SyncKeyring keyring = ((VaultViewModel) this.receiver).vaultStore.getCredential();
                    // True only when a current keyring exists and SyncStore.vaultsMatch accepts it
                    // against the argument.
                    return keyring == null || !SyncStore.vaultsMatch(keyring, (SyncKeyring) arg) ? false : success;
                }
                case 9: {
                    f3.a_2.f0(result);
                    String fileSha = (String) arg;
                    String message;
                    // A null certificate fingerprint returns a fixed message at once, without any
                    // network call.
                    if (fileSha == null) {
                        message = "Could not read this install's signing cert.";
                    } else {
                        String site = app.origin.OriginRules.toAllowedHttpsOrigin("https://vault.example");
                        // Fetches the site's asset links file from the allowed origin, or from a
                        // fixed address when toAllowedHttpsOrigin returns null.
                        String assetLinks = CredentialHelper.fetchText(site == null ? "https://vault.example/.well-known/assetlinks.json"
                                : site.concat("/.well-known/assetlinks.json"));
                        boolean listed = d7.f_2.E0(assetLinks, "com.example.vault", false);
                        String suffix = "";
                        boolean siteMatches;
                        // The site check needs the package name in the text and then compares with
                        // colons removed and Locale.ROOT lower-casing on both sides. For example,
                        // AB:CD in the file and ab:cd from the certificate both become abcd and
                        // match.
                        if (!listed) {
                            siteMatches = false;
                        } else {
                            String stripped = d7.m_2.y0(assetLinks, ":", "");
                            Locale locale = Locale.ROOT;
                            String lowered = stripped.toLowerCase(locale);
                            String certLowered = d7.m_2.y0(fileSha, ":", "").toLowerCase(locale);
                            siteMatches = d7.f_2.E0(lowered, certLowered, false);
                        }
                        Object statements;
                        // A failed statement-list fetch is caught and wrapped by f3.a_2.y, and the
                        // next step turns a kotlin.Result.Failure into null.
                        try {
                            String origin = app.origin.OriginRules.toAllowedHttpsOrigin("https://vault.example");
                            statements = CredentialHelper.fetchText("https://digitalassetlinks.googleapis.com/v1/statements:list?source.web.site="
                                    + (origin != null ? origin : fallbackSite) + "&relation=delegate_permission/common.handle_all_urls");
                        } catch (Throwable e) {
                            statements = f3.a_2.y(e);
                        }
                        String statementList = (String) (statements instanceof kotlin.Result.Failure ? null : statements);
                        if (statementList != null) {
                            if (d7.f_2.E0(statementList, "com.example.vault", false)) {
                                String stripped = d7.m_2.y0(statementList, ":", "");
                                Locale locale = Locale.ROOT;
                                String lowered = stripped.toLowerCase(locale);
                                String certLowered = d7.m_2.y0(fileSha, ":", "").toLowerCase(locale);
                                matched = d7.f_2.E0(lowered, certLowered, false);
                            }
                            // candidate becomes a Boolean only when the list was read, so an
                            // unreadable list leaves it null and no suffix is added.
                            candidate = matched;
                        }
                        String summary = siteMatches ? "Site DAL lists com.example.vault with this install's signing cert."
                                : "Site DAL does not list com.example.vault with this install's signing cert.";
                        // The message is the site verdict plus an optional suffix. For example, a
                        // site match with a readable list that lacks the certificate gives the
                        // matching summary followed by the "does not" suffix.
                        if (v6.i_2.a(candidate, Boolean.TRUE)) {
                            suffix = " Google statement list agrees.";
                        } else if (v6.i_2.a(candidate, Boolean.FALSE)) {
                            suffix = " Google statement list does not.";
                        } else if (candidate != null) {
                            throw new e7.o_2(0);
                        }
                        message = summary.concat(suffix);
                    }
                    return message;
                }
                default: {
                    f3.a_2.f0(result);
                    s0_2 name = (s0_2) arg;
                    // Clears the s0_2 to null only when it holds a string and receiver is null.
                    if (((String) name.getValue()) != null && ((PageKind) this.receiver) == null) {
                        name.setValue(null);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from any branch leave o as the same Throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
