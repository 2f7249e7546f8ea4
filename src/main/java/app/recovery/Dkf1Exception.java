/*
 * Pairs a message and optional cause with an ErrorKind naming the failure category.
 */
package app.recovery;

public final class Dkf1Exception extends Exception {
    public final ErrorKind kind;

    public Dkf1Exception(ErrorKind kind, String message, Exception cause) {
        super(message, cause);
        this.kind = kind;
    }
}
