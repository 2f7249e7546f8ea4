/*
 * Represents a dialog button as a value made of its text and click callback, with equality,
 * hashing and the string form all built from those two fields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogAction {
    public final String text;
    public final Function0 onClick;

    public DialogAction(final String text, final Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.onClick = onClick;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogAction)) {
            return false;
        }
        // Two actions are equal only when their texts and their callbacks both compare equal;
        // areEqual also counts two nulls as equal.
        DialogAction action = (DialogAction) other;
        if (!Intrinsics.areEqual(this.text, action.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, action.onClick);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Text hash times 31 plus callback hash, so hashes of 10 and 3 give 313, and actions that
        // are equal hash alike.
        return this.onClick.hashCode() + (this.text.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PriviTraDialogAction(text=" + this.text + ", onClick=" + this.onClick + ')';
    }

    /** The button's text under the name the Kotlin dialog code reads (label). */
    public final String getLabel() {
        return text;
    }
}
