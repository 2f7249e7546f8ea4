// Compose-foundation internal TextFieldPreparedSelection (no public counterpart), as the copied key-input code in
// app.vault.CallbackRouter case 6 uses it: the text and selection an edit command works on.
package app.core;

import app.textinput.TextRange;

public final class EditingBuffer {
    /** The selection (packed text range) after the command. */
    public long cursor;
    /** The text after the command. */
    public String selection;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final InputState state;

    public EditingBuffer(TextRange value, Object offsetMapping, Object layoutResult, InputState state) {
        this.cursor = value.range;
        this.selection = value.text;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
    }
}
