// TwaLauncher's launch step (android-browser-helper): runs owner.launch(builder, completion).
package tasks;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class ReturnedInfo implements Runnable {
    private final app.launch.LaunchSession owner;
    private final TrustedWebActivityIntentBuilder builder;
    private final Runnable completion;

    public ReturnedInfo(app.launch.LaunchSession owner, TrustedWebActivityIntentBuilder builder, Runnable completion, int kind) {
        this.owner = owner;
        this.builder = builder;
        this.completion = completion;
    }

    @Override
    public void run() {
        owner.launch(builder, completion);
    }
}
