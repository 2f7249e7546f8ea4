package credential;

import android.os.OutcomeReceiver;

import provider.ProviderResponse;

public abstract class OutcomeReceivers {
   public static void succeed(OutcomeReceiver receiver, ProviderResponse response) {
      receiver.onResult(response);
   }

   public static void succeedEmpty(OutcomeReceiver receiver) {
      receiver.onResult((Object)null);
   }
}
