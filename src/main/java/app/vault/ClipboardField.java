package app.vault;

import android.content.Context;

/**
 * The app's clipboard for secrets ({@code PriviTraApplication.clipboardField}, built by ensureInitialized and
 * handed to the vault screens by app.autofill.VaultActionCallback kind 3): copies are marked sensitive and
 * cleared after 20 seconds ({@link Clipboards}).
 */
public final class ClipboardField {
    private final Context context;

    public ClipboardField(Context context) {
        this.context = context.getApplicationContext();
    }

    public void copy(String label, String text) {
        Clipboards.copy(context, label, text);
    }
}
