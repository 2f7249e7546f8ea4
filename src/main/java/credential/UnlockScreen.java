package credential;

import app.autofill2.UnlockScreens;

import app.vault.CredentialTask;

import basics.Unit;

import functions.Action2;

import io.privitra.android.credentials.CredentialAuthActivity;

import kotlinx.coroutines.CoroutineScope;

import state.Composer;
import state.ComposerEmpty;

/**
 * The content of the credential sheet (CredentialSheetContent kind 0, inside UnlockScreens.UnlockScreenBody): the
 * passphrase prompt, worded for a save (create, create-passkey) or a sign-in (unlock, get, passkey) of the
 * credential type; once the vault is unlocked, CredentialTask kind 10 answers the request of the mode.
 */
public final class UnlockScreen implements u6.Function2 {
   public final boolean isCreate;
   public final String credentialType;
   public final String mode;
   public final CredentialAuthActivity activity;
   public final CoroutineScope scope;

   public UnlockScreen(boolean isCreate, String credentialType, String mode, CredentialAuthActivity activity, CoroutineScope scope) {
      super();
      this.isCreate = isCreate;
      this.credentialType = credentialType;
      this.mode = mode;
      this.activity = activity;
      this.scope = scope;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return Unit.INSTANCE;
      }
      String title = this.isCreate ? "Unlock to save" : "Unlock to sign in";
      String message = this.isCreate
            ? "Enter the vault passphrase to save this " + this.credentialType + "."
            : "Enter the vault passphrase to sign in with your " + this.credentialType + ".";
      String buttonText = this.isCreate ? "Save to Lockbox" : "Sign in with Lockbox";
      String confirmText = this.isCreate
            ? "Confirm it's you to save this " + this.credentialType
            : "Confirm it's you to sign in";
      // The task is built once per composition, like AuthScreenLambda's unlock task.
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerEmpty.EMPTY) {
         remembered = new CredentialTask(this.mode, this.activity, this.scope, 10);
         composer.updateRememberedValue(remembered);
      }
      UnlockScreens.UnlockPrompt(title, message, buttonText, confirmText, false, (CredentialTask)remembered, composer, 0, 16);
      return Unit.INSTANCE;
   }
}
