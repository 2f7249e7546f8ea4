package credential.util;

import android.service.autofill.BatchUpdates;
import android.service.autofill.CustomDescription;
import android.service.autofill.Dataset;
import android.service.autofill.Validator;
import android.view.autofill.AutofillId;
import java.util.regex.Pattern;

/** R8's outlines of the API 27-28 autofill builder calls. */
public final class AutofillBuilders {
    private AutofillBuilders() {
    }

    /** The field joins the dataset without a value, offered where its text matches the filter (API 27). */
    public static Dataset.Builder setValueIfMatches(Dataset.Builder builder, AutofillId id, Pattern filter) {
        return builder.setValue(id, null, filter);
    }

    /** Applies the updates to the save UI when the validator passes (API 28). */
    public static CustomDescription.Builder addUpdate(CustomDescription.Builder builder, Validator condition, BatchUpdates updates) {
        return builder.batchUpdate(condition, updates);
    }

    public static BatchUpdates.Builder updateTemplateBuilder() {
        return new BatchUpdates.Builder();
    }
}
