/*
 * Static helpers covering five areas: credential request bundles, JSON for signed-in accounts and
 * contacts, KDBX database reading and writing, text and editor plumbing for input methods and
 * Compose, and small autofill, one-time-code and error-message utilities. writeDatabase drives the
 * largest chain. It re-keys the database, gets the transformed key from applyCipherKeys, assembles
 * the header in memory, and hands the payload to writeEncryptedPayload, which in turn uses
 * writeHashedBlocks. contactToJson and parseContact mirror each other through entryToJson,
 * parseEntries and optStringOrEmpty, so a key renamed on one side must change on the other. The
 * text helpers split the same way: the EditorInfo functions fill an extras bundle through
 * setSurroundingText, and the span helpers resolve Compose text units into platform spans.
 */
package credential.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Icon;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.autofill2.AutofillField;
import app.autofill2.AutofillFieldMapper;
import app.autofill2.ParsedCard;
import app.core.KdbxHeader;
import app.core.KdbxModel;
import app.credential.CredentialProvider;
import app.credential.XmlWriteOptions;
import app.launch.LastLaunch;
import app.contacts2.ContactAddress;
import app.contacts2.ContactItem;
import app.contacts2.ContactRecord;
import app.contacts2.ContactWriteResult;
import app.contacts2.ContactsLambda;
import kdbxdb.Credentials;
import app.contacts2.SignedInAccount;
import app.sync.ErrorCodeException;
import app.sync.SyncException;
import app.sync.SyncMessageException;
import app.sync.SyncSupport;
import app.vault.ItemRowMapper;
import app.vault.OtpSupport;
import app.vault.Preview;
import app.vault.ReasonedException;
import app.vault.util.VaultUtils;

import bytebuf.ByteArrayBuilder;
import app.crypto.argon2.CipherRegistry;
import app.crypto.argon2.KeyDeriver;
import app.crypto.argon2.Argon2Kdf;
import collections.Builders;
import app.privitra.sync.IntentExtras;
import compat.MatcherMatch;
import app.collections.ComposableLambdas;
import editorinfo.EditorInfoApi30;
import editorinfo35.EditorInfoApi35;
import app.alerts.StringFormat;
import geometry.FocusBounds;
import graphics.ColorUtils;
import input.TextFieldValue;
import iosupport.IoSupport;
import kdbxdb.ContentBlock;
import kdbxdb.Kdbx3Database;
import kdbxdb.Kdbx4Database;
import kdbxerrors.InvalidKdfSeedException;
import kdbxerrors.KdbxFormatException;
import kdbxerrors.UnsupportedAlgorithmException;
import kdbxheader.AesKdfParams;
import kdbxheader.Argon2Params;
import kdbxheader.HeaderFields;
import kdbxheader.HeaderSignature;
import kdbxheader.InnerHeader;
import kdbxheader.Kdbx3Header;
import kdbxheader.Kdbx4Header;
import kdbxheader.VariantBytes;
import kdbxheader.VariantUInt32;
import kdbxheader.VariantUInt64;
import kdbxmodel.BinaryData;
import kdb.model.DatabaseContent;
import kdb.model.DatabaseGroup;
import kdb.model.Meta;
import kdbxmodel.MemoryBinary;
import kdb.model.TimeData;
import kdbxmodel.Version;
import kdbxmodel.XmlWriteContext;
import kdbxxml.ContentXmlWriter;
import crypto.EncryptedValue;
import crypto.KeyedCipher;
import kotlinbuilders.MapBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlincollections.ArrayByteseqs;
import kotlincollections.EmptyList;
import kotlincollections.IndexedIterator;
import kotlincollections.IterableSupport;
import kotlincollections.MapsSupport;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlinerrors.UnmatchedBranchException;
import kotlinfunctions.Action0;
import kotlinfunctions.Action1;
import kotlinjvm.Intrinsics;
import app.text.Charsets;
import kotlintext.NumberSupport;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.text.TextUtils2;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.RealBufferedSink;
import okio.Segment;
import app.ui.DialogAction;
import app.ui.DispatchLambda2;
import app.ui.ScreenContent;
import app.ui.ScreenContent2;
import state.BuilderUtils;
import state.Composer;
import state.ComposerEmpty;
import state.SnapshotObserver;
import app.icons.MixedSupplier;
import support.AlertScheduler;
import support.XmlDocuments;
import text.AnnotatedString;
import text.TextRangeUtils;
import app.util.VaultHelpers;
import unit.Density;
import unit.TextUnitTypes;
import unit.TextUnitUtils;
import app.update.UpdateManifest;
import app.update.UpdateUiState;
import app.vault2.SyncStep;

import io.privitra.android.R;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is abstract only because of the two flag setters. Every other helper is static and
 * needs no instance.
 */
abstract public class CredentialHelpers {

    /**
     * Being volatile, a write from one thread is visible to readers on other threads without
     * further locking.
     */
    public static volatile String sharedValue;

