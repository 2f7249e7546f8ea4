/*
 * Composable content for the credential unlock sheet, where one class serves two levels chosen by
 * kind. Any kind other than 0 applies the app theme and nests a kind-0 copy of itself with the
 * same caller data. Kind 0 remembers a coroutine scope. It passes that scope, with the privilege
 * flag, package name, origin and activity, to the UnlockScreen lambda drawn inside
 * UnlockScreenBody.
 */
package credential;

import app.autofill2.UnlockScreens;

import app.ui.AppTheme;

import app.collections.ComposableLambdas;

import basics.Unit;

import functions.Action2;

import io.privitra.android.credentials.CredentialAuthActivity;

import kotlinx.coroutines.CoroutineScope;

import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.ScopeHolder;

public final class CredentialSheetContent implements u6.Function2 {
   /**
    * 0 selects the inner body; any other value selects the themed wrapper.
    */
   public final int kind;
   public final boolean privileged;
   public final String packageName;
   public final String origin;
   public final CredentialAuthActivity activity;

   public CredentialSheetContent(boolean privileged, String packageName, String origin, CredentialAuthActivity activity, int kind) {
      super();
      this.kind = kind;
      this.privileged = privileged;
      this.packageName = packageName;
      this.origin = origin;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // When the low two bits of the change flags equal 2 and the composer is skipping,
            // nothing is emitted and the previous output stays.
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Keep one coroutine scope per composition.
               Object remembered = composer.rememberedValue();
               // EMPTY means this call site has no remembered value yet. The holder is stored so
               // that later recompositions find it and reuse the same scope instead of creating
               // another.
               if (remembered == ComposerEmpty.EMPTY) {
                  CoroutineScope newScope = ComposerFunctions.createCompositionScope(composer);
                  ScopeHolder holder = new ScopeHolder(newScope);
                  composer.updateRememberedValue(holder);
                  remembered = holder;
               }

               CoroutineScope scope = ((ScopeHolder)remembered).scope;
               UnlockScreens.UnlockScreenBody(ComposableLambdas.composableLambda(2071781410, new UnlockScreen(this.privileged, this.packageName, this.origin, this.activity, scope), composer), composer, 6);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The nested instance is built with kind 0, so the wrapper renders the body once
               // inside the theme rather than wrapping itself again.
               AppTheme.ThemeContent(false, ComposableLambdas.composableLambda(-936640944, new CredentialSheetContent(this.privileged, this.packageName, this.origin, this.activity, 0), composer), composer, 48);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
