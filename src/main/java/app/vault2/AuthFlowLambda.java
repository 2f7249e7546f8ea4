/*
 * Runs one of ten background bodies for VaultViewModel, chosen by the state value fixed at
 * construction. The bodies read the vault header, its dekId or on-disk snapshot, or check whether
 * a wrapped key exists. Others fetch the remote keyring with one token renewal, start an OAuth
 * authorization-code sign-in with PKCE, read the last sync time, or total the pending upload
 * lengths. The coroutine machinery calls f, which uses l to make a fresh instance with the same
 * state and view model and then runs o on it. o switches on state, and any Throwable leaves o
 * unwrapped through sneakyThrow.
 */
package app.vault2;

import app.alerts.StringFormat;
import app.recovery.Base64UrlKt;
import app.sync.AccountSession;
import app.sync.ErrorCodeException;
import app.sync.RemoteKeyring;
import app.sync.OAuthSession;
import app.sync.PasswordsClient;
import app.sync.SyncException;
import app.sync.SyncHelper;
import app.sync.SyncHttpResponse;
import app.sync.SyncMessageException;
import app.sync.SyncStore;
import app.sync.SyncSupport;
import app.sync.Upload;
import app.vault.DiskStore;
import app.vault.VaultRepository;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One suspend lambda shared by several {@link VaultViewModel} calls; {@code state} selects the body.
 */
public final class AuthFlowLambda extends m6.i_2 implements u6.e_2 {
   /**
    * Selects the body in o and is copied unchanged into each instance made by l; any value outside
    * 0 to 8 ends up in the default branch.
    */
   public final int state;
   /**
    * Supplies vaultField and syncManager to every body; instances made by l share this same view
    * model.
    */
   public final VaultViewModel viewModel;

   public AuthFlowLambda(int state, kotlin.coroutines.Continuation completion, VaultViewModel viewModel) {
      super(2, completion);
      this.state = state;
      this.viewModel = viewModel;
   }

   /**
    * Each branch makes a fresh instance for this call through l and runs its body with Unit as the
    * resumed value. Branch 3 discards what o returns and yields Unit; every other branch returns
    * o's result directly.
    */
   @Override
   public final Object f(Object scope, Object completion) {
      int state = this.state;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      switch (state) {
         case 0:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 1:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 2:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 3: {
            AuthFlowLambda lambda = (AuthFlowLambda) l(coroutineScope, continuation);
            kotlin.Unit unit = f6.p_2.a;
            lambda.o(unit);
            return unit;
         }
         case 4:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 5:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 6:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 7:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         case 8:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
         default:
            return ((AuthFlowLambda) l(coroutineScope, continuation)).o(f6.p_2.a);
      }
   }

   /**
    * Builds the instance that f runs, keeping state and view model and taking the new completion;
    * the value argument is ignored. Any state outside 0 to 8 becomes 9, which o handles in its
    * default branch.
    */
   @Override
   public final kotlin.coroutines.Continuation l(Object value, kotlin.coroutines.Continuation completion) {
      switch (state) {
         case 0:
            return new AuthFlowLambda(0, completion, viewModel);
         case 1:
            return new AuthFlowLambda(1, completion, viewModel);
         case 2:
            return new AuthFlowLambda(2, completion, viewModel);
         case 3:
            return new AuthFlowLambda(3, completion, viewModel);
         case 4:
            return new AuthFlowLambda(4, completion, viewModel);
         case 5:
            return new AuthFlowLambda(5, completion, viewModel);
         case 6:
            return new AuthFlowLambda(6, completion, viewModel);
         case 7:
            return new AuthFlowLambda(7, completion, viewModel);
         case 8:
            return new AuthFlowLambda(8, completion, viewModel);
         default:
            return new AuthFlowLambda(9, completion, viewModel);
      }
   }

