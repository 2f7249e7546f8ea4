/*
 * Runs a vault export as a two-argument suspend lambda, and invoke copies the lambda through
 * create and runs invokeSuspend at once. invokeSuspend opens the target Uri through the
 * application's content resolver, passes the entries, delimiter, headers, columns and image map to
 * writeDatabase, and closes the stream. It then zeroes the bytes of every NamedFile in the image
 * map. That wipe runs after a successful write and also when writing or closing throws, before the
 * error is rethrown.
 */
package app.vault2;

import android.net.Uri;

import app.autofill2.CredentialHelper;
import app.vault.KeePassExporter;
import app.vault.NamedFile;
import kotlinx.coroutines.CoroutineScope;
import f3.SingletonLists;
import f6.Unit;
import g6.ByteArrays;
import kotlin.coroutines.Continuation;
import m6.SuspendLambda;
import u6.Function2;
import v6.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ExportWriter extends SuspendLambda implements Function2 {
    public final List allEntries;
    public final List columns;
    public final char[] delimiter;
    public final List headers;
    /**
     * Every byte array in these lists is zeroed once writing ends or fails, so their file contents
     * are gone afterwards.
     */
    public final HashMap<String, List<NamedFile>> images;
    public final Uri uri;
    public final VaultViewModel repository;

    public ExportWriter(VaultViewModel vaultViewModel, Uri uri, HashMap<String, List<NamedFile>> images, List allEntries, char[] delimiter, List headers, List columns, Continuation continuation) {
        super(2, continuation);
        this.repository = vaultViewModel;
        this.uri = uri;
        this.images = images;
        this.allEntries = allEntries;
        this.delimiter = delimiter;
        this.headers = headers;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportWriter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExportWriter(this.repository, this.uri, this.images, this.allEntries, this.delimiter, this.headers, this.columns, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final HashMap<String, List<NamedFile>> hashMap = this.images;
            SingletonLists.throwOnFailure(result);
            // Mode wt opens for writing with truncation, so an earlier, longer file leaves no
            // trailing bytes behind.
            OutputStream openOutputStream = this.repository.getApplication().getContentResolver().openOutputStream(this.uri, "wt");
            // A provider can return null; this becomes an IOException, thrown before any writing
            // begins.
            if (openOutputStream == null) {
                throw new IOException("no output stream for the chosen file");
            }
            try {
                try {
                    // If writing throws, closeSafely gets the stream and the error, and then the
                    // same error reaches the wipe handler; the plain close below runs only after a
                    // successful write.
                    KeePassExporter.writeDatabase(this.allEntries, this.delimiter, openOutputStream, this.headers, this.columns, hashMap);
                } catch (Throwable writeError) {
                    try {
                        throw writeError;
                    } finally {
                        CredentialHelper.closeSafely(openOutputStream, writeError);
                    }
                }
                openOutputStream.close();
            } catch (Throwable failure) {
                // Wipe the image bytes even when the export fails.
                Collection<List<NamedFile>> values = hashMap.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                for (final List files : values) {
                    Intrinsics.checkNotNull(files);
                    Iterator iterator = files.iterator();
                    while (iterator.hasNext()) {
                        ByteArrays.zeroize(((NamedFile) iterator.next()).bytes);
                    }
                }
                throw failure;
            }
            // Success path, reached after close: the same wipe as in the handler above.
            Collection<List<NamedFile>> values = hashMap.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            for (List files : values) {
                Intrinsics.checkNotNull(files);
                Iterator iterator = files.iterator();
                while (iterator.hasNext()) {
                    ByteArrays.zeroize(((NamedFile) iterator.next()).bytes);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic T lets checked exceptions such as IOException leave invokeSuspend unwrapped,
     * though that method declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
