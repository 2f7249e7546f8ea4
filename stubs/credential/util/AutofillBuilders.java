// R8 API-model outlines of autofill builders: Dataset value with a filter (API 27), custom-description
// batch updates (API 28).
package credential.util;

import android.service.autofill.BatchUpdates;
import android.service.autofill.CustomDescription;
import android.service.autofill.Dataset;
import android.service.autofill.Validator;
import android.view.autofill.AutofillId;
import java.util.regex.Pattern;

public final class AutofillBuilders {
    public static Dataset.Builder setValueIfMatches(Dataset.Builder builder, AutofillId id, Pattern filter) {
        return builder.setValue(id, null, filter);
    }

    public static BatchUpdates.Builder updateTemplateBuilder() {
        return new BatchUpdates.Builder();
    }

    public static CustomDescription.Builder addUpdate(CustomDescription.Builder builder, Validator condition, BatchUpdates updates) {
        return builder.batchUpdate(condition, updates);
    }
}
