package app.sync;

/** A file refused for a login: the reason and, for TOO_LARGE, the plan's limit for one file in bytes (0: unknown). */
public final class FileRejectedException extends Exception {
    public final FileRejection reason;
    public final long limit;

    public FileRejectedException(FileRejection reason, long limit) {
        super(reason.name());
        this.reason = reason;
        this.limit = limit;
    }
}
