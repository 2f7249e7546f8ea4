// kotlin.io.FilesKt (S deleteRecursively, T readBytes, U readText, V writeBytes, W writeText; UTF-8)
package r6;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class k_2 {
    public static boolean S(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static byte[] T(File file) {
        return FilesKt.readBytes(file);
    }

    public static String U(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void V(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static void W(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
