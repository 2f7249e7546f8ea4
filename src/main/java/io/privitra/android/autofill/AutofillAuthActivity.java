package io.privitra.android.autofill;

import activity.BaseActivity;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import common.ContactCard;

import content.ComposableBlock;

import app.autofill2.AuthActivityLambda;
import app.autofill2.CredentialHelper;
import app.autofill2.ParsedFill;
import app.autofill2.AutofillUtils;
import app.autofill2.ParsedSave;
import app.autofill2.SaveRunner;

import app.ui.DispatchLambda2;

import kotlin.Pair;

/**
 * Shows the authentication screen for either a staged save request, looked up by token, or a fill
 * request parsed from the intent.
 */
public final class AutofillAuthActivity extends BaseActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the window content out of screenshots and the recents preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Keeps autofill from treating this screen's own fields as fillable.
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        final String cacheToken = getIntent().getStringExtra("io.privitra.android.autofill.SAVE_TOKEN");
        if (cacheToken != null) {
            // Save flow: take the staged save request, if it is still fresh.
            final NotificationManager notifications = getSystemService(NotificationManager.class);
            // The notification is cancelled even when the staged request turns out to be missing
            // or stale.
            if (notifications != null) notifications.cancel(cacheToken.hashCode());
            final long elapsedNow = SystemClock.elapsedRealtime();
            final ParsedSave request;
            final Object kept = getLastCustomNonConfigurationInstance();
            // Removing under the lock makes lookup and removal one step, so each token can be used
            // only once. A screen recreated (rotated) while it shows keeps the request it took.
            synchronized (SaveRunner.cardCache) {
                final Pair staged = (Pair) SaveRunner.cardCache.remove(cacheToken);
                // Entries older than CARD_TTL_MS count as missing. elapsedRealtime is monotonic,
                // so wall-clock changes don't affect the age.
                request = kept != null ? (ParsedSave) kept : staged != null && elapsedNow - ((Number) staged.getSecond()).longValue() <= CARD_TTL_MS ? (ParsedSave) staged.getFirst() : null;
            }
            this.cachedRequest = request;
            if (request == null) {
                finish(); return;
            }
        } else {
            // Fill flow: the request to authenticate comes with the intent.
            final ParsedFill decision = AutofillUtils.INSTANCE.parseAutofillIntent(
                    getIntent(), new DispatchLambda2(18, this));
            if (decision == null) {
                // An unparseable fill request returns RESULT_CANCELED. A failed save lookup
                // finishes without setting a result.
                setResult(RESULT_CANCELED); finish(); return;
            }
            this.pendingAutofill = decision;
        }
        final boolean save = cachedRequest != null ? true : false;
        // The fill flow always uses the "login" suffix.
        final String suffix = cachedRequest != null ? cachedRequest.getSaveType() : "login";
        final AuthActivityLambda authContent = new AuthActivityLambda(this, save, suffix, 1);
        ContactCard.setContent(this, new ComposableBlock(-211315248, authContent, true));
    }

    public ParsedSave cachedRequest;

    @Override public Object onRetainCustomNonConfigurationInstance() {
        return cachedRequest;
    }

    public ParsedFill pendingAutofill;

    /**
     * 300,000 ms is five minutes.
     */
    private static final long CARD_TTL_MS = 300_000L;

    /** The constant DispatchLambda2 (kind 18) reads when it runs for this activity. */
    public static final int ZERO = 0;
}
