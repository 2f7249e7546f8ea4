/*
 * Picks the step to draw by checking its inputs in order: first whether code is null, then
 * confirming. Whichever step is chosen, the error line is drawn below it. The callbacks are passed
 * on as given. The saving flag reaches the section and the check step, but not the save step.
 */
package app.ui2;

import app.ui.ActionButton;

/**
 * The step content of the recovery-code section (FileScreensKt.recoveryCodeDialog): with no code on
 * screen the create/replace/remove section; with a fresh code the save step, or the check step once
 * the user said it is saved (confirming); an error, when set, below the step.
 */
public final class DispatchingContent2 implements u6.f_2 {
    public final String code;
    public final boolean hasCode;
    public final boolean saving;
    public final u6.a_2 onBegin;
    public final u6.a_2 onRemove;
    public final boolean confirming;
    public final u6.a_2 onSaved;
    public final u6.a_2 onCancel;
    public final u6.a_2 onCopy;
    public final u6.c_2 onSave;
    public final u6.c_2 onConfirm;
    public final u6.a_2 onShowAgain;
    public final String error;

    public DispatchingContent2(String code, boolean hasCode, boolean saving, u6.a_2 onBegin, u6.a_2 onRemove,
            boolean confirming, u6.a_2 onSaved, u6.a_2 onCancel, u6.a_2 onCopy, u6.c_2 onSave, u6.c_2 onConfirm,
            u6.a_2 onShowAgain, String error) {
        this.code = code;
        this.hasCode = hasCode;
        this.saving = saving;
        this.onBegin = onBegin;
        this.onRemove = onRemove;
        this.confirming = confirming;
        this.onSaved = onSaved;
        this.onCancel = onCancel;
        this.onCopy = onCopy;
        this.onSave = onSave;
        this.onConfirm = onConfirm;
        this.onShowAgain = onShowAgain;
        this.error = error;
    }

    @Override
    public final Object e(Object scope, Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // Returning here skips both the step and the error line for this pass.
        if ((((Number) obj2).intValue() & 17) == 16 && composer.z()) {
            composer.N();
            return f6.p_2.a;
        }
        // A null code wins over confirming, so confirming has no effect until a code is on screen.
        if (this.code == null) {
            FileScreensKt.recoveryCodeSection(this.hasCode, this.saving, this.onBegin, this.onRemove, composer, 0);
        } else if (this.confirming) {
            // The check step does not get the code itself; it gets the saving flag and the
            // confirm, show-again and cancel callbacks.
            FileScreensKt.readBooleanState(this.saving, this.onConfirm, this.onShowAgain, this.onCancel, composer, 0);
        } else {
            FileScreensKt.recoveryCodeSaveStep(this.code, this.onSaved, this.onCancel, this.onCopy, this.onSave, composer, 0);
        }
        // The third argument is field j of the value that the composer reads for r0.l5_2.a.
        if (this.error != null) {
            ActionButton.errorText(this.error, null, ((r0.k5_2) composer.k(r0.l5_2.a)).j, composer, 0, 2);
        }
        return f6.p_2.a;
    }
}
