// The launcher androidx.activity.result.ActivityResultRegistry.register returns: its registry and key.
package app.results;

import androidx.activity.result.ActivityResultRegistry;

public class LauncherHandle {
    public Registry registry;
    public String key;

    /** The registry with its unregister(key) (internal in activity 1.9: JVM name unregister$activity_release). */
    public static class Registry {
        public final ActivityResultRegistry real;

        public Registry(ActivityResultRegistry real) {
            this.real = real;
        }

        public void unregister(String key) {
            real.unregister$activity_release(key);
        }
    }
}
