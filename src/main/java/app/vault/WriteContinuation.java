package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for VaultStore.listUsableKeys. Its fields carry the call's locals across a
 * suspension.
 */
public final class WriteContinuation extends ContinuationImpl {
   public VaultStore stage;
   public VaultStore storeManager;
   public m7.c_2 request;
   public Object result;
   public final VaultStore owner;
   public int labelBits;

   public WriteContinuation(VaultStore fileManager, ContinuationImpl filemanager) {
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
