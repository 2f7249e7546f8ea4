// emoji2 EmojiProcessor.EmojiProcessCallback (package-private there): i = handleEmoji.
package e4;

public interface r_2 {
    boolean i(CharSequence text, int start, int end, z_2 rasterizer);

    Object getResult();
}
