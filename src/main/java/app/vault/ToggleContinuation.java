package app.vault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for VaultRepository.setFlag. Its fields, including the flag, carry the call's locals
 * across a suspension.
 */
public final class ToggleContinuation extends ContinuationImpl {
   public VaultRepository stage;
   public String name;
   public VaultRepository owner;
   public m7.c_2 request;
   public boolean flag;
   public Object result;
   public final VaultRepository engine;
   public int labelBits;

   public ToggleContinuation(VaultRepository fileManager, ContinuationImpl filemanager) {
      super(filemanager);
      this.engine = fileManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells the suspend function that this frame is resuming
      this.labelBits |= Integer.MIN_VALUE;
      // Re-entering with this frame resumes at the saved label.
      return this.engine.setFlag((String)null, false, this);
   }
}
