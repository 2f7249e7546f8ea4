/*
 * Produces one value on demand, chosen by the kind number fixed at construction. Kind 0 touches a
 * composition local, kind 1 returns the light color set, and kind 2 downloads a text feed into a
 * temporary file and returns its contents. Every other kind builds a named vector icon from path
 * strings through IconBuilder. Any kind outside 0 to 28, negatives included, falls to the default
 * "code" icon. Exceptions from any branch leave invoke unwrapped through rethrow, so the
 * download's IOException reaches callers as itself.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocal;
import app.icons.IconBuilder;
import app.update.UpdateChecker;
import app.util.VaultHelpers;
import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class IconFactory implements u6.Function0 {
    /**
     * Selects the branch of invoke and is only read there, so one instance always yields the same
     * sort of result.
     */
    public final int kind;
    public IconFactory(int i) { kind = i; }

    /**
     * The checker argument is not kept; the instance is simply fixed to kind 2, the update
     * download.
     */
    public IconFactory(UpdateChecker checker) { kind = 2; }


@Override
    public final Object invoke() {
        try {
        // No result is cached: each call runs its branch again, so icon kinds call
        // IconBuilder.icon anew and kind 2 downloads again on every call.
        switch (kind) {
            case 0: { 
                // Only loads the composition local; the value handed back is null.
                CompositionLocal localContentStyle = UiComponents.LocalContentStyle;
                return null; } case 1: { 
                return AppTheme.lightColors; } case 2: { 
                // The temporary file gets a "vault-upd" prefix and ".bin" suffix in the default
                // temporary directory; if creation fails, the IOException leaves before the try,
                // so there is nothing to delete.
                File f = File.createTempFile("vault-upd", ".bin");

                try {
                    Intrinsics.checkNotNullExpressionValue(f, "f");
                    // The file receives the download, and the numeric and null arguments are
                    // passed as they stand to VaultHelpers.downloadUpdate.
                    VaultHelpers.downloadUpdate("https://releases.example/android/rel/latest.json", f, 16384L, false, null, null);
                    // Reached only if the download returned normally; the whole file is read into
                    // memory and decoded as UTF-8.
                    return new String(FilesKt.readBytes(f), Charsets.UTF_8);
                } finally {
                    // Runs on success and failure alike, so the temporary file is removed in both
                    // cases; the result of delete is ignored, so a file that cannot be removed
                    // stays behind without an error.
                    f.delete();
                }} case 3: { 
                // Each icon branch passes a name, an array of path-data strings and false; only
                // the name and the paths differ from branch to branch.
                return IconBuilder.icon("account", new String[]{"M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z", "M 9 10 A 3 3 0 1 0 15 10 A 3 3 0 1 0 9 10 Z", "M 7 20.662 V 19 a 2 2 0 0 1 2 -2 h 6 a 2 2 0 0 1 2 2 v 1.662"}, false); } case 4: { 
                return IconBuilder.icon("zoom-out", new String[]{"M 3 11 A 8 8 0 1 0 19 11 A 8 8 0 1 0 3 11 Z", "M 21 21 L 16.65 16.65", "M 8 11 L 14 11"}, false); } case 5: { 
                return IconBuilder.icon("bug", new String[]{"M 8 2 l 1.88 1.88", "M 14.12 3.88 L 16 2", "M 9 7.13 v -1 a 3.003 3.003 0 1 1 6 0 v 1", "M 12 20 c -3.3 0 -6 -2.7 -6 -6 v -3 a 4 4 0 0 1 4 -4 h 4 a 4 4 0 0 1 4 4 v 3 c 0 3.3 -2.7 6 -6 6", "M 12 20 v -9", "M 6.53 9 C 4.6 8.8 3 7.1 3 5", "M 6 13 H 2", "M 3 21 c 0 -2.1 1.7 -3.9 3.8 -4", "M 20.97 5 c 0 2.1 -1.6 3.8 -3.5 4", "M 22 13 h -4", "M 17.2 17 c 2.1 0.1 3.8 1.9 3.8 4"}, false); } case 6: { 
                return IconBuilder.icon("active", new String[]{"M 4 14 a 1 1 0 0 1 -0.78 -1.63 l 9.9 -10.2 a 0.5 0.5 0 0 1 0.86 0.46 l -1.92 6.02 A 1 1 0 0 0 13 10 h 7 a 1 1 0 0 1 0.78 1.63 l -9.9 10.2 a 0.5 0.5 0 0 1 -0.86 -0.46 l 1.92 -6.02 A 1 1 0 0 0 11 14 z"}, false); } case 7: { 
                return IconBuilder.icon("build", new String[]{"M 14.7 6.3 a 1 1 0 0 0 0 1.4 l 1.6 1.6 a 1 1 0 0 0 1.4 0 l 3.77 -3.77 a 6 6 0 0 1 -7.94 7.94 l -6.91 6.91 a 2.12 2.12 0 0 1 -3 -3 l 6.91 -6.91 a 6 6 0 0 1 7.94 -7.94 l -3.76 3.76 z"}, false); } case 8: { 
                return IconBuilder.icon("calendar", new String[]{"M 8 2 v 4", "M 16 2 v 4", "M 5 4 H 19 A 2 2 0 0 1 21 6 V 20 A 2 2 0 0 1 19 22 H 5 A 2 2 0 0 1 3 20 V 6 A 2 2 0 0 1 5 4 Z", "M 3 10 h 18"}, false); } case 9: { 
                return IconBuilder.icon("call", new String[]{"M 13.832 16.568 a 1 1 0 0 0 1.213 -0.303 l 0.355 -0.465 A 2 2 0 0 1 17 15 h 3 a 2 2 0 0 1 2 2 v 3 a 2 2 0 0 1 -2 2 A 18 18 0 0 1 2 4 a 2 2 0 0 1 2 -2 h 3 a 2 2 0 0 1 2 2 v 3 a 2 2 0 0 1 -0.8 1.6 l -0.468 0.351 a 1 1 0 0 0 -0.292 1.233 a 14 14 0 0 0 6.392 6.384"}, false); } case 10: { 
                return IconBuilder.icon("callout", new String[]{"M 21 15 a 2 2 0 0 1 -2 2 H 7 l -4 4 V 5 a 2 2 0 0 1 2 -2 h 14 a 2 2 0 0 1 2 2 z", "M 13 8 H 7", "M 17 12 H 7"}, false); } case 11: { 
                return IconBuilder.icon("camera", new String[]{"M 14.5 4 h -5 L 7 7 H 4 a 2 2 0 0 0 -2 2 v 9 a 2 2 0 0 0 2 2 h 16 a 2 2 0 0 0 2 -2 V 9 a 2 2 0 0 0 -2 -2 h -3 l -2.5 -3 z", "M 9 13 A 3 3 0 1 0 15 13 A 3 3 0 1 0 9 13 Z"}, false); } case 12: { 
                return IconBuilder.icon("card", new String[]{"M 4 5 H 20 A 2 2 0 0 1 22 7 V 17 A 2 2 0 0 1 20 19 H 4 A 2 2 0 0 1 2 17 V 7 A 2 2 0 0 1 4 5 Z", "M 2 10 L 22 10"}, false); } case 13: { 
                return IconBuilder.icon("chart", new String[]{"M 3 3 v 16 a 2 2 0 0 0 2 2 h 16", "M 19 9 l -5 5 l -4 -4 l -3 3"}, false); } case 14: { 
                return IconBuilder.icon("mic", new String[]{"M 12 2 a 3 3 0 0 0 -3 3 v 7 a 3 3 0 0 0 6 0 V 5 a 3 3 0 0 0 -3 -3 Z", "M 19 10 v 2 a 7 7 0 0 1 -14 0 v -2", "M 12 19 L 12 22"}, false); } case 15: { 
                return IconBuilder.icon("check", new String[]{"M 20 6 L 9 17 l -5 -5"}, false); } case 16: { 
                return IconBuilder.icon("check-circle", new String[]{"M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z", "M 9 12 l 2 2 l 4 -4"}, false); } case 17: { 
                return IconBuilder.icon("checklist", new String[]{"M 3 17 l 2 2 l 4 -4", "M 3 7 l 2 2 l 4 -4", "M 13 6 h 8", "M 13 12 h 8", "M 13 18 h 8"}, false); } case 18: { 
                return IconBuilder.icon("add", new String[]{"M 5 12 h 14", "M 12 5 v 14"}, false); } case 19: { 
                return IconBuilder.icon("chevron-down", new String[]{"M 6 9 l 6 6 l 6 -6"}, false); } case 20: { 
                return IconBuilder.icon("chevron-left", new String[]{"M 15 18 l -6 -6 l 6 -6"}, false); } case 21: { 
                return IconBuilder.icon("chevron-right", new String[]{"M 9 18 l 6 -6 l -6 -6"}, false); } case 22: { 
                return IconBuilder.icon("chevron-up", new String[]{"M 18 15 l -6 -6 l -6 6"}, false); } case 23: { 
                return IconBuilder.icon("circle", new String[]{"M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z"}, false); } case 24: { 
                return IconBuilder.icon("clear-formatting", new String[]{"M 4 7 V 4 h 16 v 3", "M 5 20 h 6", "M 13 4 L 8 20", "M 15 15 l 5 5", "M 20 15 l -5 5"}, false); } case 25: { 
                return IconBuilder.icon("attach", new String[]{"M 13.234 20.252 L 21 12.3", "M 16 6 l -8.414 8.586 a 2 2 0 0 0 0 2.828 a 2 2 0 0 0 2.828 0 l 8.414 -8.586 a 4 4 0 0 0 0 -5.656 a 4 4 0 0 0 -5.656 0 l -8.415 8.585 a 6 6 0 1 0 8.486 8.486"}, false); } case 26: { 
                return IconBuilder.icon("clock", new String[]{"M 2 12 A 10 10 0 1 0 22 12 A 10 10 0 1 0 2 12 Z", "M 12 6 L 12 12 L 16 14"}, false); } case 27: { 
                return IconBuilder.icon("close", new String[]{"M 18 6 L 6 18", "M 6 6 l 12 12"}, false); } case 28: { 
                return IconBuilder.icon("cloud", new String[]{"M 17.5 19 H 9 a 7 7 0 1 1 6.71 -9 h 1.79 a 4.5 4.5 0 1 1 0 9 Z"}, false); } default: { 
                return IconBuilder.icon("code", new String[]{"M 16 18 l 6 -6 l -6 -6", "M 8 6 l -6 6 l 6 6"}, false); }
        }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, not wrapped; rethrow never returns, so the throw
            // statement here is never reached and only gives the catch block an ending the
            // language accepts.
            throw rethrow(thrown);
        }
    }

    /**
     * invoke() under the name the update client calls (LongSet.fetchUpdate, kind 2): the feed text, or the
     * IOException of its download.
     */
    public final Object getIcon() throws java.io.IOException {
        return invoke();
    }

    // Lets checked exceptions from the update download pass through invoke() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, is thrown without a wrapper while the signature declares none.
        throw (T) thrown;
    }
}
