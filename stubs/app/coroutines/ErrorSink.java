// A receiver of read failures (app.vault.CallbackRouter case 3 hands the Throwable on): the project's
// one-method error callback under the name that case uses.
package app.coroutines;

public interface ErrorSink {
    void report(Throwable failure);
}
