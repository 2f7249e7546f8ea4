// Compose's focus direction as the copied focus-interop code (app.vault.CallbackRouter cases 1, 2, 5) reads it:
// androidx.compose.ui.focus.FocusDirection, a value class over an int (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up,
// 6 Down, 7 Enter, 8 Exit) that Java sees boxed. Only the value is read.
package app.focus;

public final class FocusDirectionEvent {
    public final int direction;

    public FocusDirectionEvent(int direction) {
        this.direction = direction;
    }
}
