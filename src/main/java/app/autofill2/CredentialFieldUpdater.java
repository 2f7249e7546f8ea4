/*
 * Applies an enabled flag and a text value to autofill input views. Mode 0 updates one EditText.
 * Any other mode finds the password and username EditTexts inside a LinearLayout by id, enables or
 * disables both, and updates the password text only. Text is written only when it differs from the
 * current content.
 */
package app.autofill2;

import android.widget.EditText;
import android.widget.LinearLayout;

import core.Unit;
import functions.Action1;
import io.privitra.android.R;
import runtime.Intrinsics;

public final class CredentialFieldUpdater implements u6.Function1 {
    public final int mode;
    public final boolean enabled;
    public final String text;

    public CredentialFieldUpdater(int i, String str, boolean z) {
        this.mode = i;
        this.enabled = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.enabled;
        switch (this.mode) {
            case 0:
                EditText edit = (EditText) obj;
                Intrinsics.checkNotNullParameter(edit, "edit");
                edit.setEnabled(z);
                // Equal text is left alone so the content and cursor are not reset. After setText
                // the cursor moves to the end; for example, text "abc" gives selection 3.
                if (!Intrinsics.areEqual(edit.getText().toString(), this.text)) {
                    edit.setText(this.text);
                    edit.setSelection(this.text.length());
                }
                return Unit.INSTANCE;
            default:
                LinearLayout linearLayout = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(linearLayout, "layout");
                // Expects the layout from AuthViewBuilder mode 1, which assigns both ids. A layout
                // without them would make findViewById return null and the call would throw.
                EditText editText = (EditText) linearLayout.findViewById(R.id.autofill_password);
                editText.setEnabled(z);
                ((EditText) linearLayout.findViewById(R.id.autofill_username)).setEnabled(z);
                EditText editText2 = editText;
                if (!Intrinsics.areEqual(editText2.getText().toString(), this.text)) {
                    editText2.setText(this.text);
                    editText2.setSelection(this.text.length());
                }
                return Unit.INSTANCE;
        }
    }
}
