/*
 * Preference listener that, when one of the keys shared, at_ms, count or state changes, reloads
 * the whole status through AppUtils.loadContactsSyncState and hands it to statusSink.
 */
package app.contacts2;

import android.content.Context;
import android.content.SharedPreferences;

import app.autofill2.AppUtils;
import app.autofill2.SelectCredentialHandler;

public final class ContactsStatusListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final SelectCredentialHandler statusSink;
   public final Context context;

   public ContactsStatusListener(SelectCredentialHandler statusSink, Context context) {
      this.statusSink = statusSink;
      this.context = context;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      // A null key is ignored, and any key not listed returns without reloading.
      if (key != null) {
         switch (key) {
            case "shared":
               break;
            case "at_ms":
               break;
            case "count":
               break;
            case "state":
               break;
            default:
               return;
         }

         // Rebuilds the status from storage rather than from the changed key alone, so each of the
         // four keys triggers the same full reload.
         ContactsStatus status = AppUtils.loadContactsSyncState(context);
         statusSink.invoke(status);
      }
   }
}
