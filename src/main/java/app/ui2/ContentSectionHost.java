/*
 * Holds the inputs of a recovery code dialog: a visibility flag, a title, loading and dismiss
 * flags, message text, seven no-argument callbacks and two single-argument callbacks. Each call to
 * f hands all fourteen values, in constructor order, to FileScreensKt.recoveryCodeDialog along
 * with the composer it receives.
 */
package app.ui2;

public final class ContentSectionHost implements u6.e_2 {
    public final boolean canDismiss;
    public final u6.a_2 onClose;
    public final u6.a_2 onConfirm;
    public final u6.a_2 onCopy;
    public final u6.a_2 onDismiss;
    public final u6.c_2 onError;
    public final u6.a_2 onPrint;
    public final u6.a_2 onSave;
    public final u6.a_2 onShare;
    public final u6.c_2 onStatus;
    public final boolean visible;
    public final boolean isLoading;
    public final String message;
    public final String title;

    /**
     * Arguments map to fields by position. The six u6.a_2 arguments after str2 become onConfirm,
     * onCopy, onSave, onShare, onPrint and onDismiss. The two u6.c_2 arguments become onStatus and
     * then onError. The last u6.a_2 becomes onClose.
     */
    public ContentSectionHost(boolean z, String str, boolean z2, boolean z3, String str2, u6.a_2 action0, u6.a_2 action02, u6.a_2 action03, u6.a_2 action04, u6.a_2 action05, u6.a_2 action06, u6.c_2 action1, u6.c_2 action12, u6.a_2 action07, int i) {
        this.visible = z;
        this.title = str;
        this.isLoading = z2;
        this.canDismiss = z3;
        this.message = str2;
        this.onConfirm = action0;
        this.onCopy = action02;
        this.onSave = action03;
        this.onShare = action04;
        this.onPrint = action05;
        this.onDismiss = action06;
        this.onStatus = action1;
        this.onError = action12;
        this.onClose = action07;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The first argument is cast to the composer. The second is only cast to Integer, so
        // anything else throws ClassCastException before drawing starts.
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = u0.d_2.U(1);
        FileScreensKt.recoveryCodeDialog(this.visible, this.title, this.isLoading, this.canDismiss, this.message, this.onConfirm, this.onCopy, this.onSave, this.onShare, this.onPrint, this.onDismiss, this.onStatus, this.onError, this.onClose, composer, changed);
        return f6.p_2.a;
    }
}
