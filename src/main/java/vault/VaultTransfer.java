package vault;

import android.content.Context;
import functions.Callback2;
import kotlin.jvm.functions.Function1;

/**
 * What the file transfers of ImportCoroutine (cases 3-6: export text to a chosen document, read a CSV for
 * import, copy a picked file, save the recovery code) work against: the app context, the copier of a picked
 * document into a file (Uri, File), and what runs once a copy is made (given its Uri; its result is the
 * transfer's).
 */
public final class VaultTransfer {
    private final Context context;
    public final Callback2 fileCopier;
    public final Function1 onCopied;

    public VaultTransfer(Context context, Callback2 fileCopier, Function1 onCopied) {
        this.context = context;
        this.fileCopier = fileCopier;
        this.onCopied = onCopied;
    }

    public Context context() {
        return context;
    }
}
