/*
 * A no-argument callback that, when invoked, asks the stored VaultRepository to schedule a retry
 * for the stored DiskStore and then returns Unit.
 */
package app.vault;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements u6.Function0 {
   public final int kind;
   public final VaultRepository engine;
   public final DiskStore command;

   public DeferredAction(VaultRepository engine, DiskStore command, int kind) {
      this.kind = kind;
      this.engine = engine;
      this.command = command;
   }

   @Override
   public final Object invoke() {
      // Every kind value, including one outside 0 and 1, makes the same scheduleRetry call, so
      // kind never changes the outcome.
      switch(this.kind) {
         case 0:
            this.engine.scheduleRetry(this.command);
            break;
         case 1:
            this.engine.scheduleRetry(this.command);
            break;
         default:
            this.engine.scheduleRetry(this.command);
            break;
      }
      return Unit.INSTANCE;
   }
}
