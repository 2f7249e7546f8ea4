package app.input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The input-method manager of one view (foundation's InputMethodManagerImpl): the platform InputMethodManager is
 * looked up on first use; view is the view the IME talks to.
 */
public final class CsvLine {
    public final View view;
    private InputMethodManager manager;

    public CsvLine(View view) {
        this.view = view;
    }

    public final InputMethodManager inputMethodManager() {
        if (this.manager == null) {
            this.manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.manager;
    }
}
