// Compose-foundation internal TextFieldKeyInput (no public counterpart), as the copied key-input code in
// app.vault.CallbackRouter case 6 reads it.
package app.ralvotro;

import android.view.KeyEvent;

import java.util.List;

import app.core.InputState;
import app.textinput.TextRange;

public abstract class TextInputSession {
    /** The key-to-edit-command table: 0 when a key has no command. */
    public interface KeyMapping {
        int map(KeyEvent event);
    }

    /** The field's state holder: its current text layout. */
    public interface Host {
        Object layoutResult();
    }

    public InputState inputState;
    public boolean enabled;
    public DeadKeyState deadKeys;
    public KeyMapping keyMap;
    public TextRange selection;
    public Object composition;
    public Host session;
    public kotlin.jvm.functions.Function1<Object, Object> onChange;
    public SessionObserver observer;

    /** Sends edit commands to the text input service. */
    public abstract void apply(List<?> commands);
}