   /**
    * Runs the body for state and returns its result, which is null where a header or upload list
    * is absent. encrypted starts true and only the wrapped-key checks clear it; index is the
    * cursor for the upload sum in case 8.
    */
   @Override
   public final Object o(Object value) {
      try {
         int state = this.state;
         boolean encrypted = true;
         int index = 0;
         VaultViewModel viewModel = this.viewModel;
         switch (state) {
            case 0: {
               f3.a_2.f0(value);
               DiskStore header = viewModel.vaultField.readHeader();
               // Null when readHeader returns null; otherwise the header's dekId.
               return header != null ? header.dekId : null;
            }
            case 1:
               f3.a_2.f0(value);
               return viewModel.vaultField.readSnapshot(); // the vault's state on disk: store bytes and header
            case 2: {
               f3.a_2.f0(value);
               AccountSession session = viewModel.syncManager;
               List<String> list = SyncSupport.allowedOrigins;
               session.getBaseUrl();
               // The base URL is validated before any network call; the store pair gives the
               // client plus the credential that token renewal needs.
               String base = SyncSupport.validateOrigin(session.getBaseUrl());
               kotlin.Pair pair = session.openStore(base);
               PasswordsClient passwordsClient = (PasswordsClient) pair.getFirst();
               String credential = (String) pair.getSecond();
               RemoteKeyring keyringDto;
               // Only a 401 triggers renewal: the token from getValidToken replaces the client's
               // token and the fetch is retried once. Any other error code propagates unchanged,
               // and a second 401 becomes a SyncMessageException instead of another retry.
               try {
                  keyringDto = passwordsClient.fetchKeyring();
               } catch (ErrorCodeException errorCodeException) {
                  if (errorCodeException.code != 401) {
                     throw errorCodeException;
                  }
                  String accessToken = session.getValidToken(base, credential).accessToken;
                  if (d7.f_2.O0(accessToken)) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
                  passwordsClient.token = accessToken;
                  try {
                     keyringDto = passwordsClient.fetchKeyring();
                  } catch (ErrorCodeException retryException) {
                     if (retryException.code != 401) {
                        throw retryException;
                     }
                     throw new SyncMessageException("the Brightnote account rejected a freshly renewed sign-in");
                  }
               }
               return keyringDto;
            }
            case 3: {
               f3.a_2.f0(value);
               AccountSession session2 = viewModel.syncManager;
               SyncHelper syncHelper = session2.dispatcher;
               List<String> list2 = SyncSupport.allowedOrigins;
               session2.getBaseUrl();
               String origin = SyncSupport.validateOrigin(session2.getBaseUrl());
               // A saved OAuth session, if present, offers a candidate client id for origins that
               // are not in the first-party list.
               OAuthSession oAuthSession = SyncStore.loadSession(session2.sessionFile(), session2.networkClient);
               List<String> allowedOrigins = SyncSupport.allowedOrigins;
               // Known first-party origins use the built-in client id; others reuse a stored or freshly registered one.
               String clientId = null;
               for (String allowed : allowedOrigins) {
                  if (d7.m_2.u0(allowed, d7.f_2.j1(origin, '/'))) {
                     clientId = "brightnote-android";
                     break;
                  }
               }
               // A stored client is reused only when three things hold: its origin matches this
               // one ignoring case, its redirect URI is the app callback, and its client id passes
               // the same requirement check used elsewhere here. Otherwise a new client is
               // registered.
               if (clientId == null) {
                  boolean reuseSession = false;
                  if (oAuthSession != null) {
                     clientId = oAuthSession.clientId;
                     reuseSession = oAuthSession.origin.equalsIgnoreCase(origin)
                           && oAuthSession.redirectUri.equals("brightnote://oauth/callback")
                           && !d7.f_2.O0(clientId);
                  }
                  if (!reuseSession) {
                     // Registration posts a public client with token auth method none that may use
                     // the authorization_code and refresh_token grants. A status outside 200 to
                     // 299, such as 400 or 500, aborts the sign-in with that status in the
                     // message. A reply whose client_id fails the check aborts as well.
                     String endpoint = SyncSupport.validateOrigin(origin).concat("/oauth/register");
                     Map headers = g6.z_2.f0(new kotlin.Pair("Accept", "application/json"));
                     if (d7.f_2.O0("brightnote://oauth/callback")) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                     SyncHttpResponse registration = syncHelper.request("POST", endpoint, headers,
                           StringFormat.concat("{\"client_name\":\"", SyncSupport.jsonEscape("Brightnote Android"),
                           "\",\"redirect_uris\":[\"", SyncSupport.jsonEscape("brightnote://oauth/callback"),
                           "\"],\"grant_types\":[\"authorization_code\",\"refresh_token\"],\"response_types\":[\"code\"],\"token_endpoint_auth_method\":\"none\"}"),
                           "application/json");
                     int statusCode = registration.code;
                     if (statusCode < 200 || statusCode >= 300) {
                        throw new SyncException(StringFormat.format("could not register this Android client: HTTP ", statusCode), 0);
                     }
                     String newlyAcquiredId = new JSONObject(registration.body).optString("client_id");
                     v6.i_2.b(newlyAcquiredId);
                     clientId = newlyAcquiredId;
                     if (d7.f_2.O0(clientId)) {
                        throw new SyncException("DCR response missing client_id", 0);
                     }
                  }
               }
               // The PKCE verifier comes from 32 random bytes. The length check accepts 43 to 128
               // characters, so an encoding of 42 or of 129 characters would be refused.
               SecureRandom random = new SecureRandom();
               byte[] verifierBytes = new byte[32];
               random.nextBytes(verifierBytes);
               String verifier = Base64UrlKt.encode(verifierBytes);
               int verifierLength = verifier.length();
               if (43 > verifierLength || verifierLength >= 129) {
                  throw new IllegalArgumentException("PKCE verifier must be 43\u2013128 characters");
               }
               // The challenge is the encoded SHA-256 digest of the verifier's UTF-8 bytes, so the
               // URL carries only the digest and never the verifier itself.
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               byte[] verifierUtf8 = verifier.getBytes(d7.a_2.b);
               v6.i_2.d(verifierUtf8, "getBytes(...)");
               byte[] verifierDigest = digest.digest(verifierUtf8);
               v6.i_2.b(verifierDigest);
               String challenge = Base64UrlKt.encode(verifierDigest);
               // 16 random bytes form the state value that goes into the authorization request.
               byte[] stateBytes = new byte[16];
               new SecureRandom().nextBytes(stateBytes);
               String oauthState = Base64UrlKt.encode(stateBytes);
               // Origin, client id, redirect URI, verifier and state are written to
               // oauth-pending.json in the cache directory before the URL is opened. Once this
               // body returns, the verifier and state exist nowhere else.
               File file = new File(session2.cacheDir, "oauth-pending.json");
               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  parentFile.mkdirs();
               }
               String pending = new JSONObject().put("origin", origin).put("client_id", clientId)
                     .put("redirect_uri", "brightnote://oauth/callback").put("verifier", verifier).put("state", oauthState)
                     .toString();
               v6.i_2.d(pending, "toString(...)");
               r6.k_2.W(file, pending);
               // Server metadata decides the scope. If this GET returns a status outside 200 to
               // 299, the request keeps the fixed default passwords:write delete.
               SyncHttpResponse discovery = syncHelper.request("GET", SyncSupport.validateOrigin(origin).concat("/.well-known/oauth-authorization-server"),
                     g6.z_2.f0(new kotlin.Pair("Accept", "application/json")), null, null);
               int discoveryCode = discovery.code;
               String param = "passwords:write delete";
               if (200 <= discoveryCode && discoveryCode < 300) {
                  String discoveryBody = discovery.body;
                  Set supported = g6.x_2.d;
                  try {
                     JSONArray jSONArray = new JSONObject(discoveryBody).optJSONArray("scopes_supported");
                     if (jSONArray != null) {
                        kotlin.collections.builders.SetBuilder keySet = new kotlin.collections.builders.SetBuilder();
                        int count = jSONArray.length();
                        for (int i3 = 0; i3 < count; i3++) {
                           String scopeName = jSONArray.optString(i3);
                           v6.i_2.b(scopeName);
                           if (d7.f_2.O0(scopeName)) {
                              scopeName = null;
                           }
                           if (scopeName != null) {
                              keySet.add(scopeName);
                           }
                        }
                        supported = f3.a_2.o(keySet);
                     }
                  } catch (Exception e) {
                     // unreadable metadata leaves the supported set empty
                  }
                  // The requested list always starts with the base scope. reminders:read is added
                  // when the server lists it, and the optional scopes are added only as a group,
                  // when the flag is on and every one of them is listed. Example: with the flag
                  // off and the server listing reminders:read, the list holds passwords:write
                  // delete, then reminders:read.
                  boolean optionalScopesEnabled = (Boolean) session2.defaultContext.a();
                  List<String> optionalScopes = SyncSupport.oauthScopes;
                  v6.i_2.e(supported, "supported");
                  kotlin.collections.builders.ListBuilder newList = f3.a_2.E();
                  newList.add("passwords:write delete");
                  if (supported.contains("reminders:read")) {
                     newList.add("reminders:read");
                  }
                  if (optionalScopesEnabled) {
                     boolean allSupported = true;
                     for (String item : optionalScopes) {
                        if (!supported.contains(item)) {
                           allSupported = false;
                           break;
                        }
                     }
                     if (allSupported) {
                        newList.addAll(optionalScopes);
                     }
                  }
                  param = g6.n_2.G0(f3.a_2.n(newList), " ", null, null, null, 62);
               }
               v6.i_2.e(param, "scope");
               String authBase = SyncSupport.validateOrigin(origin);
               // Client id, callback, challenge and state all pass the same requirement check
               // before the authorization URL is built.
               if (d7.f_2.O0(clientId) || d7.f_2.O0("brightnote://oauth/callback") || d7.f_2.O0(challenge) || d7.f_2.O0(oauthState)) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
               kotlin.Pair[] queryPairs = new kotlin.Pair[7];
               queryPairs[0] = new kotlin.Pair("response_type", "code");
               queryPairs[1] = new kotlin.Pair("client_id", clientId);
               queryPairs[2] = new kotlin.Pair("redirect_uri", "brightnote://oauth/callback");
               queryPairs[3] = new kotlin.Pair("scope", param);
               queryPairs[4] = new kotlin.Pair("state", oauthState);
               queryPairs[5] = new kotlin.Pair("code_challenge", challenge);
               queryPairs[6] = new kotlin.Pair("code_challenge_method", "S256");
               // The seven pairs go through a list step and back to an array, and buildQuery then
               // encodes them as the query appended to /oauth/authorize.
               kotlin.Pair[] updatedQueryPairs = (kotlin.Pair[]) g6.n_2.L0(g6.m_2.c0(queryPairs), g6.v_2.d).toArray(new kotlin.Pair[0]);
               String query = SyncSupport.buildQuery(Arrays.copyOf(updatedQueryPairs, updatedQueryPairs.length));
               String authUrl = StringFormat.concat(authBase, "/oauth/authorize?", query);
               // The body returns Unit as soon as the URL is handed to accountStore and does not
               // wait for the callback.
               session2.accountStore.openUrl(authUrl);
               return f6.p_2.a;
            }
            case 4: {
               f3.a_2.f0(value);
               long lastSynced = viewModel.syncManager.lastSyncedAt();
               // The sync time is boxed so that o can return it as an Object.
               return new Long(lastSynced);
            }
            case 5: {
               f3.a_2.f0(value);
               // True only when a header exists and carries a wrappedVk. A null header, a null
               // wrappedVk or any exception from readHeader yields false. Case 7 and the default
               // branch repeat this body.
               VaultRepository vault = viewModel.vaultField;
               try {
                  DiskStore header = vault.readHeader();
                  String envelope;
                  if (header != null) {
                     envelope = header.wrappedVk;
                  } else {
                     envelope = null;
                  }
                  if (envelope == null) {
                     encrypted = false;
                  }
               } catch (Exception e) {
                  encrypted = false;
               }
               return encrypted;
            }
            case 6:
               f3.a_2.f0(value);
               return viewModel.vaultField.readHeader(); // the header holds the vault's status (attempts, lock, recovery)
            case 7: {
               f3.a_2.f0(value);
               VaultRepository vault = viewModel.vaultField;
               try {
                  DiskStore header = vault.readHeader();
                  String envelope;
                  if (header != null) {
                     envelope = header.wrappedVk;
                  } else {
                     envelope = null;
                  }
                  if (envelope == null) {
                     encrypted = false;
                  }
               } catch (Exception e) {
                  encrypted = false;
               }
               return encrypted;
            }
            case 8: {
               f3.a_2.f0(value);
               // An empty outbox yields null rather than zero; otherwise the Upload lengths are
               // summed in a long, so uploads of 100 and 250 give 350.
               ArrayList list = app.sync.BlobStore.of(viewModel.syncManager).state().pendingUploads(); // the outbox's pending uploads
               if (list.isEmpty()) {
                  list = null;
               }
               Long total;
               if (list != null) {
                  int size = list.size();
                  long sum = 0L;
                  while (index < size) {
                     Object item = list.get(index);
                     index++;
                     sum += ((Upload) item).length;
                  }
                  total = new Long(sum);
               } else {
                  total = null;
               }
               return total;
            }
            default: {
               f3.a_2.f0(value);
               VaultRepository vault = viewModel.vaultField;
               try {
                  DiskStore header = vault.readHeader();
                  String envelope;
                  if (header != null) {
                     envelope = header.wrappedVk;
                  } else {
                     envelope = null;
                  }
                  if (envelope == null) {
                     encrypted = false;
                  }
               } catch (Exception e) {
                  encrypted = false;
               }
               return encrypted;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as NoSuchAlgorithmException from MessageDigest, leave o as
         // they are, without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so this rethrows the original Throwable and never
    * returns. Its declared RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
