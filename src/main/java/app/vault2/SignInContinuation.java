/*
 * Resumes VaultViewModel.updateLastSynced after a suspension. o stores the result, sets the top
 * bit of label and re-enters that method with itself.
 */
package app.vault2;

public final class SignInContinuation extends m6.c_2 {
   public VaultViewModel sessionRef;
   public int label;
   public Object result;
   public final VaultViewModel owner;

   public SignInContinuation(VaultViewModel owner, m6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object obj) {
      this.result = obj;
      this.label = Integer.MIN_VALUE | this.label;
      VaultViewModel self = this.owner;
      return self.updateLastSynced(this);
   }
}
