/*
 * An immutable holder that bundles the file-screen callbacks into one value, with equals, hashCode
 * and toString covering every field. The constructor rejects a null callback through
 * checkNotNullParameter, so hashCode can call hashCode on each field without null checks. equals
 * compares the callbacks pairwise with areEqual, so two holders match only when each callback
 * equals its counterpart.
 */
package app.ui2;

import checks.Intrinsics;
import functions.Action0;
import functions.Action1;
import functions.Action2;

public final class LoginFilesActions {
    public final Action1 onAdd;
    public final Action0 onClosePreview;
    public final Action1 onHandedOff;
    public final Action1 onOpenWith;
    public final Action1 onPreview;
    public final Action1 onRemove;
    public final Action2 onRename;
    public final Action2 onSaveTo;

    /**
     * The parameter order differs from the field declaration order. Callers pass arguments by
     * position as listed here, for example onPreview second and onClosePreview third.
     */
    public LoginFilesActions(Action1 onAdd, Action1 onPreview, Action0 onClosePreview, Action1 onOpenWith, Action1 onHandedOff, Action2 onSaveTo, Action2 onRename, Action1 onRemove) {
        Intrinsics.checkNotNullParameter(onAdd, "onAdd");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        Intrinsics.checkNotNullParameter(onClosePreview, "onClosePreview");
        Intrinsics.checkNotNullParameter(onOpenWith, "onOpenWith");
        Intrinsics.checkNotNullParameter(onHandedOff, "onHandedOff");
        Intrinsics.checkNotNullParameter(onSaveTo, "onSaveTo");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        this.onAdd = onAdd;
        this.onPreview = onPreview;
        this.onClosePreview = onClosePreview;
        this.onOpenWith = onOpenWith;
        this.onHandedOff = onHandedOff;
        this.onSaveTo = onSaveTo;
        this.onRename = onRename;
        this.onRemove = onRemove;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a LoginFilesActions is unequal, even if it holds the same
        // callbacks.
        if (!(obj instanceof LoginFilesActions)) {
            return false;
        }
        LoginFilesActions other = (LoginFilesActions) obj;
        return Intrinsics.areEqual(this.onAdd, other.onAdd) && Intrinsics.areEqual(this.onPreview, other.onPreview) && Intrinsics.areEqual(this.onClosePreview, other.onClosePreview) && Intrinsics.areEqual(this.onOpenWith, other.onOpenWith) && Intrinsics.areEqual(this.onHandedOff, other.onHandedOff) && Intrinsics.areEqual(this.onSaveTo, other.onSaveTo) && Intrinsics.areEqual(this.onRename, other.onRename) && Intrinsics.areEqual(this.onRemove, other.onRemove);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, starting as onAdd*31 +
        // onPreview. Each later step multiplies by 31 and adds the next field, and the result ends
        // with + onRemove, which is not multiplied.
        return this.onRemove.hashCode() + ((this.onRename.hashCode() + ((this.onSaveTo.hashCode() + ((this.onHandedOff.hashCode() + ((this.onOpenWith.hashCode() + ((this.onClosePreview.hashCode() + ((this.onPreview.hashCode() + (this.onAdd.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints each callback through its own toString, in constructor order.
        return "LoginFilesActions(onAdd=" + this.onAdd + ", onPreview=" + this.onPreview + ", onClosePreview=" + this.onClosePreview + ", onOpenWith=" + this.onOpenWith + ", onHandedOff=" + this.onHandedOff + ", onSaveTo=" + this.onSaveTo + ", onRename=" + this.onRename + ", onRemove=" + this.onRemove + ")";
    }
}
