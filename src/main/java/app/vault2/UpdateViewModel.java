/*
 * Exposes UpdateChecker's UI state to the screen and refreshes its permission flags on demand. The
 * constructor takes the checker from the application after forcing initialization.
 * refreshUpdateState rewrites the state flow's permission fields, then resumes an install that was
 * waiting for permission.
 */
package app.vault2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.update.PermissionState;
import app.update.UpdateChecker;
import app.update.UpdateUiState;

import io.privitra.android.PriviTraApplication;

public final class UpdateViewModel extends AndroidViewModel {
   public final UpdateChecker updater;
   public final h7.q_2 updateState;

   /**
    * Refresh the UI-facing snapshot: the install-permission / notification
    * flags, plus any pending permission → install handshake now that the
    * user may have granted it.
    */
   public final void refreshUpdateState() {
      UpdateChecker updateChecker = this.updater;
      boolean hasInstallPermission = updateChecker.apkStorage.isInstallAllowed();
      kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = updateChecker.state;
      // compareAndSet is retried until no concurrent writer has replaced the value in between, and
      // the notification permission is read again on each attempt.
      do {
         UpdateUiState updateUiState = (UpdateUiState) mutableStateFlow.getValue();
         boolean notificationsAllowed = new h3.j_2(updateChecker.application).b.areNotificationsEnabled();
         if (mutableStateFlow.compareAndSet(updateUiState, UpdateUiState.copy(updateUiState, false, null, 0L, null, null, false, false, false, null, hasInstallPermission, notificationsAllowed, false, null, false, 59391))) {
            break;
         }
      } while (true);
      PermissionState permissionState = updateChecker.permissionState;

      // The pending flag is cleared whether or not the install goes ahead, so a request that still
      // lacks permission is dropped rather than kept.
      boolean bl3 = permissionState.pendingInstall;
      permissionState.pendingInstall = false;
      if (bl3 && hasInstallPermission) {
         updateChecker.resumeInstall();
      }
   }

   public UpdateViewModel(Application application) {
      super(application);

      v6.i_2.e(application, "application");
      PriviTraApplication app = (PriviTraApplication) application;
      // Initialization must run before syncScheduler is read; a build without a scheduler fails
      // fast here.
      app.ensureInitialized();
      UpdateChecker updater = app.syncScheduler;
      if (updater == null) {
         throw new IllegalStateException("no updater in this build");
      }
      this.updater = updater;
      updateState = new h7.q_2(this.updater.getUiState());
   }

}
