/*
 * Immutable value holding UI state: an on flag, an optional draft, a confirming flag, an optional
 * error message and nine callbacks. Equality, hashing and the text form cover all thirteen fields.
 * Two instances therefore match only when both their data and their callback objects are equal.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryCodeUi {
    public final boolean confirming;
    /**
     * draft and error may be null; they get no null check, and hashCode counts null as 0.
     */
    public final String draft;
    public final String error;
    public final Function0 onBegin;
    public final Function1 onConfirm;
    public final Function0 onCopy;
    public final Function0 onOpen;
    public final Function1 onSave;
    public final Function0 onSaved;
    public final Function0 onShowAgain;
    public final Function0 onCancel;
    public final Function0 onRemove;
    public final boolean on;

    /**
     * All nine callbacks are checked first, so a null one throws before any field is set.
     * Parameter order differs from field declaration order, so callers must follow the
     * constructor's order.
     */
    public RecoveryCodeUi(boolean on, String draft, boolean confirming, String error, Function0 onOpen, Function0 onBegin, Function0 onSaved, Function0 onShowAgain, Function0 onCancel, Function0 onCopy, Function1 onSave, Function1 onConfirm, Function0 onRemove) {
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        Intrinsics.checkNotNullParameter(onBegin, "onBegin");
        Intrinsics.checkNotNullParameter(onSaved, "onSaved");
        Intrinsics.checkNotNullParameter(onShowAgain, "onShowAgain");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onCopy, "onCopy");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        this.on = on;
        this.draft = draft;
        this.confirming = confirming;
        this.error = error;
        this.onOpen = onOpen;
        this.onBegin = onBegin;
        this.onSaved = onSaved;
        this.onShowAgain = onShowAgain;
        this.onCancel = onCancel;
        this.onCopy = onCopy;
        this.onSave = onSave;
        this.onConfirm = onConfirm;
        this.onRemove = onRemove;
    }

    /**
     * Callbacks are compared with their own equals. Lambdas usually compare by identity, so an
     * instance rebuilt with fresh lambda objects differs from an older one even when the data is
     * the same.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryCodeUi)) {
            return false;
        }
        RecoveryCodeUi recoveryCodeUi = (RecoveryCodeUi) obj;
        return this.on == recoveryCodeUi.on && Intrinsics.areEqual(this.draft, recoveryCodeUi.draft) && this.confirming == recoveryCodeUi.confirming && Intrinsics.areEqual(this.error, recoveryCodeUi.error) && Intrinsics.areEqual(this.onOpen, recoveryCodeUi.onOpen) && Intrinsics.areEqual(this.onBegin, recoveryCodeUi.onBegin) && Intrinsics.areEqual(this.onSaved, recoveryCodeUi.onSaved) && Intrinsics.areEqual(this.onShowAgain, recoveryCodeUi.onShowAgain) && Intrinsics.areEqual(this.onCancel, recoveryCodeUi.onCancel) && Intrinsics.areEqual(this.onCopy, recoveryCodeUi.onCopy) && Intrinsics.areEqual(this.onSave, recoveryCodeUi.onSave) && Intrinsics.areEqual(this.onConfirm, recoveryCodeUi.onConfirm) && Intrinsics.areEqual(this.onRemove, recoveryCodeUi.onRemove);
    }

    /**
     * Fields are combined in constructor order with a multiply-by-31 chain. confirming is folded
     * in through b0.p_2.c, and a null draft or error adds 0.
     */
    public final int hashCode() {
        String draftText = this.draft;
        int c = b0.p_2.c(((Boolean.hashCode(this.on) * 31) + (draftText == null ? 0 : draftText.hashCode())) * 31, 31, this.confirming);
        String errorText = this.error;
        return this.onRemove.hashCode() + ((this.onConfirm.hashCode() + ((this.onSave.hashCode() + ((this.onCopy.hashCode() + ((this.onCancel.hashCode() + ((this.onShowAgain.hashCode() + ((this.onSaved.hashCode() + ((this.onBegin.hashCode() + ((this.onOpen.hashCode() + ((c + (errorText != null ? errorText.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Lists every field in constructor order; draft and error appear as their text, and callbacks
     * appear through their own toString.
     */
    public final String toString() {
        return "RecoveryCodeUi(on=" + this.on + ", draft=" + this.draft + ", confirming=" + this.confirming + ", error=" + this.error + ", onOpen=" + this.onOpen + ", onBegin=" + this.onBegin + ", onSaved=" + this.onSaved + ", onShowAgain=" + this.onShowAgain + ", onCancel=" + this.onCancel + ", onCopy=" + this.onCopy + ", onSave=" + this.onSave + ", onConfirm=" + this.onConfirm + ", onRemove=" + this.onRemove + ")";
    }
}
