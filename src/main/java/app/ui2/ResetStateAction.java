package app.ui2;

import core.Unit;
import app.vault2.LoginFileRow;
import functions.Action0;
import state.MutableState;

/**
 * Both branches do the same thing. They clear the other state, then store the row's id in
 * urlState (FilesSection matches the renaming and removing states to file ids), so any variant
 * other than 0 behaves like 0.
 */
public final class ResetStateAction implements u6.Function0 {
    public final int variant;
    public final MutableState errorState;
    public final LoginFileRow source;
    public final MutableState urlState;

    public ResetStateAction(LoginFileRow source, MutableState errorState, MutableState urlState, int i) {
        this.variant = i;
        this.source = source;
        this.errorState = errorState;
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState error = this.errorState;
                MutableState imageUrl = this.urlState;
                LoginFileRow it2 = this.source;
                // The other state is cleared before the id is stored.
                error.setValue(null);
                String name = it2.blobId;
                imageUrl.setValue(name);
                break;
            default:
                MutableState error2 = this.errorState;
                MutableState imageUrl2 = this.urlState;
                LoginFileRow it3 = this.source;
                error2.setValue(null);
                String name2 = it3.blobId;
                imageUrl2.setValue(name2);
                break;
        }
        return Unit.INSTANCE;
    }
}
