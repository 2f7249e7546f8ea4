// androidx.activity.result.ActivityResultCallback: onResult is onActivityResult (app.autofill.ExportResultHandler).
package result;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    /**
     * Unlike the AndroidX interface, onActivityResult here defaults to onResult.
     */
    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
