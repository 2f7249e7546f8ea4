// Stand-in for the account servers the app talks to (the `*.example` origins): OAuth
// (authorization-server metadata, dynamic client registration, authorize, token, revoke), the
// account (`/api/me`), the passwords relay (PasswordsRelay), the reminders API (RemindersApi), the breach-check range API
// (BreachRange), the release host (ReleaseHost), the contacts API (ContactsApi) and a site's Digital Asset Links
// (assetLinks). Started by tests and the launcher on
// this machine, never by the app. It listens on loopback only: an HTTPS server with a certificate made at start for the
// origins' host names, and an HTTP CONNECT proxy in front of it. A test points the JVM at it with
// the JVM's own settings (https.proxyHost/https.proxyPort and the default SSL socket factory, see
// pointJvmHere), so the app keeps its literal origins and its origin checks.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one HTTPS server on a loopback port, with a certificate that keytool generates at
 * construction for every name in HOSTS, and routes each request by path (and, for releases, by
 * Host) to the OAuth handlers here or to the relay, reminders, releases, breach-range, contacts or
 * asset-links parts it owns. A CONNECT proxy on a second loopback port tunnels raw bytes to that
 * server, but only for hosts in HOSTS. Callers construct it, then call pointJvmHere, and close
 * undoes both the proxy settings and the socket factory. The token maps are shared state: the
 * sub-APIs check bearer tokens through grantOf.
 */
public final class StandInServer implements AutoCloseable {
    /** The host names the certificate is made for (the origins the code names). */
    public static final String[] HOSTS = {
            "vault.example", "staging.vault.example", "sync.example", "brightnote.example",
            "lanternbox.example", "northbook.example", "almanac.example", "larkspur.example", ReleaseHost.HOST, "shop.example",
    };
    public static final String BUILT_IN_CLIENT = "brightnote-android";
    public static final String[] SCOPES = {"passwords:write", "delete", "reminders:read", "contacts:read", "contacts:write"};
    public static final int ACCESS_SECONDS = 3600;

    /** One signed-in user of the stand-in: the one the authorize step consents for. */
    public volatile long userId = 1001L;
    public volatile String userEmail = "user@vault.example";
    /** Whether the user's plan includes contacts (the membership's features). */
    public volatile boolean contactsPlan = true;

    public final PasswordsRelay relay = new PasswordsRelay(this);
    public final RemindersApi reminders = new RemindersApi(this);
    public final ReleaseHost releases = new ReleaseHost();
    public final BreachRange breachRange = new BreachRange();
    public final ContactsApi contacts = new ContactsApi(this);
    /** Digital Asset Links statements served at https://<host>/.well-known/assetlinks.json, by host. */
    public final Map<String, String> assetLinks = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> clients = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> codes = new ConcurrentHashMap<>();
    /** access token -> {user, client_id, scope, expires_at_ms} */
    private final Map<String, JSONObject> accessTokens = new ConcurrentHashMap<>();
    /** refresh token -> {user, client_id, scope} */
    private final Map<String, JSONObject> refreshTokens = new ConcurrentHashMap<>();

