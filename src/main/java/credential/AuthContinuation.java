/*
 * Resumption state for the suspending password-credential creation on CredentialAuthActivity.
 */
package credential;

import continuations.BaseContinuation;

import io.privitra.android.credentials.CredentialAuthActivity;

public final class AuthContinuation extends BaseContinuation {
   public int state;
   public Object result;
   public CredentialAuthActivity activityRef;
   public final CredentialAuthActivity activity;

   public AuthContinuation(CredentialAuthActivity activity, BaseContinuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return CredentialAuthActivity.createPasswordCredential(this.activity, this);
   }
}
