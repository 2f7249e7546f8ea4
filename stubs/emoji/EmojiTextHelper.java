// androidx.emoji2.viewsintegration.EmojiTextViewHelper (final).
package emoji;

import android.widget.TextView;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class EmojiTextHelper {
    public final EmojiTextViewHelper helper;

    public EmojiTextHelper(TextView view) {
        helper = new EmojiTextViewHelper(view);
    }
}
