/*
 * Static helpers that complete an OutcomeReceiver successfully, either with a given response or
 * with null.
 */
package credential;

import android.os.OutcomeReceiver;



public abstract class OutcomeReceivers {
   public static void succeed(OutcomeReceiver receiver, Object response) {
      receiver.onResult(response);
   }

   public static void succeedEmpty(OutcomeReceiver receiver) {
      // Reports success with no payload rather than an error.
      receiver.onResult((Object)null);
   }
}
