package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for VaultRepository.listUsableKeys. Its fields carry the call's locals across a
 * suspension.
 */
public final class WriteContinuation extends ContinuationImpl {
   public VaultRepository stage;
   public VaultRepository storeManager;
   public m7.c_2 request;
   public Object result;
   public final VaultRepository owner;
   public int labelBits;

   public WriteContinuation(VaultRepository fileManager, ContinuationImpl filemanager) {
      super(filemanager);
      this.owner = fileManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells the suspend function that this frame is resuming
      this.labelBits |= Integer.MIN_VALUE;
      // Re-entering with this frame resumes at the saved label.
      return this.owner.listUsableKeys(this);
   }
}
