// emoji2: EmojiProcessor.EmojiProcessCallback (package-private in androidx.emoji2.text, so the decompiled
// callback copies implement this stand-in): handleMatch per matched span, getResult at the end.
package matching;

public interface InputFilter {
    Object getResult();

    boolean handleMatch(CharSequence source, int start, int end, MatchState match);
}
