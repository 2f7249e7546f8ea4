// The EmojiCompat.InitCallback of Compose's emoji status: sets the given MutableState to true once loaded.
package g4;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

public class c_2 extends EmojiCompat.InitCallback {
    private final Object state;

    public c_2(Object state, Object owner) {
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInitialized() {
        ((MutableState<Boolean>) state).setValue(true);
    }
}
