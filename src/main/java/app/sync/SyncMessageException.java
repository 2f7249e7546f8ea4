/*
 * An HttpException that carries only a message and always passes 0 for the second constructor
 * argument.
 */
package app.sync;

public final class SyncMessageException extends HttpException
{
    public SyncMessageException(String message)
    {
        super(message, 0);
        runtime.Intrinsics.checkNotNullParameter(message, "message");
    }
}
