package app.input;

import android.graphics.Rect;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.text.input.internal.EditorInfo_androidKt;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import o2.i0_2;

import u2.a0_2;

/**
 * The input-method request of one text input session (foundation's LegacyTextInputMethodRequest): built for the
 * session's view with the node's localToScreen reference and the view's input-method manager (session), set up by
 * startInput with the field's value, IME options and callbacks, and asked by the platform for connections. Every
 * connection it creates is kept weakly in sessions; state is the value the IME last heard of, cursorRect the focused
 * rectangle, imeState the cursor-anchor state.
 */
public final class InputConnection implements PlatformTextInputMethodRequest {
    public final View view;
    public final LocalToScreenRef localToScreen;
    public final CsvLine session;
    public final ImeState imeState;
    public final List sessions = new ArrayList();
    public a0_2 state;
    public u2.n_2 imeOptions;
    public d0.j_2 onEditCommand;
    public l0.u_2 onImeActionPerformed;
    public Rect cursorRect;

    public InputConnection(View view, LocalToScreenRef localToScreen, CsvLine session) {
        this.view = view;
        this.localToScreen = localToScreen;
        this.session = session;
        this.imeState = new ImeState(session);
    }

    public final void startInput(a0_2 value, u2.n_2 imeOptions, d0.j_2 onEditCommand, l0.u_2 onImeActionPerformed) {
        this.state = value;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeActionPerformed = onImeActionPerformed;
    }

    /**
     * Fills the editor info with the field's input type and IME options (as foundation's EditorInfo update does) and
     * the current selection, and registers a new connection.
     */
    @Override
    public final android.view.inputmethod.InputConnection createInputConnection(EditorInfo outAttributes) {
        outAttributes.inputType = InputType.TYPE_CLASS_TEXT;
        outAttributes.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN;
        if (this.state != null) {
            outAttributes.initialSelStart = i0_2.e(this.state.b);
            outAttributes.initialSelEnd = i0_2.d(this.state.b);
            if (this.imeOptions != null) {
                r0.Calls.call(EditorInfo_androidKt.class, "update-pLxbY9I", outAttributes, this.state.v.getText(), this.state.b, this.imeOptions.o, null);
            }
        }
        ConnectionEntry entry = new ConnectionEntry(this);
        this.sessions.add(new WeakReference(entry));
        return entry;
    }
}
