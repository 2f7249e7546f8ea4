// emoji2's EmojiTextWatcher (not public): runs EmojiCompat over inserted text once it has loaded.
package g4;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

public class i_2 implements TextWatcher {
    private final EditText view;

    public i_2(EditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text typed while EmojiCompat loads stays unprocessed; emoji2's watcher registers an init
        // callback instead.
        if (!view.isInEditMode() && before <= count && s instanceof Spannable && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
