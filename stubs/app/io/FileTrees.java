// kotlin.io.FilesKt
package app.io;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileTrees {
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
