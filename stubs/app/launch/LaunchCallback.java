// androidx.activity.compose's ActivityResultLauncherHolder: launcher (nothing makes the CleanupTask
// kind that reads it, so this is the smallest stand-in).
package app.launch;

public class LaunchCallback {
    public app.results.LauncherHandle launcher;
}
