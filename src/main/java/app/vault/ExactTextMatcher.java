/*
 * Input filter that tests whether the span of the source from start to end equals a stored string,
 * returning false and marking the match's flags on equality and true otherwise. setText swaps the
 * compared string, so one instance can be reused.
 */
package app.vault;

import android.text.TextUtils;
import matching.InputFilter;
import matching.MatchState;
import runtime.Intrinsics;

/** Flags a match whose text equals {@link #text}. */
public final class ExactTextMatcher implements InputFilter {
    /**
     * Only kind 2 changes toString, wrapping the text in angle brackets, for example <abc>; the
     * no-argument constructor uses kind 3 with empty text.
     */
    public final int kind;
    public String text;

    public ExactTextMatcher(final String text, final int kind) {
        this.kind = kind;
        this.text = text;
    }

    public void setText(final String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean handleMatch(
            final CharSequence source,
            final int start,
            final int end,
            final MatchState match
    ) {
        // TextUtils.equals compares characters, so any CharSequence with the same content matches;
        // end is exclusive.
        if (TextUtils.equals(source.subSequence(start, end), this.text)) {
            // keep the low two bits and set bit 2
            match.flags = match.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                return "<" + this.text + ">";
            }
            default: {
                return super.toString();
            }
        }
    }

    public ExactTextMatcher() {
        this.kind = 3;
        this.text = "";
    }
}
