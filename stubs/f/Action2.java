// androidx.activity.result.ActivityResultLauncher (the launcher chain, see app.activity.ActivityLauncher); invoke = launch.
package f;

import androidx.activity.result.ActivityResultLauncher;

public class Action2<I> extends result.Action2<I> {
    public Action2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }

    public void invoke(I input) {
        launch(input);
    }
}