    /**
     * Both bundles are changed in place. The request bundle gets both flags and the candidate
     * bundle only the auto-select flag, so code reading the candidate must not expect the
     * prefer-immediately-available key there.
     */
    public CredentialHelpers(
            final String key,
            final Bundle requestBundle,
            final Bundle candidateBundle,
            final boolean isAutoSelectAllowed,
            final CredentialProvider credentialProvider,
            final boolean preferImmediatelyAvailableCredentials) {
        requestBundle.putBoolean(
                "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        requestBundle.putBoolean(
                "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", preferImmediatelyAvailableCredentials);
        candidateBundle.putBoolean(
                "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
    }

    /**
     * Reads the signed-in user and membership features; null when the user id
     * is missing or the JSON can't be parsed.
     */
    public static SignedInAccount parseMembership(final String json) {
        try {
            final JSONObject obj = new JSONObject(json);
            final JSONObject user = obj.optJSONObject("user");
            // The id comes from the raw JSON text rather than from the user object read above, so
            // a response without a "user" object can still pass the id check.
            final long userId = SyncSupport.parseUserId(json);
            final JSONObject membership = obj.optJSONObject("membership");
            final JSONArray featuresArr =
                    membership != null ? membership.optJSONArray("features") : null;
            // The check comes after the features are located but before they are used. Any id of 0
            // or below, such as a missing id, yields null no matter what else the response holds.
            if (userId <= 0) {
                return null;
            }
            // optString returns "" for a missing key, so null arises only when the whole user
            // object is absent; both cases become "" below.
            final String email = user != null ? user.optString("email") : null;
            final SetBuilder features = new SetBuilder();
            if (featuresArr != null) {
                final int n = featuresArr.length();
                for (int i = 0; i < n; i++) {
                    // optString(i) turns non-string entries into their text form. Because the
                    // result is a set, duplicate feature names collapse to one.
                    features.add(featuresArr.optString(i));
                }
            }
            return new SignedInAccount(userId, email != null ? email : "", (SetBuilder) Builders.buildSet(features));
        } catch (final Exception ignored) {
            return null;
        }
    }

    /** Inverse of {@link #contactToJson}; missing lists read as empty. */
    public static ContactRecord parseContact(final JSONObject j) throws JSONException {
        // optLong yields 0 for a missing or non-numeric id rather than throwing.
        final long id = j.optLong("id");
        final String uid = optStringOrEmpty(j, "uid");
        final String fullName = optStringOrEmpty(j, "full_name");
        final String prefix = optStringOrEmpty(j, "prefix");
        final String givenName = optStringOrEmpty(j, "given_name");
        final String middleName = optStringOrEmpty(j, "middle_name");
        final String familyName = optStringOrEmpty(j, "family_name");
        final String suffix = optStringOrEmpty(j, "suffix");
        final String nickname = optStringOrEmpty(j, "nickname");
        final String organization = optStringOrEmpty(j, "organization");
        final String jobTitle = optStringOrEmpty(j, "job_title");
        final String birthday = optStringOrEmpty(j, "birthday");
        final String anniversary = optStringOrEmpty(j, "anniversary");
        // parseEntries maps a missing array to the shared empty list, so phones, emails and urls
        // are never null.
        final List phones = parseEntries(j.optJSONArray("phones"));
        final List emails = parseEntries(j.optJSONArray("emails"));
        final List urls = parseEntries(j.optJSONArray("urls"));
        final JSONArray addressArr = j.optJSONArray("addresses");
        final List addresses;
        if (addressArr != null) {
            final int n = addressArr.length();
            final ArrayList<ContactAddress> out = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                // getJSONObject throws if an element is not an object. That JSONException leaves
                // parseContact, unlike the lenient reads of scalar fields.
                final JSONObject a = addressArr.getJSONObject(i);
                out.add(new ContactAddress(
                        optStringOrEmpty(a, "id"),
                        optStringOrEmpty(a, "type"),
                        optStringOrEmpty(a, "label"),
                        optStringOrEmpty(a, "street"),
                        optStringOrEmpty(a, "city"),
                        optStringOrEmpty(a, "region"),
                        optStringOrEmpty(a, "postal_code"),
                        optStringOrEmpty(a, "country"),
                        a.optLong("rev")));
            }
            addresses = out;
        } else {
            // The shared empty list instance stands in for a missing array, matching the other
            // list fields.
            addresses = EmptyList.INSTANCE;
        }
        final String notes = optStringOrEmpty(j, "notes");
        final boolean starred = j.optBoolean("starred");
        final boolean birthdayRemind = j.optBoolean("birthday_remind");
        final JSONArray tagArr = j.optJSONArray("tag_ids");
        final List tagIds;
        if (tagArr != null) {
            final int n = tagArr.length();
            final ArrayList<Long> all = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                // optLong gives 0 for entries that are not numbers, and the filter below then
                // drops them.
                all.add(Long.valueOf(tagArr.optLong(i)));
            }
            // Only ids above zero are kept. For example, [3, 0, -1, "x"] reads as [3, 0, -1, 0]
            // and ends as [3].
            final ArrayList<Long> positive = new ArrayList<>();
            final int size = all.size();
            for (int i = 0; i < size; i++) {
                final Long tagId = all.get(i);
                if (tagId.longValue() > 0L) {
                    positive.add(tagId);
                }
            }
            tagIds = positive;
        } else {
            tagIds = EmptyList.INSTANCE;
        }
        final String photoHash = optStringOrEmpty(j, "photo_hash");
        final long rev = j.optLong("rev");
        return new ContactRecord(
                id,
                uid,
                fullName,
                prefix,
                givenName,
                middleName,
                familyName,
                suffix,
                nickname,
                organization,
                jobTitle,
                birthday,
                anniversary,
                phones,
                emails,
                urls,
                addresses,
                notes,
                starred,
                birthdayRemind,
                tagIds,
                photoHash,
                rev);
    }

    /**
     * The contact object is required, and getJSONObject throws without it. The "skipped" list is
     * optional and ends up empty when absent.
     */
    public static ContactWriteResult parseContactImport(final String responseBody)
            throws JSONException {
        final JSONObject obj = new JSONObject(responseBody);
        final JSONArray skipped = obj.optJSONArray("skipped");
        final ContactRecord contact = parseContact(obj.getJSONObject("contact"));
        final List<String> skippedReasons;
        if (skipped != null) {
            final int n = skipped.length();
            final ArrayList<String> reasons = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                final JSONObject row = skipped.optJSONObject(i);
                // A row that is not an object still adds "", so the reasons list stays the same
                // length as the skipped array.
                reasons.add(row != null ? optStringOrEmpty(row, "reason") : "");
            }
            skippedReasons = reasons;
        } else {
            skippedReasons = null;
        }
        return new ContactWriteResult(contact, skippedReasons != null ? skippedReasons : EmptyList.INSTANCE);
    }

    /** Reads the KDBX 4 inner header up to its end field. */
    public static InnerHeader readInnerHeader(final BufferedSource source) throws IOException, KdbxFormatException {
        // The LinkedHashMap keeps binaries in the order they appear, which is the order
        // writeDatabase later writes them back.
        Map map = new LinkedHashMap<>();
        s4.d_2 streamId = null;
        ByteString streamKey = null;
        long fieldLength;
        while (true) {
            // Each field is a one-byte id, a four-byte little-endian length, then that many bytes
            // of data.
            byte fieldId = source.readByte();
            fieldLength = source.readIntLe();
            // Id 0 ends the header. Its payload is consumed after the loop so that the source is
            // left at the start of the content.
            if (fieldId == 0) {
                break;
            }
            boolean isProtected = true;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // An id other than 0 to 3 makes the header unreadable, since its length
                        // cannot be trusted to skip it.
                        throw new KdbxFormatException(BuilderUtils.wrap(fieldId, "Unknown inner header id: ", "."), 1);
                    }
                    // The first data byte of a binary field is its flag. Only 0 marks it
                    // unprotected, and any other value counts as protected.
                    if (source.readByte() == 0) {
                        isProtected = false;
                    }
                    // The flag byte is part of the declared length, so the content is one byte
                    // shorter. A field of length 11 carries 10 content bytes.
                    byte[] content = source.readByteArray(fieldLength - 1L);
                    BinaryData binary = new MemoryBinary(isProtected, content);
                    // Binaries are keyed by their own id, so a later binary with the same id
                    // replaces the earlier one.
                    map.put(binary.id, binary);
                    continue;
                }
                // The stream key takes the full field length. A later id-2 field overrides an
                // earlier one.
                streamKey = source.readByteString(fieldLength);
                continue;
            }
            // Exactly four bytes are read here whatever the declared length. An id not present in
            // BY_ID leaves null, which the check below rejects.
            streamId = (s4.d_2) s4.d_2.BY_ID.get(source.readIntLe());
        }
        // The end field's own payload is skipped here so that the following read starts on content
        // bytes.
        source.readByteArray(fieldLength);
        // The stream id and stream key are both required, while binaries may be absent.
        if (streamId == null) {
            throw new KdbxFormatException("No random stream id found in inner header", 1);
        }
        if (streamKey == null) {
            throw new KdbxFormatException("No random stream key found in inner header", 1);
        }
        return new InnerHeader(streamId, streamKey, map);
    }

    /**
     * Resolves an sp or em text unit to pixels against the given font size;
     * NaN for any other unit type.
     */
    public static final float toPixels(final long textUnit, final float fontSizePx, final Density density) {
        long type = TextUnitUtils.getType(textUnit);
        float factor;
        // This branch converts through density.toPx, so it handles sp. The else branch multiplies
        // the raw value by the font size, so it handles em.
        if (TextUnitTypes.isSame(type, 4294967296L)) {
            // Up to a font scale of 1.05 a plain sp-to-pixel conversion is used. Above that, the
            // size is taken relative to the font size so both scale together.
            if (!(density.getFontScale() > 1.05)) {
                return density.toPx(textUnit);
            }
            long fontSizeSp = density.toSp(fontSizePx);
            // For example, a 20sp unit with a 32px font that toSp reports as 16sp gives a factor
            // of 1.25, and the result is 40px.
            factor = TextUnitUtils.getValue(textUnit) / TextUnitUtils.getValue(fontSizeSp);
        } else {
            if (!TextUnitTypes.isSame(type, 8589934592L)) {
                return Float.NaN;
            }
            // For em, the value is already a multiplier. For example, 1.5em against a 20px font
            // gives 30px.
            factor = TextUnitUtils.getValue(textUnit);
        }
        return factor * fontSizePx;
    }

    public static final void applyColorSpan(Spannable spannable, long j, int start, int end) {
        // A colour value of 16 adds no span, leaving the text's existing colour in place.
        if (j != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.toArgb(j)), start, end, 33);
        }
    }

    public static final void applySizeSpan(Spannable spannable, long j, Density density, int start, int end) {
        long type = TextUnitUtils.getType(j);
        // An sp size becomes an absolute pixel size rounded to an int (dip=false means pixels). An
        // em size becomes a relative multiplier. Any other unit type adds nothing.
        if (TextUnitTypes.isSame(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(NumberSupport.roundToInt(density.toPx(j)), false), start, end, 33);
            return;
        }
        if (TextUnitTypes.isSame(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitUtils.getValue(j)), start, end, 33);
        }
    }

    /**
     * Stores the text around the initial selection in the editor extras,
     * trimmed to at most 2048 characters; nothing is kept for password fields.
     */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence sequence) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 30 the platform stores the text itself, and the compat extras below are not
        // written.
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, sequence);
            return;
        }
        // This dereference throws for a null sequence before any extras are touched.
        sequence.getClass();
        if (sdk >= 30) {
            EditorInfoApi30.setInitialSurroundingText(info, sequence);
            return;
        }
        int initialSelStart = info.initialSelStart;
        int initialSelEnd = info.initialSelEnd;
        int selStart;
        // The selection may be reversed, so start and end are normalised to min and max. For
        // example, 7..3 becomes 3..7.
        if (initialSelStart > initialSelEnd) {
            selStart = initialSelEnd;
        } else {
            selStart = initialSelStart;
        }
        if (initialSelStart <= initialSelEnd) {
            initialSelStart = initialSelEnd;
        }
        int selEnd = initialSelStart;
        int length = sequence.length();
        // A selection outside the text clears the stored text rather than storing offsets that do
        // not fit it.
        if (selStart >= 0 && selEnd <= length) {
            // The low 12 bits hold the input class and variation. The three values below are the
            // password types that, per the method doc, get no text.
            int variation = info.inputType & 0xfff;
            if (variation != 129 && variation != 225 && variation != 18) {
                // Text of 2048 characters or fewer is stored whole, with the selection offsets
                // unchanged.
                if (length <= 2048) {
                    setSurroundingText(info, sequence, selStart, selEnd);
                    return;
                }
                int selLength = selEnd - selStart;
                int keptSelection;
                // A selection longer than 1024 characters is dropped from the stored text, and
                // only context around it is kept.
                if (selLength > 1024) {
                    keptSelection = 0;
                } else {
                    keptSelection = selLength;
                }
                int textAfter = sequence.length() - selEnd;
                int budget = 2048 - keptSelection;
                // Text before the selection may take up to 80% of the budget. For example, length
                // 5000 and selection 3000..3010 give a budget of 2038, so afterCount = min(1990,
                // 2038 - 1630) = 408 and beforeCount = 1630, a total of 2048.
                int afterCount = Math.min(textAfter, budget - Math.min(selStart, (int) (budget * 0.8)));
                int beforeCount = Math.min(selStart, budget - afterCount);
                int start = selStart - beforeCount;
                // A slice starting on a low surrogate would cut a pair in half, so the start moves
                // forward one character.
                if (Character.isLowSurrogate(sequence.charAt(start))) {
                    start++;
                    beforeCount--;
                }
                // Likewise, a slice ending on a high surrogate drops that character so no half
                // pair is stored.
                if (Character.isHighSurrogate(sequence.charAt(selEnd + afterCount - 1))) {
                    afterCount--;
                }
                // Offsets are rebased onto the trimmed text. In the example above, head is 1630
                // and end is 1640. With the selection dropped, head equals end, a bare cursor.
                int newSelEnd = beforeCount + keptSelection;
                int total = newSelEnd + afterCount;
                // When the selection was dropped, the text before and after it is concatenated.
                // Otherwise one contiguous slice that includes the selection is taken.
                setSurroundingText(info, keptSelection != selLength
                        ? TextUtils.concat(sequence.subSequence(start, start + beforeCount),
                        sequence.subSequence(selEnd, afterCount + selEnd))
                        : sequence.subSequence(start, total + start), beforeCount, newSelEnd);
                return;
            }
            setSurroundingText(info, null, 0, 0);
            return;
        }
        setSurroundingText(info, null, 0, 0);
    }

    public static void setStylusHandwritingEnabled(EditorInfo info, boolean enabled) {
        // On API 35 the platform field is set as well. The compat extra below is written on every
        // version, so readers that check only extras still see the value.
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(info, enabled);
        }
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    public static void setSurroundingText(EditorInfo info, CharSequence sequence, int selectionHead, int selectionEnd) {
        // Extras are created lazily because EditorInfo may arrive without a bundle.
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // A SpannableStringBuilder copy keeps the spans and decouples the stored text from later
        // edits to the caller's sequence. Null stores null, which means no text.
        SpannableStringBuilder builder = sequence != null ? new SpannableStringBuilder(sequence) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /** Missing or JSON-null fields read as the empty string. */
    public static String optStringOrEmpty(final JSONObject j, final String k) {
        // isNull is true both for a missing key and for JSON null. Other values, numbers included,
        // come back in text form through optString.
        if (j.isNull(k)) {
            return "";
        }
        return j.optString(k);
    }

    /** Inverse of {@link #parseContact}; every field is written. */
    public static JSONObject contactToJson(ContactRecord contactVar) throws JSONException {
        // Every key name here must match what parseContact reads, or data is silently lost on the
        // round trip.
        JSONObject jSONObjectPut = new JSONObject().put("id", contactVar.id).put("uid", contactVar.uid).put("full_name", contactVar.fullName).put("prefix", contactVar.prefix).put("given_name", contactVar.givenName).put("middle_name", contactVar.middleName).put("family_name", contactVar.familyName).put("suffix", contactVar.suffix).put("nickname", contactVar.nickname).put("organization", contactVar.organization).put("job_title", contactVar.jobTitle).put("birthday", contactVar.birthday).put("anniversary", contactVar.anniversary);
        JSONArray jSONArray = new JSONArray();
        Iterator it = contactVar.phones.iterator();
        while (it.hasNext()) {
            jSONArray.put(entryToJson((ContactItem) it.next()));
        }
        JSONObject jSONObjectPut2 = jSONObjectPut.put("phones", jSONArray);
        JSONArray jSONArray2 = new JSONArray();
        Iterator it2 = contactVar.emails.iterator();
        while (it2.hasNext()) {
            jSONArray2.put(entryToJson((ContactItem) it2.next()));
        }
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("emails", jSONArray2);
        JSONArray jSONArray3 = new JSONArray();
        Iterator it3 = contactVar.urls.iterator();
        while (it3.hasNext()) {
            jSONArray3.put(entryToJson((ContactItem) it3.next()));
        }
        JSONObject jSONObjectPut4 = jSONObjectPut3.put("urls", jSONArray3);
        JSONArray jSONArray4 = new JSONArray();
        for (ContactAddress contactAddress : (List<ContactAddress>) contactVar.addresses) {
            // Addresses are written inline with the same keys parseAddress-style reading in
            // parseContact expects, with revision stored under "rev".
            JSONObject jSONObjectPut5 = new JSONObject().put("id", contactAddress.id).put("type", contactAddress.type).put("label", contactAddress.label).put("street", contactAddress.street).put("city", contactAddress.city).put("region", contactAddress.region).put("postal_code", contactAddress.postalCode).put("country", contactAddress.country).put("rev", contactAddress.revision);
            jSONArray4.put(jSONObjectPut5);
        }
        JSONObject jSONObjectPut7 = jSONObjectPut4.put("addresses", jSONArray4).put("notes", contactVar.notes).put("starred", contactVar.starred).put("birthday_remind", contactVar.birthdayRemind);
        JSONArray jSONArray5 = new JSONArray();
        Iterator it4 = contactVar.tagIds.iterator();
        while (it4.hasNext()) {
            // Tag ids are written as they are, including zero or negative ones, which parseContact
            // drops when reading back.
            jSONArray5.put(((Number) it4.next()).longValue());
        }
        JSONObject jSONObjectPut8 = jSONObjectPut7.put("tag_ids", jSONArray5).put("photo_hash", contactVar.photoHash).put("rev", contactVar.rev);
        return jSONObjectPut8;
    }

    /**
     * Combines the credential parts, hashes them with SHA-256 and runs the
     * header's key derivation on the result.
     */
    public static byte[] applyCipherKeys(
            final Argon2Kdf transformer, final KdbxHeader header, final Credentials creds) {
        EncryptedValue encryptedValue = (EncryptedValue) creds.first;
        // Each credential part is unmasked through xorWithSalt, and listOfNotNull skips absent
        // parts.
        byte[] firstBytes = encryptedValue != null ? encryptedValue.xorWithSalt() : null;
        EncryptedValue encryptedValue2 = (EncryptedValue) creds.second;
        ArrayList parts = ArrayByteseqs.listOfNotNull(new byte[][]{firstBytes, encryptedValue2 != null ? encryptedValue2.xorWithSalt() : null});
        byte[] bArr;
        // The parts are joined in order, first then second. Two 32-byte parts give a 64-byte
        // buffer. With no parts, the empty array is still hashed.
        if (!parts.isEmpty()) {
            Iterator it = parts.iterator();
            if (!it.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object combined = it.next();
            while (it.hasNext()) {
                byte[] part = (byte[]) it.next();
                combined = ArrayByteseqs.plus((byte[]) combined, part);
            }
            bArr = (byte[]) combined;
        } else {
            bArr = new byte[0];
        }
        byte[] sha256 = VaultUtils.sha256(bArr);
        // The joined plaintext is wiped as soon as its hash exists, so only the hash reaches the
        // key derivation.
        VaultUtils.zeroFill(bArr);
        try {
            // A KDBX 3 header holds AES rounds and seed as plain fields, so they are wrapped into
            // AesKdfParams. A KDBX 4 header already carries a parameter object.
            if (header instanceof Kdbx3Header) {
                Kdbx3Header kdbx3Header = (Kdbx3Header) header;
                return transformer.deriveKey(new AesKdfParams(kdbx3Header.transformRounds, kdbx3Header.transformSeed), sha256);
            } else if (header instanceof Kdbx4Header) {
                return transformer.deriveKey(((Kdbx4Header) header).kdfParameters, sha256);
            } else {
                throw new UnmatchedBranchException(0);
            }
        } finally {
            // The finally block wipes the hash even when key derivation throws.
            VaultUtils.zeroFill(sha256);
        }
    }

    /**
     * Writes the payload in 1 MiB blocks, each preceded by its hash and size
     * (and by its index when requested), ending with an empty block.
     */
    public static void writeHashedBlocks(BufferedSink sink, byte[] bArr, boolean withIndices, Action1 nextHash) throws IOException {
        long j = 0;
        int next;
        for (int i = 0; i < bArr.length; i = next) {
            // Each block is at most 1 MiB. A 2.5 MiB payload yields blocks of 1048576, 1048576 and
            // 524288 bytes, then a terminator with index 3.
            int min = Integer.min(bArr.length - i, 1048576);
            next = i + min;
            byte[] block = ArrayByteseqs.sliceArray(bArr, NumberSupport.until(i, next));
            // The callback receives the index, length and bytes of the block, and its result is
            // written as that block's hash. Per block the order is: optional index, hash,
            // little-endian length, data.
            byte[] hash = (byte[]) nextHash.invoke(new ContentBlock(j, min, block));
            if (withIndices) {
                sink.writeIntLe((int) j);
            }
            sink.write(hash);
            sink.writeIntLe(min);
            sink.write(block);
            j++;
        }
        // The terminator takes the next index, the callback's result for an empty block, and
        // length 0. An empty payload produces only this terminator, with index 0.
        if (withIndices) {
            sink.writeIntLe((int) j);
        }
        sink.write((byte[]) nextHash.invoke(new ContentBlock(j, 0, new byte[0])));
        sink.writeIntLe(0);
    }

    public static final void writeEncryptedPayload(
            final RealBufferedSink writeBytesToMe,
            final KdbxHeader h,
            final byte[] decryptedContents,
            final byte[] transformedKey,
            final List cipherProviders)
            throws IOException, NoSuchAlgorithmException, UnsupportedAlgorithmException,
            InvalidKdfSeedException, KdbxFormatException {
        Object next;
        // The first provider whose id equals the header's cipher id is used. No match leaves null.
        Iterator it2 = cipherProviders.iterator();
        do {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
        } while (!Intrinsics.areEqual(((KeyDeriver) next).getId(), h.getCipherId()));

        KeyDeriver cipher = (KeyDeriver) next;
        if (cipher == null) {
            throw new KdbxFormatException("Unsupported cipher ID (" + h.getCipherId() + ").", 2);
        }
        // Both formats derive the encryption key as SHA-256 over master seed followed by
        // transformed key.
        byte[] masterSeed = h.getMasterSeed().toByteArray();
        if (h instanceof Kdbx3Header) {
            // In KDBX 3 the start bytes and the indexed hashed blocks form the plaintext, and the
            // whole buffer is encrypted in one call.
            Buffer blocksWriter = new Buffer();
            Kdbx3Header kdbx3Header = (Kdbx3Header) h;
            blocksWriter.write(kdbx3Header.streamStartBytes);
            writeHashedBlocks(blocksWriter, decryptedContents, true, new ContactsLambda(7));
            writeBytesToMe.write(cipher.encrypt(
                    VaultUtils.sha256(ArrayByteseqs.plus(masterSeed, transformedKey)),
                    kdbx3Header.encryptionIv.toByteArray(),
                    blocksWriter.readByteArray(blocksWriter.size())));
            return;
        }
        if (!(h instanceof Kdbx4Header)) {
            throw new UnmatchedBranchException(0);
        }
        // In KDBX 4 the content is encrypted first, and the ciphertext is then split into hashed
        // blocks without indices.
        byte[] encrypted = cipher.encrypt(
                VaultUtils.sha256(ArrayByteseqs.plus(masterSeed, transformedKey)),
                ((Kdbx4Header) h).encryptionIv.toByteArray(),
                decryptedContents);
        ByteArrayBuilder buf = new ByteArrayBuilder(5);
        buf.append(masterSeed);
        buf.append(transformedKey);
        ((byte[]) buf.buffer)[buf.count++] = 1;
        byte[] sha512Key = VaultUtils.sha512(buf.toByteArray());
        writeHashedBlocks(writeBytesToMe, encrypted, false, new ItemRowMapper(1, sha512Key));
    }

    public static final void InstallingUpdate(
            final UpdateUiState state,
            final Action0 onCancel,
            final Action0 onOpenPrompt,
            Composer composer,
            final int $changed) {
        composer.startRestartGroup(1279071106);
        // Each parameter contributes a pair of change bits. When none of the three changed and the
        // composer allows it, the body is skipped.
        if ((((composer.changed(state)
                        ? 4
                        : 2)
                        | $changed
                        | (composer.changedInstance(onCancel) ? 32 : 16)
                        | (composer.changedInstance(onOpenPrompt)
                                ? 256
                                : 128))
                        & 147)
                == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1462564969);
            Object objI = composer.rememberedValue();
            // The dismiss action is created once and remembered, so recompositions pass the same
            // instance to the dialog.
            if (objI == ComposerEmpty.VALUE) {
                objI = new MixedSupplier(16);
                composer.updateRememberedValue(objI);
            }
            Action0 onDismiss = (Action0) objI;
            composer.end(false);
            // Dismissing the dialog does not call onCancel; only the Cancel button does.
            VaultHelpers.ResponsiveDialog(
                    "Installing update",
                    (kotlin.jvm.functions.Function0) onDismiss,
                    new DialogAction("Cancel", onCancel),
                    state.awaitingConfirm ? new DialogAction("Open the install prompt", onOpenPrompt) : null,
                    false,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(431865545, new ScreenContent(2, state), composer),
                    composer,
                    221238,
                    0);
        }
        SnapshotObserver composerT = composer.endRestartGroup();
        if (composerT != null) {
            // The invalidator is set so that this scope can be recomposed later with the same
            // arguments.
            composerT.invalidator = new SyncStep(state, onCancel, onOpenPrompt, $changed, 0);
        }
    }

    public static final void UpdateAvailable(
            final UpdateUiState state,
            final Action0 onInstall,
            final Action0 onLater,
            Composer composer,
            final int $changed) {
        composer.startRestartGroup(-1814214446);
        // Change bits are gathered into one mask, and the skip test below reads it.
        int $dirty = $changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onInstall) ? 32 : 16) | (composer.changedInstance(onLater) ? 256 : 128);
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            UpdateManifest available = state.available;
            VaultHelpers.ResponsiveDialog(
                    "Update available",
                    (kotlin.jvm.functions.Function0) onLater,
                    new DialogAction("Later", onLater),
                    new DialogAction("Install", onInstall),
                    false,
                    (kotlin.jvm.functions.Function2) ComposableLambdas.remember(65027673, new ScreenContent2(available, 3, state), composer),
                    composer,
                    ($dirty >> 3 & 112) | 196614,
                    16);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver composerT = composer.endRestartGroup();
        if (composerT != null) {
            composerT.invalidator = new SyncStep(state, onInstall, onLater, $changed, 1);
        }
    }

    public static final void checkIndex(int index, List<?> list) {
        int size = list.size();
        // Valid indices are 0 to size - 1. On a list of 3 elements, index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static final void checkRange(List list, int i, int i2) {
        int size = list.size();
        // Order is checked first, so (5, 2) raises IllegalArgumentException even if both indices
        // are out of bounds.
        if (i > i2) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + i + ") is greater than toIndex (" + i2 + ").");
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException(BuilderUtils.wrap(i, "fromIndex (", ") is less than 0."));
        }
        // toIndex may equal size because it is an exclusive end. On a list of 4, the range (0, 4)
        // passes.
        if (i2 > size) {
            throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is more than than the list size (" + size + ")");
        }
    }

    /** Card brand from the number's leading digits; empty when unknown. */
    public static String cardBrand(String str) {
        // The first two and first four characters must both parse as integers. An empty string or
        // a letter among the first four characters returns "".
        Integer numA02 = TextUtils2.toIntOrNull(StringUtils.take(str, 2));
        if (numA02 != null) {
            int iIntValue2 = numA02.intValue();
            Integer numA0 = TextUtils2.toIntOrNull(StringUtils.take(str, 4));
            if (numA0 != null) {
                int iIntValue = numA0.intValue();
                // A leading 4 is checked before every other rule, so "4..." is always Visa.
                if (TextUtils2.startsWith(str, "4", false)) {
                    return "Visa";
                }
                // Mastercard covers leading 51 to 55 or four-digit prefixes 2221 to 2720. For
                // example, "2300..." matches because 2300 lies in that range.
                if (51 <= iIntValue2 && iIntValue2 < 56 || 2221 <= iIntValue && iIntValue < 2721) {
                    return "Mastercard";
                }
                if (iIntValue2 != 34 && iIntValue2 != 37) {
                    // Discover covers 6011, 65 and three-digit prefixes 644 to 649. For example,
                    // "6445" gives 644 and matches, while "6200" gives 620 and returns "".
                    if (!TextUtils2.startsWith(str, "6011", false) && iIntValue2 != 65) {
                        int prefix3 = Integer.parseInt(StringUtils.take(str, 3));
                        if (644 > prefix3 || prefix3 >= 650) {
                            return "";
                        }
                    }
                    return "Discover";
                }
                return "American Express";
            }
        }
        return "";
    }

    public static final void closeFinally(final AutoCloseable autoCloseable, final Throwable th) throws Exception {
        if (autoCloseable != null) {
            // With an exception already pending, a failure while closing is added to it as
            // suppressed instead of replacing it.
            if (th != null) {
                try {
                    StringFormat.close(autoCloseable);
                    return;
                } catch (Throwable th2) {
                    AlertScheduler.addSuppressed(th, th2);
                    return;
                }
            }
            if (autoCloseable instanceof AutoCloseable) {
                // With no pending exception, a failure from close propagates to the caller.
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean zIsTerminated = executorService.isTerminated();
                if (zIsTerminated) {
                    return;
                }
                executorService.shutdown();
                boolean z = false;
                do {
                    try {
                        zIsTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!z) {
                            executorService.shutdownNow();
                            z = true;
                        }
                    }
                } while (!zIsTerminated);
                if (z) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else {
                if (!(autoCloseable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) autoCloseable).release();
            }
        }
    }

    /**
     * The one-time code for the stored secret. When fewer than 5 seconds of
     * the current code remain, the next code is returned instead. Null for a
     * blank secret or one that yields no code.
     */
    public static String resolveCredential(final long nowSeconds, final String secret) {
        if (StringUtils.isBlank(secret)) {
            return null;
        }
        Preview current = OtpSupport.INSTANCE.generateCodeFor(nowSeconds, secret);
        if (current == null) {
            return null;
        }
        String str = current.code;
        int i = current.remainingSeconds;
        // Five or more seconds left returns the current code. With 3 seconds left, the code is
        // generated for now + 3, the start of the next period, so the user gets a code that will
        // not expire while being typed.
        if (i >= 5) {
            return str;
        }
        Preview previewQ = OtpSupport.INSTANCE.generateCodeFor(nowSeconds + i, secret);
        if (previewQ == null) {
            return str;
        }
        String str2 = previewQ.code;
        // If the next period yields no code, the current one is still returned.
        return str2 != null ? str2 : str;
    }

    /** Whether the point lies inside the bounds, edges included. */
    public static final boolean containsPoint(FocusBounds bounds, float x, float y) {
        float left = bounds.left;
        // A NaN coordinate fails these comparisons, so it is never inside.
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * PBKDF2-HMAC-SHA256, 256-bit key.
     */
    public static byte[] deriveKeyPbkdf2(char[] cArr, byte[] bArr, int i) {
        try {
            // Iteration counts below 1 are rejected before a key spec is built.
            if (i < 1) {
                throw new IllegalArgumentException("KDF iterations must be positive");
            }
            // A 256-bit key length gives a 32-byte result.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(cArr, bArr, i, 256);
            try {
                return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(pBEKeySpec).getEncoded();
            } finally {
                // clearPassword wipes the spec's own copy of the password. The caller's char array
                // is left as it is.
                pBEKeySpec.clearPassword();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the original throwable without wrapping,
            // so this call never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static String normalizeDigits(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            // Whitespace and hyphens are dropped first. For example, "4111 1111-1111 1111" becomes
            // "4111111111111111".
            if (!VaultHelpers.isWhitespaceOrSpace(cCharAt) && cCharAt != '-') {
                ((Appendable) sb).append(cCharAt);
            }
        }
        String string = sb.toString();
        for (int i2 = 0; i2 < string.length(); i2++) {
            // Any other non-digit makes the whole result "". For example, "12a4" returns "".
            // Character.isDigit also accepts non-ASCII digits. Empty input returns "".
            if (!Character.isDigit(string.charAt(i2))) {
                return "";
            }
        }
        return string;
    }

    /**
     * Re-keys the database with fresh random seeds, IV and stream keys, then
     * writes the KDBX header, its hash (and HMAC for KDBX 4) and the encrypted
     * content to the stream.
     */
    public static void writeDatabase(KdbxModel database, OutputStream stream) throws IOException, NoSuchAlgorithmException,
            UnsupportedAlgorithmException, InvalidKdfSeedException, KdbxFormatException {
        // The same provider list is passed later to writeEncryptedPayload, so the header and
        // payload use the same cipher.
        EnumEntries cipherProviders = CipherRegistry.PROVIDERS;
        SecureRandom random = new SecureRandom();
        IndexedIterator providerIterator = new IndexedIterator(cipherProviders);
        Object found;
        do {
            if (!providerIterator.hasNext()) {
                found = null;
                break;
            }
            found = providerIterator.next();
        } while (!Intrinsics.areEqual(((KeyDeriver) found).getId(), database.getHeader().getCipherId()));
        KeyDeriver cipher = (KeyDeriver) found;
        if (cipher == null) {
            String message = "Unsupported cipher ID (" + database.getHeader().getCipherId() + ").";
            throw new KdbxFormatException(message, 2);
        }
        // The new IV is sized by the chosen cipher so that it fits that cipher.
        int ivLength = cipher.getIvLength();
        KdbxModel rekeyed;
        if (database instanceof Kdbx3Database) {
            Kdbx3Database sourceDb = (Kdbx3Database) database;
            Kdbx3Header sourceHeader = sourceDb.header;
            // For KDBX 3, the master seed, IV, transform seed, stream key and start bytes are all
            // new. Signature, version, cipher, compression, rounds and stream id are kept.
            ByteString newMasterSeed = NumberSupport.randomBytes(random, 32);
            ByteString newIv = NumberSupport.randomBytes(random, ivLength);
            ByteString newTransformSeed = NumberSupport.randomBytes(random, 32);
            ByteString newStreamKey = NumberSupport.randomBytes(random, 32);
            ByteString newStartBytes = NumberSupport.randomBytes(random, 32);
            HeaderSignature sourceSignature = sourceHeader.signature;
            Version sourceVersion = sourceHeader.version;
            UUID sourceCipherId = sourceHeader.cipherId;
            x4.a_2 sourceCompression = sourceHeader.compression;
            long transformRounds = sourceHeader.transformRounds;
            s4.d_2 sourceStreamId = sourceHeader.randomStreamId;
            rekeyed = Kdbx3Database.copy(sourceDb, new Kdbx3Header(sourceSignature, sourceVersion, sourceCipherId,
                    sourceCompression, newMasterSeed, newIv, newTransformSeed, transformRounds, sourceStreamId,
                    newStreamKey, newStartBytes), null, 5);
        } else {
            if (!(database instanceof Kdbx4Database)) {
                throw new UnmatchedBranchException(0);
            }
            Kdbx4Database sourceDb = (Kdbx4Database) database;
            Kdbx4Header sourceHeader = sourceDb.header;
            ByteString newMasterSeed = NumberSupport.randomBytes(random, 32);
            ByteString newIv = NumberSupport.randomBytes(random, ivLength);
            KdbxModel sourceKdf = sourceHeader.kdfParameters;
            KdbxModel newKdf;
            // For KDBX 4, only the KDF seed or salt is replaced. AES rounds and the Argon2 cost,
            // version, secret key and associated data stay as they were.
            if (sourceKdf instanceof AesKdfParams) {
                AesKdfParams aesParams = (AesKdfParams) sourceKdf;
                ByteString newSeed = NumberSupport.randomBytes(random, 32);
                long rounds = aesParams.rounds;
                newKdf = new AesKdfParams(rounds, newSeed);
            } else {
                if (!(sourceKdf instanceof Argon2Params)) {
                    throw new UnmatchedBranchException(0);
                }
                Argon2Params argonParams = (Argon2Params) sourceKdf;
                ByteString newSalt = NumberSupport.randomBytes(random, 32);
                x4.g_2 variant = argonParams.variant;
                int parallelism = argonParams.parallelism;
                long memory = argonParams.memory;
                long iterations = argonParams.iterations;
                int argonVersion = argonParams.version;
                ByteString secretKey = argonParams.secretKey;
                ByteString associatedData = argonParams.associatedData;
                newKdf = new Argon2Params(variant, newSalt, parallelism, memory, iterations, argonVersion, secretKey,
                        associatedData);
            }
            HeaderSignature sourceSignature = sourceHeader.signature;
            Version sourceVersion = sourceHeader.version;
            UUID sourceCipherId = sourceHeader.cipherId;
            x4.a_2 sourceCompression = sourceHeader.compression;
            Map customData = sourceHeader.customData;
            // The inner header keeps its binaries but gets a fresh 64-byte random stream key.
            rekeyed = Kdbx4Database.copy(sourceDb, new Kdbx4Header(sourceSignature, sourceVersion, sourceCipherId,
                    sourceCompression, newMasterSeed, newIv, newKdf, customData), null,
                    InnerHeader.copy(sourceDb.innerHeader, NumberSupport.randomBytes(random, 64), null, 5), 5);
        }
        KdbxHeader rekeyedHeader = rekeyed.getHeader();
        Credentials credentials = rekeyed.getCredentials();
        // The key is derived from the re-keyed header, so the new seed or salt takes effect. This
        // is the slow KDF step.
        byte[] transformedKey = applyCipherKeys(Argon2Kdf.INSTANCE, rekeyedHeader, credentials);
        Buffer headerBuffer = new Buffer();
        KdbxHeader header = rekeyed.getHeader();
        HeaderSignature signature = header.getSignature();
        // The header opens with the two signature parts, then minor and major version as
        // little-endian 16-bit values.
        headerBuffer.write(signature.base);
        headerBuffer.write(signature.version);
        Version version = header.getVersion();
        headerBuffer.writeShortLe(version.minor);
        headerBuffer.writeShortLe(version.major);
        // Each header field is a one-byte id, a length and the data. Field 2 holds the cipher UUID
        // as 16 big-endian bytes, which is ByteBuffer's default order.
        headerBuffer.writeByte(2);
        // KDBX 4 writes 32-bit field lengths, KDBX 3 16-bit ones
        boolean isKdbx4 = header instanceof Kdbx4Header;
        if (isKdbx4) {
            headerBuffer.writeIntLe(16);
        } else {
            headerBuffer.writeShortLe(16);
        }
        ByteBuffer uuidBuffer = ByteBuffer.allocate(16);
        uuidBuffer.putLong(header.getCipherId().getMostSignificantBits());
        uuidBuffer.putLong(header.getCipherId().getLeastSignificantBits());
        byte[] uuidBytes = uuidBuffer.array();
        headerBuffer.write(uuidBytes);
        // Field 3 stores the compression ordinal as a four-byte integer.
        headerBuffer.writeByte(3);
        if (isKdbx4) {
            headerBuffer.writeIntLe(4);
        } else {
            headerBuffer.writeShortLe(4);
        }
        headerBuffer.writeIntLe(header.getCompression().ordinal());
        int seedSize = header.getMasterSeed().size();
        headerBuffer.writeByte(4);
        if (isKdbx4) {
            headerBuffer.writeIntLe(seedSize);
        } else {
            headerBuffer.writeShortLe(seedSize);
        }
        headerBuffer.write(header.getMasterSeed());
        int ivSize = header.getEncryptionIv().size();
        headerBuffer.writeByte(7);
        if (isKdbx4) {
            headerBuffer.writeIntLe(ivSize);
        } else {
            headerBuffer.writeShortLe(ivSize);
        }
        headerBuffer.write(header.getEncryptionIv());
        // The KDBX 3-only fields are 5 (transform seed), 6 (rounds as 8 bytes), 10 (stream id), 8
        // (stream key) and 9 (start bytes). Here isKdbx4 is false, so their lengths are 16-bit.
        if (header instanceof Kdbx3Header) {
            Kdbx3Header v3Header = (Kdbx3Header) header;
            ByteString startBytes = v3Header.streamStartBytes;
            ByteString streamKeyBytes = v3Header.protectedStreamKey;
            ByteString transformSeed = v3Header.transformSeed;
            int transformSeedSize = transformSeed.size();
            headerBuffer.writeByte(5);
            if (isKdbx4) {
                headerBuffer.writeIntLe(transformSeedSize);
            } else {
                headerBuffer.writeShortLe(transformSeedSize);
            }
            headerBuffer.write(transformSeed);
            headerBuffer.writeByte(6);
            if (isKdbx4) {
                headerBuffer.writeIntLe(8);
            } else {
                headerBuffer.writeShortLe(8);
            }
            headerBuffer.writeLongLe(v3Header.transformRounds);
            headerBuffer.writeByte(10);
            if (isKdbx4) {
                headerBuffer.writeIntLe(4);
            } else {
                headerBuffer.writeShortLe(4);
            }
            headerBuffer.writeIntLe(v3Header.randomStreamId.ordinal());
            int streamKeySize = streamKeyBytes.size();
            headerBuffer.writeByte(8);
            if (isKdbx4) {
                headerBuffer.writeIntLe(streamKeySize);
            } else {
                headerBuffer.writeShortLe(streamKeySize);
            }
            headerBuffer.write(streamKeyBytes);
            int startBytesSize = startBytes.size();
            headerBuffer.writeByte(9);
            if (isKdbx4) {
                headerBuffer.writeIntLe(startBytesSize);
            } else {
                headerBuffer.writeShortLe(startBytesSize);
            }
            headerBuffer.write(startBytes);
        } else {
            if (!isKdbx4) {
                throw new UnmatchedBranchException(0);
            }
            Kdbx4Header v4Header = (Kdbx4Header) header;
            KdbxModel kdfParameters = v4Header.kdfParameters;
            Map kdfMap;
            if (kdfParameters instanceof AesKdfParams) {
                Pair[] entries = new Pair[3];
                AesKdfParams aesParams = (AesKdfParams) kdfParameters;
                ByteString uuidValue = aesParams.uuid;
                VariantBytes uuidVariant = new VariantBytes(uuidValue);
                entries[0] = new Pair("$UUID", uuidVariant);
                long rounds = aesParams.rounds;
                VariantUInt64 roundsVariant = new VariantUInt64(rounds);
                entries[1] = new Pair("R", roundsVariant);
                ByteString seed = aesParams.seed;
                VariantBytes seedVariant = new VariantBytes(seed);
                entries[2] = new Pair("S", seedVariant);
                kdfMap = MapsSupport.mapOf(entries);
            } else {
                if (!(kdfParameters instanceof Argon2Params)) {
                    throw new UnmatchedBranchException(0);
                }
                MapBuilder builder = new MapBuilder();
                Argon2Params argonParams = (Argon2Params) kdfParameters;
                ByteString uuidValue = argonParams.uuid;
                builder.put("$UUID", new VariantBytes(uuidValue));
                ByteString salt = argonParams.salt;
                builder.put("S", new VariantBytes(salt));
                int parallelism = argonParams.parallelism;
                builder.put("P", new VariantUInt32(parallelism));
                long memory = argonParams.memory;
                builder.put("M", new VariantUInt64(memory));
                long iterations = argonParams.iterations;
                builder.put("I", new VariantUInt64(iterations));
                int argonVersion = argonParams.version;
                builder.put("V", new VariantUInt32(argonVersion));
                ByteString secretKey = argonParams.secretKey;
                if (secretKey != null) {
                    builder.put("K", new VariantBytes(secretKey));
                }
                ByteString associatedData = argonParams.associatedData;
                if (associatedData != null) {
                    builder.put("A", new VariantBytes(associatedData));
                }
                kdfMap = builder.build();
            }
            ByteString kdfBytes = KdbxHeader.encodeVariantMap(kdfMap);
            int kdfSize = kdfBytes.size();
            // Fields 11 and 12 exist only in KDBX 4, so their 32-bit lengths are written without
            // the version test.
            headerBuffer.writeByte(11);
            headerBuffer.writeIntLe(kdfSize);
            headerBuffer.write(kdfBytes);
            ByteString customDataBytes = KdbxHeader.encodeVariantMap(v4Header.customData);
            int customDataSize = customDataBytes.size();
            headerBuffer.writeByte(12);
            headerBuffer.writeIntLe(customDataSize);
            headerBuffer.write(customDataBytes);
        }
        ByteString endOfHeader = HeaderFields.END_OF_HEADER;
        int endLength = endOfHeader.size();
        // The end-of-header field uses id 0, like the other fields, with a version-dependent
        // length.
        headerBuffer.writeByte(0);
        if (isKdbx4) {
            headerBuffer.writeIntLe(endLength);
        } else {
            headerBuffer.writeShortLe(endLength);
        }
        headerBuffer.write(endOfHeader);
        // The digest walks the buffer's circular segment list without consuming it, so the bytes
        // stay there for the HMAC and the final write.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Segment head = headerBuffer.head;
        if (head != null) {
            byte[] headData = head.data;
            int headPos = head.pos;
            digest.update(headData, headPos, head.limit - headPos);
            Segment segment = head.next;
            while (segment != head) {
                byte[] segmentData = segment.data;
                int segmentPos = segment.pos;
                digest.update(segmentData, segmentPos, segment.limit - segmentPos);
                segment = segment.next;
            }
        }
        byte[] digestBytes = digest.digest();
        n7.c_2 headerHash = new n7.c_2(digestBytes);
        byte[] payload;
        // KDBX 3 has no binary header hash, so the hash is copied into the metadata and travels
        // inside the XML.
        if (rekeyed instanceof Kdbx3Database) {
            Kdbx3Database kdbx3 = (Kdbx3Database) rekeyed;
            DatabaseContent content3 = kdbx3.content;
            Kdbx3Header kdbx3Header = kdbx3.header;
            s4.d_2 streamId3 = kdbx3Header.randomStreamId;
            ByteString streamKey3 = kdbx3Header.protectedStreamKey;
            int ordinal = streamId3.ordinal();
            KeyedCipher streamCipher;
            // Stream ids with ordinals 2 and 3 pick the two supported inner stream ciphers. Any
            // other ordinal cannot protect fields, so writing stops.
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new KdbxFormatException("Unsupported inner random stream cipher.", 2);
                }
                byte[] keyBytes = streamKey3.toByteArray();
                streamCipher = new KeyedCipher(0, keyBytes);
            } else {
                byte[] keyBytes = streamKey3.toByteArray();
                streamCipher = new KeyedCipher(1, keyBytes);
            }
            Version contentVersion = kdbx3Header.version;
            Map binaries = KdbxHeader.binaryPool(rekeyed);
            XmlWriteContext context = new XmlWriteContext(contentVersion, binaries, streamCipher);
            DatabaseContent withHash = DatabaseContent.copy(content3, Meta.copy(content3.meta, headerHash, null, null,
                    null, null, null, null, null, 134217725), null, 6);
            // The XML document is rooted at KeePassFile and encoded as UTF-8 bytes.
            payload = XmlDocuments.document("KeePassFile", new ContentXmlWriter(withHash, context, 0), 8)
                    .render(new XmlWriteOptions(28, false)).getBytes(Charsets.UTF_8);
        } else {
            if (!(rekeyed instanceof Kdbx4Database)) {
                throw new UnmatchedBranchException(0);
            }
            Kdbx4Database kdbx4 = (Kdbx4Database) rekeyed;
            Kdbx4Header kdbx4Header = kdbx4.header;
            InnerHeader innerHeader = kdbx4.innerHeader;
            s4.d_2 streamId4 = innerHeader.randomStreamId;
            ByteString streamKey4 = innerHeader.randomStreamKey;
            int ordinal = streamId4.ordinal();
            KeyedCipher streamCipher;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new KdbxFormatException("Unsupported inner random stream cipher.", 2);
                }
                byte[] keyBytes = streamKey4.toByteArray();
                streamCipher = new KeyedCipher(0, keyBytes);
            } else {
                byte[] keyBytes = streamKey4.toByteArray();
                streamCipher = new KeyedCipher(1, keyBytes);
            }
            Version contentVersion = kdbx4Header.version;
            Map binaries = KdbxHeader.binaryPool(rekeyed);
            XmlWriteContext context = new XmlWriteContext(contentVersion, binaries, streamCipher);
            // HMAC key: SHA-512(0xFF x 8 || SHA-512(masterSeed || transformedKey || 0x01))
            byte[] masterSeedBytes = kdbx4Header.masterSeed.toByteArray();
            ByteArrayBuilder keyBuilder = new ByteArrayBuilder(5);
            keyBuilder.append(masterSeedBytes);
            keyBuilder.append(transformedKey);
            ((byte[]) keyBuilder.buffer)[keyBuilder.count++] = 1;
            byte[] hmacBaseKey = keyBuilder.toByteArray();
            byte[] blockIndex = new byte[8];
            for (int i = 0; i < 8; i++) {
                blockIndex[i] = -1;
            }
            byte[] headerHmacKey = VaultUtils.sha512(ArrayByteseqs.plus(blockIndex, VaultUtils.sha512(hmacBaseKey)));
            // Only the derived HMAC key remains after this point; the concatenated base key is
            // wiped.
            VaultUtils.zeroFill(hmacBaseKey);
            ByteString emptyBytes = ByteString.EMPTY;
            ByteString hmacKey = IoSupport.toByteString(headerHmacKey);
            ByteString headerHmac;
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                byte[] hmacKeyData = hmacKey.toByteArray();
                mac.init(new SecretKeySpec(hmacKeyData, "HmacSHA256"));
                // The HMAC covers exactly the header bytes written so far, because the hash and
                // HMAC are appended only after it is computed.
                Segment macHead = headerBuffer.head;
                if (macHead != null) {
                    byte[] headData = macHead.data;
                    int headPos = macHead.pos;
                    mac.update(headData, headPos, macHead.limit - headPos);
                    Segment segment = macHead.next;
                    while (segment != macHead) {
                        byte[] segmentData = segment.data;
                        int segmentPos = segment.pos;
                        mac.update(segmentData, segmentPos, segment.limit - segmentPos);
                        segment = segment.next;
                    }
                }
                byte[] macBytes = mac.doFinal();
                headerHmac = new ByteString(macBytes);
            } catch (InvalidKeyException e) {
                // A rejected key is rethrown unchecked, since a 64-byte SHA-512 output is expected
                // to be accepted.
                throw new IllegalArgumentException(e);
            }
            // In KDBX 4, the SHA-256 hash and then the HMAC-SHA256 follow the header directly, in
            // that order.
            headerBuffer.write(headerHash);
            headerBuffer.write(headerHmac);
            DatabaseContent content4 = kdbx4.content;
            byte[] xmlBytes = XmlDocuments.document("KeePassFile", new ContentXmlWriter(content4, context, 0), 8)
                    .render(new XmlWriteOptions(28, false)).getBytes(Charsets.UTF_8);
            // The inner header uses the layout readInnerHeader parses. Field 1 holds the four-byte
            // stream id and field 2 the key.
            Buffer innerBuffer = new Buffer();
            innerBuffer.writeByte(1);
            innerBuffer.writeIntLe(4);
            innerBuffer.writeIntLe(streamId4.ordinal());
            innerBuffer.writeByte(2);
            innerBuffer.writeIntLe(streamKey4.size());
            innerBuffer.write(streamKey4);
            for (Map.Entry entry : (Set<Map.Entry>) innerHeader.binaries.entrySet()) {
                BinaryData binary = (BinaryData) entry.getValue();
                byte[] binaryBytes = binary.getContent();
                innerBuffer.writeByte(3);
                // Each binary's length counts one extra byte for the protection flag written
                // before its content. A 10-byte binary is written with length 11.
                innerBuffer.writeIntLe(binaryBytes.length + 1);
                innerBuffer.writeByte(binary.isProtected() ? 1 : 0);
                innerBuffer.write(binaryBytes);
            }
            // An end field of id 0 and length 0 closes the inner header, and the XML follows
            // directly.
            innerBuffer.writeByte(0);
            innerBuffer.writeIntLe(0);
            innerBuffer.write(xmlBytes);
            payload = innerBuffer.readByteArray(innerBuffer.size());
        }
        // Compression applies to the whole payload, which for KDBX 4 includes the inner header,
        // and happens before encryption.
        if (rekeyed.getHeader().getCompression() == x4.a_2.GZip) {
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(compressed);
            try {
                gzip.write(payload);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On a write failure, the stream is closed with the error as context and the
                    // error is rethrown.
                    KdbxHeader.closeFinally(gzip, e);
                }
            }
            // Closing writes the gzip trailer, so it must come before the compressed bytes are
            // read.
            gzip.close();
            payload = compressed.toByteArray();
        }
        IoSupport timeout = new IoSupport(29);
        okio.Sink sink = okio.Okio.sink(stream);
        RealBufferedSink bufferedSink = new RealBufferedSink(sink);
        try {
            // Reading the ByteString consumes the header buffer. The encrypted payload is written
            // after it.
            bufferedSink.write(headerBuffer.readByteString().toByteArray());
            writeEncryptedPayload(bufferedSink, rekeyed.getHeader(), payload, transformedKey, cipherProviders);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                KdbxHeader.closeFinally(bufferedSink, e);
            }
        }
        // Closing the buffered sink flushes it and also closes the caller's stream.
        bufferedSink.close();
    }

    /**
     * Checks that a [Bundle] contains a given key and throws with a message if
     * it is not present.
     */
    public static void requireKey(
            final String type,
            final Bundle bundle) {
        // Only presence is checked. A key stored with a null value passes.
        if (!bundle.containsKey(type)) {
            throw new IllegalArgumentException(
                    "Bundle must contain ".concat(type));
        }
    }

    /**
     * Launch mode and time, plus the browser package when one is known.
     */
    public static String describeLaunchState(final LastLaunch last, final String at) {
        if (last != null) {
            String str = last.mode.value;
            // A launch with a time of 0 or less reads as not launched, even when a record exists.
            if (last.atMs > 0L) {
                String str2 = last.chromePackage;
                // A blank browser package is treated as unknown and left out of the text.
                if (str2 == null || StringUtils.isBlank(str2)) {
                    str2 = null;
                }
                if (str2 != null) {
                    return str + " at " + at + " (" + str2 + ")";
                }
                return StringFormat.concat(str, " at ", at);
            }
        }
        return "not launched yet";
    }

    /** The first non-blank value captured for the field, or "". */
    public static final String findFieldValue(final ArrayList spans, final AutofillField field) {
        int size = spans.size();
        int i = 0;
        String value;
        Object next;
        Pair pair;
        do {
            value = null;
            if (i >= size) {
                next = null;
                break;
            }
            next = spans.get(i);
            i++;
            pair = (Pair) next;
        } while (pair.getFirst() != field || StringUtils.isBlank((CharSequence) pair.getSecond()));
        Pair match = (Pair) next;
        if (match != null) {
            value = (String) match.getSecond();
        }
        if (value == null) {
            return "";
        }
        return value;
    }

    public static final AnnotatedString getSelectedText(final TextFieldValue value) {
        AnnotatedString text = value.annotatedString;
        long selection = value.selection;
        // Using min and max makes a reversed selection yield the same text.
        return text.subSequence(TextRangeUtils.getMin(selection), TextRangeUtils.getMax(selection));
    }

    public static final String stringResource(final int id, final Composer $composer) {
        // Consuming the configuration ties this call to configuration changes, so a locale change
        // recomposes and reads the string again.
        $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(id);
    }

    /**
     * Text after the end of the selection, at most [maxChars] characters.
     */
    public static final AnnotatedString getTextAfterSelection(final TextFieldValue value, int maxChars) {
        AnnotatedString text = value.annotatedString;
        long selection = value.selection;
        // The end is clamped to the text length. For text of length 10, selection end 8 and a
        // maximum of 5, characters 8 to 10 are returned.
        return text.subSequence(
                TextRangeUtils.getMax(selection),
                Math.min(TextRangeUtils.getMax(selection) + maxChars, value.annotatedString.text.length()));
    }

    /**
     * Text before the start of the selection, at most [maxChars] characters.
     */
    public static final AnnotatedString getTextBeforeSelection(final TextFieldValue value, int maxChars) {
        AnnotatedString text = value.annotatedString;
        long selection = value.selection;
        // The start is clamped at 0. For selection start 3 and a maximum of 5, characters 0 to 3
        // are returned.
        return text.subSequence(
                Math.max(0, TextRangeUtils.getMin(selection) - maxChars),
                TextRangeUtils.getMin(selection));
    }

    /**
     * `SHA-512( 0xffffffffffffffff ‖ SHA-512( master_seed ‖ key ‖ 0x01 ) )`.
     */
    public static byte[] deriveKeyHash(byte[] masterSeed, byte[] wrappingKey) throws NoSuchAlgorithmException {
        // The result matches the header HMAC key that writeDatabase builds inline, and it is 64
        // bytes long.
        ByteArrayBuilder buf = new ByteArrayBuilder(5);
        buf.append(masterSeed);
        buf.append(wrappingKey);
        ((byte[]) buf.buffer)[buf.count++] = 1;
        byte[] inner = buf.toByteArray();
        byte[] blockHeader = new byte[8];
        for (int i = 0; i < 8; i++) {
            blockHeader[i] = -1;
        }
        byte[] key = VaultUtils.sha512(ArrayByteseqs.plus(blockHeader, VaultUtils.sha512(inner)));
        // The concatenated seed and key are wiped once hashed. The returned key is left for the
        // caller to manage.
        VaultUtils.zeroFill(inner);
        return key;
    }

    public static JSONObject entryToJson(final ContactItem i) throws JSONException {
        // These keys must match what parseEntries reads, with revision stored under "rev".
        return new JSONObject()
                .put("id", i.id)
                .put("type", i.type)
                .put("label", i.label)
                .put("value", i.value)
                .put("rev", i.revision);
    }

    public static List parseEntries(final JSONArray arr) throws JSONException {
        if (arr == null) return EmptyList.INSTANCE;
        final int n = arr.length();
        final List<ContactItem> out = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // An element that is not an object throws JSONException and aborts the whole parse.
            final JSONObject j = arr.getJSONObject(i);
            out.add(new ContactItem(
                    optStringOrEmpty(j, "id"),
                    optStringOrEmpty(j, "type"),
                    optStringOrEmpty(j, "label"),
                    optStringOrEmpty(j, "value"),
                    j.optLong("rev")));
        }
        return out;
    }

    /**
     * Returns a copy of the group tree in which the group with [uuid] is
     * replaced by [updater]'s result, its modification times set to now.
     */
    public static final DatabaseGroup updateEntryInGroup(
            final DatabaseGroup group,
            final UUID uuid,
            final DispatchLambda2 updater) {
        // Groups that don't match are rebuilt with recursively mapped children, so every group on
        // the path, and its siblings, is copied even when no uuid matches.
        if (!Intrinsics.areEqual(group.uuid, uuid)) {
            Iterable children = group.groups;
            ArrayList arrayList = new ArrayList<>(IterableSupport.collectionSize(children));
            for (DatabaseGroup child : (Iterable<DatabaseGroup>) children) {
                arrayList.add(updateEntryInGroup(child, uuid, updater));
            }
            return DatabaseGroup.copy(group, null, arrayList, null, 57343);
        }
        Instant modified = Instant.now();
        // The updater sees the original group. Its result keeps whatever children it returns, and
        // those are not searched further.
        DatabaseGroup updated = (DatabaseGroup) updater.invoke(group);
        TimeData originalTimeData = group.times;
        TimeData times;
        if (originalTimeData != null) {
            // Timestamps come from the original group, not the updated one, and two time fields
            // are set to the same instant.
            times = TimeData.copy(originalTimeData, null, modified, modified, 121);
        } else {
            Instant now = Instant.now();
            // A group without time data gets all four timestamps set to now.
            times = new TimeData(now, now, now, now, null, false, 0);
        }
        return DatabaseGroup.copy(updated, times, null, null, 65503);
    }

    /** Expiry month as two digits, from a number or a month name; null otherwise. */
    public static String parseMonthNumber(String text) {
        String strG1 = StringUtils.trim(text).toString();
        // A numeric match is passed to parseExpMonth, which decides the two-digit form.
        MatcherMatch match = RegexPattern.find(ParsedCard.dayPattern, strG1);
        if (match != null) {
            List slotIndexes = AutofillFieldMapper.dateSlotIndexes;
            String group = ((Matcher) match.matcher).group();
            return AutofillFieldMapper.parseExpMonth(group);
        }
        Locale locale = Locale.ROOT;
        String strDo = strG1.toLowerCase(locale);
        // The first three lower-case letters are looked up using the root locale, so results don't
        // change with the device language.
        String prefix = StringUtils.take(strDo, 3);
        int iIndexOf = ParsedCard.monthNames.indexOf(prefix);
        // The length check requires a full three-letter prefix. The position plus one is
        // zero-padded, so position 2 gives "03".
        if (iIndexOf >= 0 && strG1.length() >= 3) {
            return String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(iIndexOf + 1)}, 1));
        }
        return null;
    }

    /**
     * One line for the UI: an expired sign-in gets its own instruction, known
     * service errors append their capitalised message, network failures append
     * [offline], and anything else is logged and shown as [generic].
     */
    public static String userErrorMessage(
            final Throwable cause,
            final String generic,
            final String offline) {
        if (cause instanceof SyncMessageException) {
            // An expired sign-in returns fixed instructions, ignoring both arguments.
            return "PriviTra sign-in has expired. Open Settings, Disconnect, then connect the account again.";
        }
        if (!(cause instanceof SyncException)
                && !(cause instanceof ErrorCodeException)
                && !(cause instanceof ReasonedException)) {
            if (cause instanceof IOException) {
                // Network errors combine the two texts with a space, and they are not logged.
                return StringFormat.concat(generic, " ", offline);
            }
            try {
                // A failure in logging itself is swallowed so the caller still gets the generic
                // text.
                Log.w("PriviTraError", generic, cause);
            } catch (RuntimeException unused) {
            }
        } else {
            String message = cause.getMessage();
            if (message != null) {
                if (StringUtils.isBlank(message)) {
                    message = null;
                }
                if (message != null) {
                    String trimmed = StringUtils.trim(message).toString();
                    if (trimmed.length() > 0) {
                        // The message is capitalised and given a period unless it ends in ., ! or
                        // ?. For example, "token invalid" becomes "Token invalid." after the
                        // generic text.
                        char first = Character.toUpperCase(trimmed.charAt(0));
                        String rest = trimmed.substring(1);
                        trimmed = first + rest;
                    }
                    String combined = StringFormat.concat(generic, " ",
                            !StringUtils.contains(".!?", StringUtils.last(trimmed)) ? trimmed.concat(".") : trimmed);
                    if (combined != null) {
                        return combined;
                    }
                }
            }
        }
        return generic;
    }

    /** The non-null parcelables stored under [key], or an empty list. */
    public static final List getParcelableList(
            final String key,
            final Bundle bundle) {
        ArrayList list;
        // API 33 and later use the typed lookup; older versions use the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            list = IntentExtras.getParcelableArrayList(key, bundle);
        } else {
            list = bundle.getParcelableArrayList(key);
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList<>();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            // Null entries are dropped, so callers can iterate without null checks.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public abstract void setPrimaryFlag(boolean value);

    public abstract void setSecondaryFlag(boolean value);

    /**
     * This constructor leaves every bundle untouched.
     */
    public CredentialHelpers() {}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
