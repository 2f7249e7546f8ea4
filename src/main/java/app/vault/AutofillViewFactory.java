/*
 * Implements u6.c_2 with a single method h that does one of three jobs, picked by kind, using the
 * untyped owner, label, extra, first and second slots, which each kind casts to its own types.
 * Kind 0 seals plaintext into VaultRepository.records and records the id in a set. Kind 1 builds
 * the autofill save form as a view tree. Any other kind handles a new text field value, applies a
 * pending select-all once and forwards changed text.
 */
package app.vault;

import android.content.Context;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.autofill2.AppUtils;
import app.recovery.EnvelopeKt;
import app.session.VaultSession;
import app.ui.StateCallback;
import io.privitra.android.R;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

public final class AutofillViewFactory implements u6.c_2 {
    /**
     * The slot types depend on kind: owner is a VaultRepository, VaultSession or u2.a0_2, and
     * extra is a DiskItem, String or u6.c_2. Objects that do not match the kind fail the casts in
     * h with ClassCastException.
     */
    public final Object owner;
    public final String label;
    public final Object extra;
    public final Object first;
    public final Object second;
    public final int kind;

    public AutofillViewFactory(Object obj, String str, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.label = str;
        this.extra = obj2;
        this.first = obj3;
        this.second = obj4;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Seal the plaintext item and store it under its id.
                    VaultRepository vaultRepository = (VaultRepository) this.owner;
                    DiskItem diskItem = (DiskItem) this.extra;
                    byte[] key = (byte[]) this.first;
                    // The id is added only after the records put, so a seal that throws leaves
                    // both the map and the set unchanged.
                    Collection sealedIds = (LinkedHashSet) this.second;
                    byte[] plain = (byte[]) obj;
                    v6.i_2.e(plain, "plain");
                    Map records = vaultRepository.records;
                    String[] strArr = {"dkp1", "item", this.label};
                    // The sealed bytes go into a copy of diskItem, with 0, 0 and mask 59 passed to
                    // DiskItem.copy as they stand. A record already stored under the same id is
                    // overwritten by Map.put.
                    records.put(this.label, DiskItem.copy(diskItem, 0, EnvelopeKt.seal(key, plain, EnvelopeKt.join(strArr)), 0, 59));
                    sealedIds.add(this.label);
                    return f6.p_2.a;
                }
            case 1:
                {
                    // Build the autofill save view: username, new passphrase and its confirmation.
                    VaultSession vaultSession = (VaultSession) this.owner;
                    String confirmValue = (String) this.extra;
                    u0.s0_2 newPasswordState = (u0.s0_2) this.first;
                    u0.s0_2 confirmState = (u0.s0_2) this.second;
                    Context context = (Context) obj;
                    v6.i_2.e(context, "ctx");
                    LinearLayout linearLayout = new LinearLayout(context);
                    // Orientation 1 is LinearLayout.VERTICAL and importantForAutofill 1 is
                    // View.IMPORTANT_FOR_AUTOFILL_YES, so the three fields stack and the container
                    // is offered to autofill.
                    linearLayout.setOrientation(1);
                    linearLayout.setImportantForAutofill(1);
                    linearLayout.addView(AppUtils.createEditText(context, R.id.autofill_username, "Saved as", "username", false, "Lockbox", vaultSession, null, null, 2944));
                    StateCallback newPasswordCallback = new StateCallback(6, newPasswordState);
                    linearLayout.addView(AppUtils.createEditText(context, R.id.autofill_password_new, "Vault passphrase", "newPassword", true, this.label, vaultSession, null, newPasswordCallback, 3456));
                    EditText createEditText = AppUtils.createEditText(context, R.id.autofill_password_confirm, "Repeat passphrase", "password", true, confirmValue, vaultSession, null, new StateCallback(7, confirmState), 3456);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. applyDimension with unit 1
                    // (COMPLEX_UNIT_DIP) turns 12 dp into pixels, for example 24 at density 2.0,
                    // truncated by the int cast. Only the confirmation field gets this top margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.topMargin = (int) TypedValue.applyDimension(1, 12.0f, context.getResources().getDisplayMetrics());
                    linearLayout.addView(createEditText, layoutParams);
                    return linearLayout;
                }
            default:
                {
                    // Text field change: optionally select all once, then report changed text.
                    u2.a0_2 previous = (u2.a0_2) this.owner;
                    u6.c_2 onTextChange = (u6.c_2) this.extra;
                    u0.s0_2 selectAllState = (u0.s0_2) this.first;
                    u0.s0_2 valueState = (u0.s0_2) this.second;
                    u2.a0_2 next = (u2.a0_2) obj;
                    v6.i_2.e(next, "next");
                    o2.f_2 text = next.a;
                    // When select-all is pending and the text matches the previous value's, the
                    // stored value is a copy of next whose range covers the whole text, for
                    // example TextRange(0, 5) for five characters. Otherwise next is stored
                    // unchanged.
                    valueState.setValue(((Boolean) selectAllState.getValue()).booleanValue() && v6.i_2.a(text.d, previous.a.d)
                            ? u2.a0_2.a(next, null, androidx.compose.ui.text.TextRangeKt.TextRange(0, text.d.length()), 5) : next);
                    // This is cleared on every call, so select-all applies at most once, even when
                    // the condition above was false.
                    selectAllState.setValue(Boolean.FALSE);
                    // onTextChange runs only when the text differs from label, so text equal to
                    // label is never reported.
                    if (!v6.i_2.a(text.d, this.label)) {
                        onTextChange.h(text.d);
                    }
                    return f6.p_2.a;
                }
        }
    }
}
