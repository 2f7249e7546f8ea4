package app.vault;

import app.sync.SyncKeyring;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for VaultRepository.rewrapWith. Its fields, including both byte arrays, carry the
 * call's locals across a suspension.
 */
public final class ExportContinuation extends ContinuationImpl {
   public VaultRepository stage;
   public byte[] firstBytes;
   public byte[] secondBytes;
   public SyncKeyring request;
   public VaultRepository owner;
   public m7.c_2 store;
   public Object result;
   public final VaultRepository engine;
   public int labelBits;

   public ExportContinuation(VaultRepository fileManager, ContinuationImpl filemanager) {
      super(filemanager);
      this.engine = fileManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit tells the suspend function that this frame is resuming
      this.labelBits |= Integer.MIN_VALUE;
      // Re-entering with this frame resumes at the saved label.
      return this.engine.rewrapWith((byte[])null, null, (byte[])null, this);
   }
}
