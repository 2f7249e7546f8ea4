// androidx.activity.result.ActivityResultLauncher (the launcher chain, see app.activity.ActivityLauncher).
package result;

import androidx.activity.result.ActivityResultLauncher;

public class Action2<I> extends support.Action2<I> {
    public Action2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
