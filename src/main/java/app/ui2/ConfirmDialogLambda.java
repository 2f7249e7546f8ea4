/*
 * Holds every argument of one ConfirmDialog call so that the call can be made again with the same
 * inputs. f passes the stored question, labels, descriptions, busy flag, callbacks and modifier
 * back unchanged, in the order ConfirmDialog takes them.
 */
package app.ui2;

/**
 * Restart lambda of VaultScreens.ConfirmDialog: replays the call with the stored arguments and the changed
 * flags plus bit 1.
 */
public final class ConfirmDialogLambda implements u6.e_2 {
    public final String question;
    public final String keepLabel;
    public final String keepDescription;
    public final String verb;
    public final String verbDescription;
    public final boolean busy;
    public final u6.a_2 onKeep;
    public final u6.a_2 onConfirm;
    public final g1.o_2 modifier;
    /**
     * The flags as they were when the dialog was first called. f uses these, not the flags it is
     * handed.
     */
    public final int changed;

    public ConfirmDialogLambda(String question, String keepLabel, String keepDescription, String verb,
            String verbDescription, boolean busy, u6.a_2 onKeep, u6.a_2 onConfirm, g1.o_2 modifier, int changed) {
        this.question = question;
        this.keepLabel = keepLabel;
        this.keepDescription = keepDescription;
        this.verb = verb;
        this.verbDescription = verbDescription;
        this.busy = busy;
        this.onKeep = onKeep;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        VaultScreens.ConfirmDialog(question, keepLabel, keepDescription, verb, verbDescription, busy, onKeep,
                onConfirm, modifier, (u0.o_2) composerArg, u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
