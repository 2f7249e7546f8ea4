// androidx.emoji2.text.EmojiCompat.GlyphChecker.
package e4;

public interface g_2 extends androidx.emoji2.text.EmojiCompat.GlyphChecker {
}
