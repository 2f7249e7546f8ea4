// The launcher androidx.activity.result.ActivityResultRegistry.register returns: its registry and key.
package app.results;

import androidx.activity.result.ActivityResultRegistry;

public class LauncherHandle {
    public ActivityResultRegistry registry;
    public String key;
}
