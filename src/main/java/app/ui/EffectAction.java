/*
 * Runs one of thirteen two-argument behaviours picked by mode, with the two stored objects as that
 * behaviour's inputs. Most branches cast the stored objects and the first argument, which is a
 * composer, and hand them to a UI function. Those branches unbox the Integer second argument and
 * do nothing else with it, then return f6.p_2.a. Mode 3, which the Context/AppCaller constructor
 * sets, instead saves an edited LoginEntry to the vault, links the calling app to it, and returns
 * whether the save went through. The fields are final and only the constructors set them, so one
 * instance always runs the same branch.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.alerts.SuspendTask;
import app.alerts3.ReminderReadiness;
import app.autofill2.AppCaller;
import app.autofill2.VaultManager;
import app.ui2.ChipsKt;
import app.ui2.FileScreensKt;
import app.ui2.ImportUiState;
import app.ui2.SettingsScreenKt;
import app.ui2.SettingsScreensKt;
import app.ui2.VaultScreens;
import app.update.UpdateUiState;
import app.util.VaultHelpers;
import app.vault.AndroidApp;
import app.vault.LoginEntry;
import app.vault.VaultRepository;
import app.vault2.AuthUi;
import app.vault2.IdleLock;
import app.vault2.SnackbarKt;

import java.util.Iterator;
import java.util.List;

/**
 * second and first have no declared type; each branch casts them to the types it expects, so if
 * mode and the stored objects do not match, the ClassCastException only appears when f runs.
 */
public final class EffectAction implements u6.e_2 {
   public final int mode;
   public final Object second;
   public final Object first;

   /**
    * The leading int is not read. Parameters come in second-then-first order, the reverse of the
    * last constructor, so callers must match the casts of their mode's branch.
    */
   public EffectAction(int unused, int mode, Object second, Object first) {
      this.mode = mode;
      this.second = second;
      this.first = first;
   }

   /**
    * Fixes mode 3, the vault-save branch: the Context is read back as second and the caller as
    * first. A null caller skips linking the app.
    */
   public EffectAction(Context context, AppCaller caller) {
      this.mode = 3;
      this.second = context;
      this.first = caller;
   }

