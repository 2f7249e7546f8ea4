package app.input;

import android.view.inputmethod.CursorAnchorInfo;

import m1.d_2;

import o2.f0_2;
import o2.i0_2;

import u2.a0_2;

/**
 * The cursor-anchor state of an input connection (foundation's LegacyCursorAnchorInfoController): the latest value,
 * offset mapping, layout and bounds, written under lock. pendingFlush is an immediate request from the IME, dirty a
 * monitoring request; flush() sends the selection, the composing text and the visible line bounds to the IME.
 */
public final class ImeState {
    public final Object lock = new Object();
    public final CsvLine session;
    public a0_2 text;
    public u2.t_2 selection;
    public f0_2 layout;
    public d_2 cursorBounds;
    public d_2 composingBounds;
    public boolean pendingFlush;
    public boolean dirty;

    public ImeState(CsvLine session) {
        this.session = session;
    }

    public final void flush() {
        a0_2 value = this.text;
        if (value == null || this.layout == null || this.cursorBounds == null) {
            return;
        }
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        builder.setSelectionRange(i0_2.e(value.b), i0_2.d(value.b));
        if (value.c != null) {
            int start = i0_2.e(value.c.a);
            int end = i0_2.d(value.c.a);
            builder.setComposingText(start, value.v.getText().subSequence(start, end));
        }
        CharacterBoundsHelper.addCharacterBounds(builder, this.layout, this.cursorBounds);
        this.session.inputMethodManager().updateCursorAnchorInfo(this.session.view, builder.build());
        this.pendingFlush = false;
    }
}
