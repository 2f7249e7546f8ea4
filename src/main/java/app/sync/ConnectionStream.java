/*
 * Pairs a response body stream with a ConnectionCloser, so closing the stream also disconnects;
 * the status and header map passed to the constructor are not kept.
 */
package app.sync;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

/**
 * A body stream whose {@link #close} also ends the connection.
 */
public final class ConnectionStream implements Closeable {
    public final InputStream stream;
    public final ConnectionCloser connection;

    public ConnectionStream(int status, LinkedHashMap<String, String> headers, InputStream stream, ConnectionCloser connection) {
        this.stream = stream;
        this.connection = connection;
    }

    @Override
    public final void close() throws IOException {
        ConnectionCloser connection = this.connection;
        try {
            stream.close();
        } finally {
            // Runs in finally, so the connection is disconnected even when closing the stream
            // throws; that exception still propagates afterwards.
            connection.invoke();
        }
    }
}
