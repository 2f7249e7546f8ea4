/*
 * Compose content lambda for one of three update screens, chosen by $r8$classId. Id 0 calls
 * CredentialHelpers.InstallingUpdate, id 1 calls CredentialHelpers.UpdateAvailable, and any other
 * id calls SettingsScreensKt.UpdateCheckSection. Each gets the same UpdateUiState and both
 * callbacks, plus a composer from u0.o_2.of.
 */
package app.vault2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.SettingsScreensKt;
import app.update.UpdateUiState;
import credential.util.CredentialHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SyncStep implements u6.Function2 {
    public final int $r8$classId;
    public final UpdateUiState $state;
    public final Function0 $onRetry;
    public final Function0 $onCancel;

    public SyncStep(UpdateUiState state, Function0 function0, Function0 function02, int i, int i7) {
        this.$r8$classId = i7;
        this.$state = state;
        this.$onRetry = function0;
        this.$onCancel = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed on always come from updateChangedFlags(1), not from the second
        // argument.
        switch (this.$r8$classId) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The callbacks must implement kotlinfunctions.Action0 for ids 0 and 1, and
                // app.actions.Action0 for other ids, or the cast throws a ClassCastException.
                CredentialHelpers.InstallingUpdate(this.$state, (kotlinfunctions.Action0) this.$onRetry, (kotlinfunctions.Action0) this.$onCancel, u0.o_2.of(composer), changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CredentialHelpers.UpdateAvailable(this.$state, (kotlinfunctions.Action0) this.$onRetry, (kotlinfunctions.Action0) this.$onCancel, u0.o_2.of(composer), changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreensKt.UpdateCheckSection(this.$state, (app.actions.Action0) this.$onRetry, (app.actions.Action0) this.$onCancel, u0.o_2.of(composer), changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
