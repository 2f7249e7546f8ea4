// androidx.activity.Cancellable.
package app.tasks;

public interface Cancellable extends androidx.activity.Cancellable {
}
