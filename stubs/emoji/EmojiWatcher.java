// emoji2's EmojiTextWatcher (not public): its view, enabled flag and init callback; processText runs
// EmojiCompat over the view's text once it has loaded.
package emoji;

import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public class EmojiWatcher {
    public final EditText view;
    public boolean enabled = true;
    public EmojiCompat.InitCallback initCallback;

    public EmojiWatcher(EditText view) {
        this.view = view;
    }

    public static void processText(EditText view, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && view != null && view.isAttachedToWindow()) {
            EmojiCompat.get().process(view.getEditableText());
        }
    }
}
