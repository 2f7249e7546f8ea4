// emoji2's EmojiEditableFactory (not public): a = its lock, b = the shared instance, c = the
// DynamicLayout watcher class that SpannableBuilder keeps first.
package g4;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public class a_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile a_2 b;
    public static Class<?> c;

    @Override
    public Editable newEditable(CharSequence source) {
        return c != null ? SpannableBuilder.create(c, source) : super.newEditable(source);
    }
}
