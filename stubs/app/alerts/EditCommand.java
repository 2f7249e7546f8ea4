// Compose-foundation internal: the body of TextFieldKeyInput's key-command dispatch (no public counterpart), as
// the copied key-input code in app.vault.CallbackRouter case 6 runs it on an EditingBuffer.
package app.alerts;

import app.core.EditingBuffer;
import app.ralvotro.TextInputSession;
import app.runtime.BooleanRef;

public class EditCommand {
    public final int command;
    public final TextInputSession session;
    public final BooleanRef consumed;

    public EditCommand(int command, TextInputSession session, BooleanRef consumed) {
        this.command = command;
        this.session = session;
        this.consumed = consumed;
    }

    /** The key commands themselves are Compose's own and are not copied into this build. */
    public void execute(EditingBuffer buffer) {
        throw new UnsupportedOperationException("Compose text-field key command " + command);
    }
}
