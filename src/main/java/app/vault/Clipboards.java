/*
 * Puts secret text on the system clipboard flagged as sensitive, then posts a main-thread check
 * that runs CLEAR_AFTER_MS later and clears the clipboard only if its first item still holds the
 * same text, so a later copy is left alone.
 */
package app.vault;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;

/**
 * Copies a secret to the clipboard, marked sensitive, and clears it again after 20 seconds unless
 * something else was copied meanwhile (the screens say "Clipboard clears in 20s.").
 */
public class Clipboards {
    public static final long CLEAR_AFTER_MS = 20_000L;

    public static void copy(Context context, String label, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // Without a clipboard service nothing is copied and no clear is scheduled.
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText(label, text);
        PersistableBundle extras = new PersistableBundle();
        // Before API 33 the constant is unavailable, so the same extra is set by its literal key.
        extras.putBoolean(Build.VERSION.SDK_INT >= 33 ? ClipDescription.EXTRA_IS_SENSITIVE : "android.content.extra.IS_SENSITIVE", true);
        clip.getDescription().setExtras(extras);
        clipboard.setPrimaryClip(clip);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ClipData current = clipboard.getPrimaryClip();
            // A null item text compares as "", so an empty copied text still matches.
            if (current != null && current.getItemCount() > 0 && text.contentEquals(current.getItemAt(0).getText() == null ? "" : current.getItemAt(0).getText())) {
                // clearPrimaryClip exists from API 28; older versions overwrite with an empty clip
                // instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    clipboard.clearPrimaryClip();
                } else {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                }
            }
        }, CLEAR_AFTER_MS);
    }
}
