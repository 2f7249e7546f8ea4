package app.vault;

import java.io.File;
import java.util.List;

public abstract class VaultAccountKt {
    public static final List syncFileNames = g6.m_2.c0(new String[]{"passwords-store.json", "passwords-sk.device", "passwords-sync-checkpoint.dkp1", "sync_stamp", "password-files.json"});

    /** Reads the number stored in the `vault-account` file; 0 when the file is missing or unreadable. */
    public static long readRevision(File rootDir) {
        try {
            File f = new File(rootDir, "vault-account");
            if (!f.exists()) {
                return 0L;
            }
            // A null parse result falls through to 0. Any Throwable raised while reading or
            // parsing also gives 0, so a corrupt file reads as revision 0.
            Long l = d7.m_2.C0(d7.f_2.g1(r6.k_2.U(f)).toString());
            if (l != null) {
                return l.longValue();
            }
        } catch (Throwable ignored) {
        }
        return 0L;
    }

    /** The file for `baseName` under the number currently stored in `rootDir`. */
    public static File revisionedFile(File rootDir, String baseName) {
        // Reads the revision file on every call.
        return new File(rootDir, revisionedName(readRevision(rootDir), baseName));
    }

    /** Stores `r` through a temp file and rename, falling back to a direct write. */
    public static void writeRevision(File rootDir, long r) {
        // The directory has to exist before the temp file can be written.
        rootDir.mkdirs();
        File dst = new File(rootDir, "vault-account");
        File tmp = new File(rootDir, "vault-account.tmp");
        r6.k_2.W(tmp, String.valueOf(r));
        // File.renameTo can fail, for example when dst already exists on some platforms. The
        // fallback then overwrites dst directly and deletes the temp file.
        if (!tmp.renameTo(dst)) {
            r6.k_2.W(dst, String.valueOf(r));
            tmp.delete();
        }
    }

    /** Inserts "-u" + rev before the extension of `baseName`; rev 0 leaves the name unchanged. */
    public static String revisionedName(long rev, String baseName) {
        if (rev == 0) {
            return baseName;
        }
        int i = d7.f_2.Q0(baseName, '.');
        // An index of 0 or less puts the suffix at the very end, so rev 3 gives the base name
        // followed by "-u3".
        if (i <= 0) {
            return baseName + "-u" + rev;
        }
        // Splitting at the dot keeps the extension last: rev 3 turns "passwords-store.json" into
        // "passwords-store-u3.json". A negative rev is not rejected and gives "-u-3".
        String stem = baseName.substring(0, i);
        String extension = baseName.substring(i);
        return stem + "-u" + rev + extension;
    }
}
