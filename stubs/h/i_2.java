// androidx.activity.result.ActivityResultLauncher (shares app.activity.ActivityLauncher).
package h;

import androidx.activity.result.ActivityResultLauncher;

public class i_2<I> extends app.activity.LaunchCallback<I> {
    public i_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
