package app.vault.util;

/**
 * A byte-bodied HTTP answer of any status, as the shared sync client's executeRequest returns it (the
 * contacts photo calls): the raw body and the status code.
 */
public final class HttpResult {
    public final byte[] body;
    public final int code;

    public HttpResult(byte[] body, int code) {
        this.body = body;
        this.code = code;
    }
}
