package app.vault;

import app.sync.SyncKeyring;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for VaultRepository.storeKeyset. Its fields carry the call's locals across a
 * suspension.
 */
public final class ReadContinuation extends ContinuationImpl {
   public VaultRepository stage;
   public SyncKeyring response;
   public VaultRepository owner;
   public m7.c_2 request;
   public Object result;
   public final VaultRepository engine;
   public int labelBits;

   public ReadContinuation(VaultRepository fileManager, ContinuationImpl filemanager) {
      super(filemanager);
      this.engine = fileManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells the suspend function that this frame is resuming
      this.labelBits |= Integer.MIN_VALUE;
      // Re-entering with this frame resumes at the saved label.
      return this.engine.storeKeyset(null, this);
   }
}