    private final HttpsServer https;
    private final SSLContext serverTls;
    private final SSLContext clientTls;
    private final ServerSocket proxy;
    private javax.net.ssl.SSLSocketFactory previousSockets;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });

    public StandInServer() throws Exception {
        clients.put(BUILT_IN_CLIENT, new JSONObject().put("client_id", BUILT_IN_CLIENT)
                .put("redirect_uris", new JSONArray().put("brightnote://oauth/callback")));
        char[] pass = "stand-in".toCharArray();
        KeyStore keys = makeKeyStore(pass);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        serverTls = SSLContext.getInstance("TLS");
        serverTls.init(kmf.getKeyManagers(), null, random);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in", keys.getCertificate("stand-in"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        clientTls = SSLContext.getInstance("TLS");
        clientTls.init(null, tmf.getTrustManagers(), random);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverTls));
        https.setExecutor(pool);
        https.createContext("/", this::handle);
        https.start();
        proxy = new ServerSocket(0, 50, loopback);
        pool.execute(this::acceptTunnels);
    }

    /** The port of the CONNECT proxy (https.proxyPort). */
    public int proxyPort() {
        return proxy.getLocalPort();
    }

    /**
     * Points this JVM's HTTPS at the stand-in: the proxy for every https host, and a trust store
     * that holds the stand-in's certificate. The app's URLs and origin checks are unchanged.
     */
    public void pointJvmHere() {
        if (previousSockets == null) previousSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
        System.setProperty("https.proxyHost", proxy.getInetAddress().getHostAddress());
        System.setProperty("https.proxyPort", Integer.toString(proxyPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.getSocketFactory());
        acceptPatch();
    }

    /**
     * Android's HttpURLConnection sends PATCH (the contacts client's edits); the JVM's refuses every method
     * outside its own list. The host's part: that list gains PATCH, as on Android.
     */
    private static void acceptPatch() {
        try {
            java.lang.reflect.Field list = java.net.HttpURLConnection.class.getDeclaredField("methods");
            java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            Object base = unsafe.staticFieldBase(list);
            long offset = unsafe.staticFieldOffset(list);
            String[] methods = (String[]) unsafe.getObjectVolatile(base, offset);
            if (java.util.Arrays.asList(methods).contains("PATCH")) return;
            String[] grown = java.util.Arrays.copyOf(methods, methods.length + 1);
            grown[methods.length] = "PATCH";
            unsafe.putObjectVolatile(base, offset, grown);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the JVM's HttpURLConnection cannot be taught PATCH", e);
        }
    }

    @Override
    public void close() throws IOException {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        if (previousSockets != null) HttpsURLConnection.setDefaultSSLSocketFactory(previousSockets);
        proxy.close();
        https.stop(0);
        pool.shutdownNow();
    }

    // --- OAuth -------------------------------------------------------------------------------

    /**
     * What the browser does at /oauth/authorize: the stand-in consents for its one user and
     * answers with the redirect, so a test can hand the callback URL to the app.
     */
    public String authorize(String authorizeUrl) throws Exception {
        Map<String, String> q = parseForm(authorizeUrl.substring(authorizeUrl.indexOf('?') + 1));
        String redirect = q.getOrDefault("redirect_uri", "");
        JSONObject client = clients.get(q.getOrDefault("client_id", ""));
        if (client == null || !contains(client.getJSONArray("redirect_uris"), redirect)) {
            throw new IOException("unknown client or redirect");
        }
        String state = q.getOrDefault("state", "");
        if (!"code".equals(q.get("response_type")) || !"S256".equals(q.get("code_challenge_method"))
                || q.getOrDefault("code_challenge", "").isEmpty()) {
            return redirect + "?error=invalid_request&state=" + enc(state);
        }
        // A code here has no expiry and lasts until the token endpoint consumes it, while OAuth
        // requires authorization codes to be short-lived.
        String code = token();
        codes.put(code, new JSONObject().put("client_id", q.get("client_id")).put("redirect_uri", redirect)
                .put("challenge", q.get("code_challenge")).put("scope", q.getOrDefault("scope", ""))
                .put("user", userId));
        return redirect + "?code=" + enc(code) + "&state=" + enc(state);
    }

    /** The user and scope of a live access token, or null. */
    public JSONObject grantOf(HttpExchange ex) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        JSONObject grant = accessTokens.get(auth.substring(7).trim());
        if (grant == null || grant.getLong("expires_at_ms") < System.currentTimeMillis()) return null;
        return grant;
    }

    /** Ends every access token now (as the clock passing their expiry would). */
    public void expireAccessTokens() throws Exception {
        for (JSONObject grant : accessTokens.values()) grant.put("expires_at_ms", 0L);
    }

    public boolean isRevoked(String refreshToken) {
        return !refreshTokens.containsKey(refreshToken);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/.well-known/oauth-authorization-server") && method.equals("GET")) {
                String issuer = "https://" + host(ex);
                JSONArray scopes = new JSONArray();
                for (String s : SCOPES) scopes.put(s);
                send(ex, 200, new JSONObject().put("issuer", issuer)
                        .put("authorization_endpoint", issuer + "/oauth/authorize")
                        .put("token_endpoint", issuer + "/oauth/token")
                        .put("registration_endpoint", issuer + "/oauth/register")
                        .put("revocation_endpoint", issuer + "/oauth/revoke")
                        .put("scopes_supported", scopes)
                        .put("code_challenge_methods_supported", new JSONArray().put("S256")));
            } else if (path.equals("/oauth/register") && method.equals("POST")) {
                register(ex);
            } else if (path.equals("/oauth/authorize") && method.equals("GET")) {
                String location = authorize(ex.getRequestURI().toString());
                ex.getResponseHeaders().set("Location", location);
                ex.sendResponseHeaders(302, -1);
                ex.close();
            } else if (path.equals("/oauth/token") && method.equals("POST")) {
                tokenEndpoint(ex);
            } else if (path.equals("/oauth/revoke") && method.equals("POST")) {
                Map<String, String> form = parseForm(readBody(ex));
                String t = form.getOrDefault("token", "");
                JSONObject grant = refreshTokens.remove(t);
                accessTokens.remove(t);
                if (grant != null) {
                    accessTokens.values().removeIf(a -> a.optString("refresh").equals(t));
                }
                send(ex, 200, new JSONObject());
            } else if (path.equals("/api/me") && method.equals("GET")) {
                JSONObject grant = grantOf(ex);
                if (grant == null) {
                    send(ex, 401, new JSONObject().put("error", "invalid_token"));
                    return;
                }
                JSONArray features = new JSONArray().put("passwords");
                if (contactsPlan) features.put("contacts");
                send(ex, 200, new JSONObject()
                        .put("user", new JSONObject().put("id", grant.getLong("user")).put("email", userEmail))
                        .put("membership", new JSONObject().put("features", features)));
            } else if (host(ex).equals(ReleaseHost.HOST) && path.startsWith(ReleaseHost.BASE)) {
                releases.handle(ex, path.substring(ReleaseHost.BASE.length()));
            } else if (path.equals(ContactsApi.BASE) || path.startsWith(ContactsApi.BASE + "/")) {
                contacts.handle(ex, path.substring(ContactsApi.BASE.length()));
            } else if (path.equals("/.well-known/assetlinks.json") && assetLinks.containsKey(host(ex))) {
                byte[] body = assetLinks.get(host(ex)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            } else if (path.startsWith(RemindersApi.BASE)) {
                reminders.handle(ex, path.substring(RemindersApi.BASE.length()));
            } else if (path.startsWith(BreachRange.BASE) && method.equals("GET")) {
                breachRange.handle(ex, path.substring(BreachRange.BASE.length()));
            } else if (path.startsWith(PasswordsRelay.BASE)) {
                relay.handle(ex, ex.getRequestURI().getRawPath().substring(PasswordsRelay.BASE.length()));
            } else {
                send(ex, 404, new JSONObject().put("error", "not_found"));
            }
        } catch (Exception e) {
            try {
                send(ex, 500, new JSONObject().put("error", "server_error").put("detail", String.valueOf(e)));
            } catch (Exception unsent) {
                ex.close();
            }
        }
    }

    private void register(HttpExchange ex) throws Exception {
        JSONObject body = new JSONObject(readBody(ex));
        JSONArray redirects = body.optJSONArray("redirect_uris");
        if (redirects == null || redirects.length() == 0 || !"none".equals(body.optString("token_endpoint_auth_method"))) {
            send(ex, 400, new JSONObject().put("error", "invalid_client_metadata"));
            return;
        }
        String id = "client-" + token().substring(0, 12);
        clients.put(id, new JSONObject().put("client_id", id).put("client_name", body.optString("client_name"))
                .put("redirect_uris", redirects));
        send(ex, 201, new JSONObject().put("client_id", id).put("redirect_uris", redirects)
                .put("token_endpoint_auth_method", "none"));
    }

    private void tokenEndpoint(HttpExchange ex) throws Exception {
        Map<String, String> form = parseForm(readBody(ex));
        String grantType = form.getOrDefault("grant_type", "");
        String clientId = form.getOrDefault("client_id", "");
        JSONObject grant;
        if (grantType.equals("authorization_code")) {
            JSONObject code = codes.remove(form.getOrDefault("code", ""));
            if (code == null || !code.getString("client_id").equals(clientId)
                    || !code.getString("redirect_uri").equals(form.get("redirect_uri"))
                    || !code.getString("challenge").equals(s256(form.getOrDefault("code_verifier", "")))) {
                send(ex, 400, new JSONObject().put("error", "invalid_grant"));
                return;
            }
            grant = new JSONObject().put("user", code.getLong("user")).put("client_id", clientId)
                    .put("scope", code.getString("scope"));
        } else if (grantType.equals("refresh_token")) {
            // A refresh here always gives back the whole stored scope and ignores any scope field
            // in the form, while OAuth lets a refresh request ask for a narrower scope.
            JSONObject old = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (old == null || !old.getString("client_id").equals(clientId)) {
                send(ex, 400, new JSONObject().put("error", "invalid_grant"));
                return;
            }
            grant = old;
        } else {
            send(ex, 400, new JSONObject().put("error", "unsupported_grant_type"));
            return;
        }
        String access = token();
        String refresh = token();
        refreshTokens.put(refresh, new JSONObject(grant.toString()));
        accessTokens.put(access, new JSONObject(grant.toString()).put("refresh", refresh)
                .put("expires_at_ms", System.currentTimeMillis() + ACCESS_SECONDS * 1000L));
        send(ex, 200, new JSONObject().put("access_token", access).put("refresh_token", refresh)
                .put("token_type", "Bearer").put("expires_in", ACCESS_SECONDS).put("scope", grant.getString("scope")));
    }

    // --- transport ---------------------------------------------------------------------------

    /** CONNECT host:443 → a byte tunnel to the HTTPS server (the TLS runs end to end inside). */
    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                pool.execute(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String request = readHead(in);
            OutputStream out = c.getOutputStream();
            if (!request.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String target = request.split(" ")[1];
            String host = target.contains(":") ? target.substring(0, target.lastIndexOf(':')) : target;
            if (!java.util.Arrays.asList(HOSTS).contains(host.toLowerCase(java.util.Locale.ROOT))) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                pool.execute(() -> pipe(upstream, c));
                pipe(c, upstream);
            }
        } catch (IOException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        int matched = 0;
        while (matched < 4 && (b = in.read()) >= 0) {
            head.write(b);
            matched = (b == '\r' || b == '\n') ? matched + 1 : 0;
        }
        return head.toString("US-ASCII");
    }

    /** A key pair and a self-signed certificate for HOSTS, made by the JDK's keytool. */
    private static KeyStore makeKeyStore(char[] pass) throws Exception {
        File dir = Files.createTempDirectory("stand-in-tls").toFile();
        File file = new File(dir, "server.p12");
        StringBuilder san = new StringBuilder("SAN=");
        for (int i = 0; i < HOSTS.length; i++) san.append(i == 0 ? "" : ",").append("dns:").append(HOSTS[i]);
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "EC",
                "-groupname", "secp256r1", "-validity", "2", "-dname", "CN=vault.example", "-ext", san.toString(),
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(pass),
                "-keypass", new String(pass)).redirectErrorStream(true).start();
        byte[] log = p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) throw new IOException("keytool: " + new String(log, StandardCharsets.UTF_8));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(file)) {
            ks.load(in, pass);
        }
        file.delete();
        dir.delete();
        return ks;
    }

    // --- helpers -----------------------------------------------------------------------------

    String token() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static boolean contains(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) return true;
        }
        return false;
    }

    public static String s256(String verifier) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
    }

    static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null ? "vault.example" : h.replaceFirst(":\\d+$", "");
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null) return out;
        for (String part : text.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int code, Object json) throws Exception {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
