/*
 * Builds the user-facing text for recycle bin, conflict copy, export and import messages. It also
 * holds small checks on whether entries have content and a capped reader that sorts an input
 * stream into a full byte copy, a recognized header or an oversized result. countLabel and
 * quotedName supply the shared wording rules: the singular only at exactly 1, locale-grouped
 * numbers otherwise, and names quoted up to 60 characters.
 */
package app.vault2;

import app.alerts.StringFormat;
import app.autofill2.AppUtils;
import app.sync.FileImportResult;
import app.vault.CustomField;
import app.vault.ImportResult;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.TypedItem;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class VaultTextKt {
    /**
     * A Set<Screen> built by g6.d0_2.k0 from Edit, ItemEdit and PasskeyEdit.
     */
    public static final Set<Screen> EDITABLE_KINDS = g6.d0_2.k0(new Screen[]{Screen.Edit, Screen.ItemEdit, Screen.PasskeyEdit});

    /**
     * Returns false only when d7.f_2.O0 holds for title, username and url alike; any one failing
     * it counts as a value.
     */
    public static final boolean getHasAnyValue(LoginEntry loginEntry) {
        return (d7.f_2.O0(loginEntry.title) && d7.f_2.O0(loginEntry.username) && d7.f_2.O0(loginEntry.url)) ? false : true;
    }

    /**
     * Stops at the first hit, in order: title or notes, then each value in the values map, then
     * each custom field's value. If O0 holds for all of them, the result is false.
     */
    public static final boolean getHasAnyFieldText(TypedItem typedItem) {
        Intrinsics.checkNotNullParameter(typedItem, "<this>");
        if (!d7.f_2.O0(typedItem.title) || !d7.f_2.O0(typedItem.notes)) {
            return true;
        }
        Iterable<String> values = typedItem.values.values();
        boolean z = false;
        // An empty Collection skips the scan; any other Iterable is walked.
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            Iterator<String> it = values.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (!d7.f_2.O0(it.next())) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            return true;
        }
        List<CustomField> list = typedItem.fields;
        boolean z2 = false;
        if (list == null || !list.isEmpty()) {
            Iterator<CustomField> it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (!d7.f_2.O0(it2.next().value)) {
                    z2 = true;
                    break;
                }
            }
        }
        if (z2) {
            return true;
        }
        return false;
    }

    /**
     * kind is what quotedName shows in place of an empty name.
     */
    public static final String recycleBinMessage(String name, String kind) {
        return StringFormat.concat2(quotedName(name, kind), " moved to the recycle bin");
    }

    /**
     * Zero copies give null, meaning no message. One copy names it, falling back to the
     * conflicting copy. Two or more give only the count, as in 3 logins were changed here.
     */
    public static final String conflictCopiesMessage(List<String> copies) {
        Intrinsics.checkNotNullParameter(copies, "copies");
        int size = copies.size();
        if (size == 0) {
            return null;
        }
        if (size != 1) {
            return copies.size() + " logins were changed here and on another device. Both versions of each are kept, as “(conflicting copy)”.";
        }
        return StringFormat.concat3("Changed here and on another device, so both versions are kept: see ", quotedName(copies.get(0), "the conflicting copy"), ".");
    }

    /**
     * Returns the same instance when its fields equal the other item's (both null included) or are
     * empty. Otherwise, if any field's isBlank() is true, it returns a copy that keeps the other
     * fields in order; fields [a, blank, b] against a null other item give [a, b].
     */
    public static final TypedItem withoutDeletedEntries(TypedItem typedItem, TypedItem typedItem2) {
        Intrinsics.checkNotNullParameter(typedItem, "<this>");
        List<CustomField> list = typedItem.fields;
        List<CustomField> list2 = typedItem2 != null ? typedItem2.fields : null;
        if (Intrinsics.areEqual(list, list2) || (list != null && list.isEmpty())) {
            return typedItem;
        }
        Iterator<CustomField> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return typedItem;
            }
            if (it.next().isBlank()) {
                ArrayList arrayList = new ArrayList();
                for (CustomField customField : list) {
                    if (!customField.isBlank()) {
                        arrayList.add(customField);
                    }
                }
                return TypedItem.copy$default(typedItem, null, null, null, null, false, null, 0, 0, 0L, 0L, 0L, arrayList, 0L, 57343);
            }
        }
    }

    /**
     * i counts logins and i2 other items. The login label is dropped when i is 0 or less while i2
     * is nonzero, and the item label appears only when i2 is above 0. So (2, 3) gives 2 logins and
     * 3 other items, (0, 3) gives only 3 other items, and (0, 0) keeps 0 logins; the labels then
     * pass through g6.m_2.p0 and g6.n_2.G0 with and.
     */
    public static final String loginAndItemCountText(int i, int i2) {
        String loginLabel = countLabel(i, "login", "logins");
        if (i <= 0 && i2 != 0) {
            loginLabel = null;
        }
        return g6.n_2.G0(g6.m_2.p0(new String[]{loginLabel, i2 > 0 ? countLabel(i2, "other item", "other items") : null}), " and ", null, null, null, 62);
    }

    public static final String countLabel(int i, String str, String str2) {
        // Exactly 1 takes the singular. Zero, negatives and larger counts take the plural with
        // default-locale grouping, so 1234 logins prints as 1,234 logins in an English locale.
        if (i == 1) {
            return "1 " + str;
        }
        return String.format("%,d ".concat(str2), Integer.valueOf(i));
    }

    public static final String csvExportMessage(int i, int i2, int i3, int i4) {
        // i and i2 are the login and item counts. i3 passkeys and i4 files that were left out each
        // add a sentence only when nonzero, singular at 1; i4 = 2 adds 2 files are not in it.
        return StringFormat.concat5("Exported ", loginAndItemCountText(i, i2), " to a CSV file. It is not encrypted: delete it once it has been imported.", i3 != 0 ? i3 != 1 ? String.format(" %,d passkeys are not in it: a CSV has no place for them. The KeePass export carries them.", Integer.valueOf(i3)) : " 1 passkey is not in it: a CSV has no place for one. The KeePass export carries it." : "", i4 != 0 ? i4 != 1 ? String.format(" %,d files are not in it: a CSV has no place for them. The KeePass export carries them.", Integer.valueOf(i4)) : " 1 file is not in it: a CSV has no place for one. The KeePass export carries it." : "");
    }

    /**
     * i counts passwords, i2 other items and i3 files that could not be fetched. i2 and i3 add
     * text only when nonzero, and a count of 1 always takes the singular phrasing.
     */
    public static final String keepassExportMessage(int i, int i2, int i3) {
        return StringFormat.concat5("Exported ", i == 1 ? "1 password" : String.format("%,d passwords", Integer.valueOf(i)), i2 != 0 ? i2 != 1 ? String.format(" and %,d other items", Integer.valueOf(i2)) : " and 1 other item" : "", " to a KeePass file.", i3 != 0 ? i3 != 1 ? String.format(" %,d files are not in it: PriviTra could not get them from your account. Try again when this phone is online.", Integer.valueOf(i3)) : " 1 file is not in it: PriviTra could not get it from your account. Try again when this phone is online." : "");
    }

    /**
     * Starts with the imported sentence, then adds one sentence for each positive counter in a
     * fixed order: binned, duplicates, restored, each pastCap pair, oversized, storage full,
     * passkey attachments, files on items, dropped fields and removed samples. The parts are
     * joined through g6.n_2.G0 with a space.
     */
    public static final String importResultMessage(ImportResult result, FileImportResult files) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(files, "files");
        List parts = g6.o_2.l0(new String[]{result.imported == 1 ? "Imported 1 entry." : u0.y0_2.b(result.imported, "Imported ", " entries.")});
        int i = result.binned;
        if (i > 0) {
            parts.add(i == 1 ? "1 was in the KeePass recycle bin and is in PriviTra's." : i + " were in the KeePass recycle bin and are in PriviTra's.");
        }
        int i2 = result.duplicates;
        if (i2 > 0) {
            parts.add(i2 == 1 ? "1 was already in the vault." : i2 + " were already in the vault.");
        }
        int i3 = result.restored;
        if (i3 > 0) {
            parts.add(i3 == 1 ? "1 came back out of the recycle bin." : i3 + " came back out of the recycle bin.");
        }
        Iterator<Pair<String, Integer>> it = result.pastCap.iterator();
        while (it.hasNext()) {
            Pair<String, Integer> next = it.next();
            String title = next.getFirst();
            int count = ((Number) next.getSecond()).intValue();
            String str = title;
            // A title for which d7.f_2.O0 holds is shown as Untitled.
            if (d7.f_2.O0(str)) {
                str = "Untitled";
            }
            parts.add(count == 1 ? str + ": 1 file wasn't imported. A login holds up to 100." : str + ": " + count + " files weren't imported. A login holds up to 100.");
        }
        int i4 = files.oversizedCount;
        if (i4 > 0) {
            long j = files.limitBytes;
            // The plan limit appears in parentheses only when limitBytes is positive.
            String str2 = j > 0 ? StringFormat.concat3(" (", AppUtils.formatByteSize(j), ")") : "";
            parts.add(i4 == 1 ? StringFormat.concat3("1 file wasn't imported: it is larger than your plan allows for one file", str2, ".") : i4 + " files weren't imported: each is larger than your plan allows for one file" + str2 + ".");
        }
        int i5 = files.storageFullCount;
        if (i5 > 0) {
            parts.add(i5 == 1 ? "Your PriviTra storage is full, so 1 file wasn't imported." : u0.y0_2.b(i5, "Your PriviTra storage is full, so ", " files weren't imported."));
        }
        int i6 = result.attachments;
        if (i6 > 0) {
            parts.add(i6 == 1 ? "1 file wasn't imported: a passkey can't hold files." : i6 + " files weren't imported: a passkey can't hold files.");
        }
        int i7 = result.filesOnItem;
        if (i7 > 0) {
            parts.add(i7 == 1 ? "1 file wasn't imported: only logins hold files." : i7 + " files weren't imported: only logins hold files.");
        }
        int i8 = result.droppedFields;
        if (i8 > 0) {
            parts.add(i8 == 1 ? "1 extra field was more than PriviTra keeps on one login and was left out." : i8 + " extra fields were more than PriviTra keeps on one login and were left out.");
        }
        int i9 = result.removedSamples;
        if (i9 > 0) {
            parts.add(i9 == 1 ? "Removed the sample login." : u0.y0_2.b(i9, "Removed the ", " sample logins."));
        }
        return g6.n_2.G0(parts, " ", null, null, null, 62);
    }

    /**
     * When nothing is left after g1, kind is returned as given, without quotes; up to 60
     * characters are quoted whole.
     */
    public static final String quotedName(String name, String kind) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(kind, "kind");
        String trimmed = d7.f_2.g1(name).toString();
        if (trimmed.length() == 0) {
            return kind;
        }
        if (trimmed.length() <= 60) {
            return StringFormat.concat3("“", trimmed, "”");
        }
        // do not cut a surrogate pair in half
        int i = 59;
        // For a 70-character name the first 59 characters are kept. If index 58 holds a high
        // surrogate, only 58 are kept, so its low surrogate at 59 is not split off; the cut then
        // passes through d7.f_2.i1 before the ellipsis.
        if (Character.isHighSurrogate(trimmed.charAt(58))) {
            i = 58;
        }
        String cut = trimmed.substring(0, i);
        Intrinsics.checkNotNullExpressionValue(cut, "substring(...)");
        return StringFormat.concat3("“", d7.f_2.i1(cut).toString(), "…”");
    }

    /**
     * Reads the whole stream into memory in 8192-byte chunks and leaves it open. When z is true,
     * the first 4 bytes are compared once, as soon as at least 4 are buffered, and a match returns
     * KnownFormat.INSTANCE. End of stream returns a ByteContent holding every byte.
     */
    public static final BlobContent readBlobContent(InputStream inputStream, boolean z) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        boolean checked = !z;
        while (true) {
            int i = inputStream.read(buffer);
            if (i < 0) {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                return new ByteContent(byteArray);
            }
            byteArrayOutputStream.write(buffer, 0, i);
            if (!checked && byteArrayOutputStream.size() >= 4) {
                // On the first chunk the buffer itself starts with exactly the buffered bytes, so
                // it is checked directly. After short reads, such as 2 and then 3 bytes, all 5
                // buffered bytes are copied out instead.
                byte[] head = byteArrayOutputStream.size() == i ? buffer : byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNull(head);
                if (head.length >= 4 && head[0] == 3 && head[1] == -39 && head[2] == -94 && head[3] == -102) {
                    return KnownFormat.INSTANCE;
                }
                // checked is set whether or not the header matched, so the stream is never tested
                // again.
                checked = true;
            }
            // A total of exactly 8388608 bytes still passes; one byte more returns Oversized and
            // discards what was read.
            if (byteArrayOutputStream.size() > 8388608) {
                return Oversized.INSTANCE;
            }
        }
    }

    /**
     * Returns the title unless d7.f_2.O0 holds for it; in that case it returns rpId.
     */
    public static final String getDisplayName(PasskeyEntry passkeyEntry) {
        Intrinsics.checkNotNullParameter(passkeyEntry, "<this>");
        return d7.f_2.O0(passkeyEntry.title) ? passkeyEntry.rpId : passkeyEntry.title;
    }
}
