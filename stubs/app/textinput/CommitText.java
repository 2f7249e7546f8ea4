package app.textinput;

import androidx.compose.ui.text.input.CommitTextCommand;

/** CommitTextCommand (final): boxes c. */
public final class CommitText {
    public final CommitTextCommand c;

    public CommitText(String text, int newCursorPosition) {
        c = new CommitTextCommand(text, newCursorPosition);
    }
}
