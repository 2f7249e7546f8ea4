/*
 * Resumption state for the suspending passkey creation on CredentialAuthActivity, with an extra
 * field for a Credentials value.
 */
package credential;

import app.contacts2.Credentials;

import continuations.BaseContinuation;

import io.privitra.android.credentials.CredentialAuthActivity;

public final class CredentialLoadContinuation extends BaseContinuation {
   public int state;
   public Object result;
   public CredentialAuthActivity activityRef;
   public Credentials cache;
   public final CredentialAuthActivity activity;

   public CredentialLoadContinuation(CredentialAuthActivity activity, BaseContinuation completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return CredentialAuthActivity.createPasskeyCredential(this.activity, this);
   }
}
