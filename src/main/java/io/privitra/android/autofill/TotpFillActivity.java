package io.privitra.android.autofill;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillManager;

import app.autofill2.AppCaller;
import app.autofill2.AppUtils;
import app.autofill2.AutofillUtils;
import app.autofill2.CredentialHelper;
import app.autofill2.ParsedFill;
import app.autofill2.VaultManager;
import app.ui.DispatchLambda2;
import app.vault.AndroidApp;
import app.vault.LoginEntry;
import credential.util.CredentialHelpers;

import java.io.File;

/**
 * The authentication of a gated login dataset (AutofillUtils: request code 3, data privitra-totp:entry id, extra
 * TOTP_FIELDS = ParsedFill.toBundle()). It looks the login up again, asks the user to confirm when the fill would
 * link the calling app to the login (CredentialHelper.findUniqueEntry), copies the login's current one-time code
 * to the clipboard (unless the autofill-totp-copy-off file exists) and hands the filled Dataset back as the
 * authentication result. Without the login it returns RESULT_CANCELED.
 */
public final class TotpFillActivity extends Activity {

    /** The constant DispatchLambda2 (kind 20) reads when it runs for this activity. */
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        Bundle fields = getIntent().getBundleExtra("io.privitra.android.autofill.TOTP_FIELDS");
        if (data == null || fields == null) {
            cancel();
            return;
        }
        String entryId = data.getSchemeSpecificPart();
        // The fields are read back as the unlock screen reads the same bundle from a response's client state.
        final ParsedFill parsed = AutofillUtils.INSTANCE.parseAutofillIntent(
                new Intent().putExtra("android.view.autofill.extra.CLIENT_STATE", fields), new DispatchLambda2(20, this));
        LoginEntry found = null;
        for (LoginEntry entry : VaultManager.loadEntries(this)) {
            if (entry.id.equals(entryId)) {
                found = entry;
                break;
            }
        }
        if (parsed == null || found == null) {
            cancel();
            return;
        }
        final LoginEntry entry = found;
        AppCaller caller = AppUtils.getCallingAppInfo(this, parsed.packageName, parsed.webDomain);
        final AndroidApp link = CredentialHelper.findUniqueEntry(entry, caller);
        if (link == null) {
            fill(parsed, entry);
            return;
        }
        // Filling would add this app to the login's apps: the user confirms it first.
        new AlertDialog.Builder(this)
                .setTitle("Fill " + entry.displayTitle() + "?")
                .setMessage(link.packageName + " is not linked to this login yet. Filling links it.")
                .setPositiveButton("Fill", (dialog, which) -> {
                    VaultManager.linkAndroidApp(this, entry.id, link);
                    fill(parsed, entry);
                })
                .setNegativeButton("Cancel", (dialog, which) -> cancel())
                .setOnCancelListener(dialog -> cancel())
                .show();
    }

    private void fill(ParsedFill parsed, LoginEntry entry) {
        String code = CredentialHelpers.resolveCredential(System.currentTimeMillis() / 1000L, entry.totpSecret);
        if (code != null && !new File(getApplicationContext().getFilesDir(), "autofill-totp-copy-off").exists()) {
            ClipboardManager clipboard = getSystemService(ClipboardManager.class);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("One-time code", code));
            }
        }
        Dataset.Builder builder = new Dataset.Builder();
        if (!AutofillUtils.fillDatasetValues(builder, parsed, entry)) {
            cancel();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT, builder.build()));
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
