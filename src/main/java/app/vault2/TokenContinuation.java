/*
 * Resumes VaultViewModel.replaceEntry after a suspension. o saves the result, sets the top bit of
 * label and re-enters with a null second argument and itself.
 */
package app.vault2;

public final class TokenContinuation extends m6.c_2 {
   public VaultViewModel sessionRef;
   public int label;
   public Object result;
   public String origin;
   public final VaultViewModel owner;

   public TokenContinuation(VaultViewModel owner, m6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object obj) {
      this.result = obj;
      this.label = Integer.MIN_VALUE | this.label;
      return VaultViewModel.replaceEntry(this.owner, null, this);
   }
}
