// androidx.activity.result.ActivityResultLauncher, forwarding to a registered launcher. The launcher
// names chain ActivityLauncher <- LaunchCallback <- h.i_2 <- support.Action2 <- result.Action2 <- f.Action2
// <- common.Action2 <- f.j_2; wrap registered launchers in the last one so that every name's cast holds.
package app.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class ActivityLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public ActivityLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
