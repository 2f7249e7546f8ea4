// androidx.emoji2.text.EmojiCompat as Compose's emoji status reads it: a() = get(), b() = load state
// (failed while EmojiCompat is not configured), g = registerInitCallback.
package e4;

import androidx.emoji2.text.EmojiCompat;

public class k_2 {
    private static final k_2 INSTANCE = new k_2();

    public static k_2 a() {
        return INSTANCE;
    }

    public int b() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : EmojiCompat.LOAD_STATE_FAILED;
    }

    public void g(EmojiCompat.InitCallback callback) {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().registerInitCallback(callback);
        }
    }
}
