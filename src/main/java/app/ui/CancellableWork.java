package app.ui;

/**
 * Work told when the coroutine resumed with it is cancelled (MultiModeCallback kind 1, a resume's
 * onCancellation handler, forwards the cause).
 */
public interface CancellableWork {
    void onCancellation(Throwable cause);
}
