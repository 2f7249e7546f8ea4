/*
 * Signals that a file was not added, keeping its UploadFailure and size; the message embeds the
 * failure's text.
 */
package app.sync;

public final class FileNotAddedException extends HttpException {
    public final UploadFailure failure;
    public final long size;

    public FileNotAddedException(UploadFailure failure, long size) {
        super("the file was not added: " + failure, 0);
        this.failure = failure;
        this.size = size;
    }
}
