/*
 * Turns a Compose text field's request into the platform InputConnection an IME talks to. Edit
 * calls each become one command in a single-element list for the request's onEditCommand, and
 * reads slice the string of the held textFieldValue. Editor actions are boxed into ImeAction
 * reflectively. Once closeConnection runs, edits and actions stop reaching the request.
 * Cursor-update requests go to the request's shared ImeState under its lock.
 */
package app.input;

import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

import java.util.Collections;

import o2.i0_2;

import u2.a0_2;

/**
 * One input connection handed to the IME (foundation's RecordingInputConnection): IME edits become Compose edit
 * commands for the request's onEditCommand, editor actions ImeActions for onImeActionPerformed; reads answer from
 * textFieldValue, which TextInputServiceAdapter keeps current. active turns false when the IME closes it;
 * extractedTextMonitor and extractedTextToken are the IME's extracted-text monitoring request.
 */
public final class ConnectionEntry extends BaseInputConnection {
    /**
     * The request supplies the view, initial state, both callbacks and the ImeState; the entry
     * shares them rather than copying.
     */
    public final InputConnection request;
    /**
     * Starts as the request's state at construction; nothing in this class updates it afterwards.
     */
    public a0_2 textFieldValue;
    public boolean active = true;
    public boolean extractedTextMonitor;
    public int extractedTextToken;

    public ConnectionEntry(InputConnection request) {
        // The false tells BaseInputConnection this is not a full editor.
        super(request.view, false);
        this.request = request;
        this.textFieldValue = request.state;
    }

    /**
     * Returns false once closed so the IME sees a dead connection; with no onEditCommand the
     * command is dropped but true is still returned.
     */
    private boolean send(Object command) {
        if (!this.active) {
            return false;
        }
        if (this.request.onEditCommand != null) {
            this.request.onEditCommand.h(Collections.singletonList(command));
        }
        return true;
    }

    /**
     * Gives "" when no value is held, so the read methods never dereference null.
     */
    private String text() {
        return this.textFieldValue == null ? "" : this.textFieldValue.v.getText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return send(new CommitTextCommand(String.valueOf(text), newCursorPosition));
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return send(new SetComposingTextCommand(String.valueOf(text), newCursorPosition));
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return send(new SetComposingRegionCommand(start, end));
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return send(new DeleteSurroundingTextCommand(beforeLength, afterLength));
    }

    @Override
    public boolean finishComposingText() {
        return send(new FinishComposingTextCommand());
    }

    @Override
    public boolean setSelection(int start, int end) {
        return send(new SetSelectionCommand(start, end));
    }

    @Override
    public CharSequence getTextBeforeCursor(int length, int flags) {
        if (this.textFieldValue == null) {
            return "";
        }
        // Example: start 5, length 3 gives substring(2,5); length 10 is clamped by Math.max to
        // substring(0,5).
        int start = i0_2.e(this.textFieldValue.b);
        return text().substring(Math.max(0, start - length), start);
    }

    @Override
    public CharSequence getTextAfterCursor(int length, int flags) {
        if (this.textFieldValue == null) {
            return "";
        }
        String text = text();
        // Example: text length 8, end 6, length 5 gives substring(6,8), since the upper bound is
        // clamped to the text length.
        int end = i0_2.d(this.textFieldValue.b);
        return text.substring(end, Math.min(text.length(), end + length));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        // Null, not "", when there is no value or i0_2.b reports true for b.
        if (this.textFieldValue == null || i0_2.b(this.textFieldValue.b)) {
            return null;
        }
        return text().substring(i0_2.e(this.textFieldValue.b), i0_2.d(this.textFieldValue.b));
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // Recomputed on every call, so a later request without the monitor flag clears it; the
        // token is then left unchanged.
        this.extractedTextMonitor = (flags & GET_EXTRACTED_TEXT_MONITOR) != 0;
        if (this.extractedTextMonitor) {
            // A null request stores token 0.
            this.extractedTextToken = request != null ? request.token : 0;
        }
        return this.textFieldValue == null ? null : f.c_2.f(this.textFieldValue);
    }

    /** The IME's editor action as Compose's ImeAction (Default for unspecified and unknown actions). */
    @Override
    public boolean performEditorAction(int editorAction) {
        int imeAction;
        switch (editorAction) {
            case EditorInfo.IME_ACTION_GO:
                imeAction = 2;
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                imeAction = 3;
                break;
            case EditorInfo.IME_ACTION_SEND:
                imeAction = 4;
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                imeAction = 5;
                break;
            case EditorInfo.IME_ACTION_NEXT:
                imeAction = 6;
                break;
            case EditorInfo.IME_ACTION_DONE:
                imeAction = 7;
                break;
            default:
                imeAction = 1;
                break;
        }
        // A closed connection forwards nothing and reports false.
        if (this.active && this.request.onImeActionPerformed != null) {
            try {
                // ImeAction is a value class: its boxing method is the only way to it from Java.
                this.request.onImeActionPerformed.h(ImeAction.class.getMethod("box-impl", int.class).invoke(null, imeAction));
            } catch (ReflectiveOperationException e) {
                // Wrapped as unchecked because the BaseInputConnection override cannot declare
                // checked exceptions.
                throw new IllegalStateException(e);
            }
        }
        return this.active;
    }

    /** An immediate request flushes the cursor-anchor state now; a monitor request keeps it flushing. */
    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        ImeState imeState = this.request.imeState;
        synchronized (imeState.lock) {
            // Set from the monitor bit on every call, so a request lacking it turns monitoring
            // off. Example: IMMEDIATE alone sets dirty false and flushes once.
            imeState.dirty = (cursorUpdateMode & CURSOR_UPDATE_MONITOR) != 0;
            if ((cursorUpdateMode & CURSOR_UPDATE_IMMEDIATE) != 0) {
                // Set under the same lock as flush, which clears it only after sending; flush
                // returns early, leaving it true, while text, layout or cursorBounds is null.
                imeState.pendingFlush = true;
                imeState.flush();
            }
        }
        // Reported as handled whatever the mode bits.
        return true;
    }

    @Override
    public void closeConnection() {
        // Cleared before the superclass closes, so any later edit or action call sees the
        // connection as closed.
        this.active = false;
        super.closeConnection();
    }
}
