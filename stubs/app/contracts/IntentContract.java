// androidx.activity.result.contract.ActivityResultContracts.CreateDocument; intentFor = createIntent.
package app.contracts;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;

public class IntentContract extends ActivityResultContracts.CreateDocument {
    public IntentContract(String mimeType) {
        super(mimeType);
    }

    /**
     * Takes any Object, so a non-String input throws ClassCastException.
     */
    public Intent intentFor(Context context, Object input) {
        return createIntent(context, (String) input);
    }
}
