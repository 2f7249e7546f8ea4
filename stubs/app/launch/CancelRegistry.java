// androidx.activity.OnBackPressedCallback's cancellables (private there); nothing makes the
// CleanupTask kind that reads it, so this is the smallest stand-in.
package app.launch;

import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings("rawtypes")
public class CancelRegistry {
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
}