   @Override
   public final Object f(Object arg1, Object arg2) {
      // Cases 0 to 11 are explicit; mode 12 or any other value falls to default.
      switch (this.mode) {
         case 0: {
            // Here second is a u6.a_2 callback and first a g1.o_2. Unboxing the Integer argument
            // means a null there throws NullPointerException before the UI call.
            u6.a_2 onClick = (u6.a_2)this.second;
            g1.o_2 modifier = (g1.o_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            ActionButton.SettingsButton(onClick, modifier, composer, u0.d_2.U(1));
            break;
         }
         case 1: {
            String text = (String)this.second;
            g1.o_2 modifier = (g1.o_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            ActionButton.LabelText(text, modifier, composer, u0.d_2.U(7));
            break;
         }
         case 2: {
            // Roles are swapped against case 0: first holds the data and second the callback. The
            // same holds in cases 8 and 9.
            MenuItem2 state = (MenuItem2)this.first;
            u6.a_2 onClick = (u6.a_2)this.second;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            // MenuRow takes a kotlin Function0, so the stored callback must implement it or this
            // cast fails.
            VaultHelpers.MenuRow(state, (kotlin.jvm.functions.Function0) onClick, composer, u0.d_2.U(1));
            break;
         }
         case 3: {
            Context context = (Context)this.second;
            AppCaller caller = (AppCaller)this.first;
            // arg1 is the entry as stored and arg2 its edited copy. The app check and the id below
            // use entry, not updated.
            LoginEntry entry = (LoginEntry)arg1;
            LoginEntry updated = (LoginEntry)arg2;
            v6.i_2.e(entry, "entry");
            // succeeded turns false only when the save call throws. saved copies it only when the
            // vault is unlocked, so a locked vault returns false without any save attempt.
            boolean succeeded = true;
            boolean saved;
            AndroidApp app;
            // Fetching the vault, checking its lock state and saving all happen in one hold of
            // VaultManager.lock. Other code that takes the same lock cannot change the vault
            // between the check and the save.
            synchronized (VaultManager.lock) {
               VaultRepository vault = VaultManager.getVault(context);
               boolean unlocked = VaultManager.isVaultUnlocked(vault);
               saved = false;
               app = null;
               if (unlocked) {
                  try {
                     // The edit runs through e7.x_2.t with a SuspendTask holding the vault and
                     // both entries. Any Exception from it is caught and reported as a failed
                     // save, not propagated.
                     e7.x_2.t(new SuspendTask(vault, entry, updated, null, 19));
                  } catch (Exception e) {
                     succeeded = false;
                  }
                  saved = succeeded;
               }
            }

            // Linking runs after the lock is released and only after a successful save.
            if (saved) {
               // Links the calling app to the entry unless it is already listed.
               addApp: {
                  // Linking needs a caller whose current is non-null. A null or empty androidApps
                  // list skips the search, so a new AndroidApp is always built in that case.
                  if (caller != null) {
                     String packageName = caller.packageName;
                     String current = caller.current;
                     if (current != null) {
                        List apps = entry.androidApps;
                        if (apps != null && !apps.isEmpty()) {
                           Iterator iterator = apps.iterator();
                           while (iterator.hasNext()) {
                              if (v6.i_2.a(((AndroidApp)iterator.next()).packageName, packageName)) {
                                 // A match leaves the labeled block with app still null, so the
                                 // same package is not added twice.
                                 break addApp;
                              }
                           }
                        }

                        app = new AndroidApp(packageName, current);
                     }
                  }
               }

               if (app != null) {
                  // The id comes from the pre-edit entry. The context is passed again here; the
                  // vault fetched under the lock is not reused.
                  VaultManager.addAndroidApp(context, entry.id, app);
               }
            }

            // Returned as a Boolean; this is the only branch that does not return f6.p_2.a.
            return saved;
         }
         case 4: {
            r0.p4_2 data = (r0.p4_2)this.second;
            c1.a_2 content = (c1.a_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            SnackbarKt.SnackbarContent(data, content, composer, u0.d_2.U(55));
            break;
         }
         case 5: {
            r0.p4_2 data = (r0.p4_2)this.second;
            g1.o_2 modifier = (g1.o_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            AuthUi.showState(data, modifier, composer, u0.d_2.U(1));
            break;
         }
         case 6: {
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            FileScreensKt.unsupportedPreview((u6.a_2)this.second, (u6.a_2)this.first, composer, u0.d_2.U(1));
            break;
         }
         case 7: {
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            FileScreensKt.keePassUnlockPanel((ImportUiState)this.second, (Uri)this.first, composer, u0.d_2.U(1));
            break;
         }
         case 8: {
            ReminderReadiness readiness = (ReminderReadiness)this.first;
            u6.a_2 onClick = (u6.a_2)this.second;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            VaultScreens.NotificationReadinessCheck(readiness, onClick, composer, u0.d_2.U(1));
            break;
         }
         case 9: {
            UpdateUiState updateState = (UpdateUiState)this.first;
            u6.a_2 onClick = (u6.a_2)this.second;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            // In this case and in cases 10 and 11, the composer goes through u0.o_2.of before the
            // call; the other UI branches pass it as is.
            SettingsScreensKt.InstallPermissionSection(updateState, onClick, u0.o_2.of(composer), u0.d_2.U(1));
            break;
         }
         case 10: {
            u6.c_2 onChange = (u6.c_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            SettingsScreensKt.LockTimeoutSection((IdleLock)this.second, onChange, u0.o_2.of(composer), u0.d_2.U(1));
            break;
         }
         case 11: {
            c1.a_2 content = (c1.a_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            ChipsKt.LabeledText((String)this.second, content, u0.o_2.of(composer), u0.d_2.U(55));
            break;
         }
         // Reached for mode 12 and any value outside 0 to 11. second must be a String, and first a
         // u6.c_2 that can be cast to Function1.
         default: {
            u6.c_2 onChange = (u6.c_2)this.first;
            u0.o_2 composer = (u0.o_2)arg1;
            ((Integer)arg2).intValue();
            SettingsScreenKt.showSearchBar((String)this.second, (kotlin.jvm.functions.Function1) onChange, composer, u0.d_2.U(1));
            break;
         }
      }

      // Every branch except mode 3 ends here.
      return f6.p_2.a;
   }

   /**
    * Stores first and second under their own names, unlike the first constructor, which takes
    * second before first. The int before mode is not read.
    */
   public EffectAction(Object first, u6.a_2 second, int unused, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }
}
