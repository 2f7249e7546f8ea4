package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for VaultRepository.putItem. Its fields carry the call's locals across a suspension.
 */
public final class PrepareContinuation extends ContinuationImpl {
   public VaultRepository stage;
   public String name;
   public ExactTextMatcher entry;
   public VaultRepository target;
   public m7.c_2 request;
   public Object result;
   public final VaultRepository owner;
   public int labelBits;

   public PrepareContinuation(VaultRepository storeManager, ContinuationImpl storemanager) {
      super(storemanager);
      this.owner = storeManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells the suspend function that this frame is resuming
      this.labelBits |= Integer.MIN_VALUE;
      // Re-entering with this frame resumes at the saved label.
      return this.owner.putItem((String)null, null, this);
   }
}
