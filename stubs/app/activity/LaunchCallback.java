// androidx.activity.result.ActivityResultLauncher (shares app.activity.ActivityLauncher).
package app.activity;

import androidx.activity.result.ActivityResultLauncher;

public class LaunchCallback<I> extends ActivityLauncher<I> {
    public LaunchCallback(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
