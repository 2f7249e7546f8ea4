package passwords;

/** A CSV password export that could not be read; message says why. */
public final class ParseFailed {
    public final String message;

    public ParseFailed(String message) {
        this.message = message;
    }
}
