/*
 * Function object that ends an HttpURLConnection through disconnect and returns Unit;
 * ConnectionStream and UploadWatchdog each keep one, so a stream close or the watchdog can end the
 * connection.
 */
package app.sync;

import java.net.HttpURLConnection;

/** Disconnects the connection; every variant does the same. */
public final class ConnectionCloser implements u6.Function0 {
    public final HttpURLConnection connection;

    public ConnectionCloser(HttpURLConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    /**
     * Set in the constructor; its only use is choosing the switch branch in invoke.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                connection.disconnect();
                break;
            default: {
                HttpURLConnection connection = this.connection;
                connection.disconnect();
                break;
            }
        }
        // Returning Unit satisfies the Function0 contract of producing a value.
        return core.Unit.INSTANCE;
    }
}
