/*
 * Gathers static helpers that other code calls directly; the class holds no fields, so no state is
 * shared between calls. Layout bounds are validated by createConstraints and packed into one long
 * by packConstraints, whose bit widths come from bitsForSize, and the constrain and offset helpers
 * clamp or shift bounds before repacking them the same way. Vault items and passkeys are read from
 * JSON bytes with kind and key checks and a normalised seq, then written back over their stored
 * JSON so keys not written are carried over. The composables that open a group with composer.U
 * compute change flags, then either skip or build their content, and end by handing composer.t()'s
 * result an object made from their own arguments. CBOR, hex, XML timestamp, credential-intent,
 * range and index helpers fill out the rest.
 */
package app.text;

import app.contacts.e2_2;
import app.contacts.q0_2;
import app.contacts.r1_2;
import a0.w0_2;

import a3.n_2;

import app.privitra.sync.x_2;
import app.privitra.sync.y_2;

import app.codec.BinaryDecoder;
import app.items.ItemFormatException;
import app.keychain.TimedValue;

import app.ui.ActionButton;
import app.ui.ActionLambda2;
import app.ui.ComposableInvoker;
import app.ui.IconLambda;
import app.ui.SaverLambda;
import app.ui.SettingsEffects;
import app.ui.StateSetterAction;

import app.util.VaultHelpers;

import app.vault.CustomField;
import app.vault.FieldList;
import app.vault.FieldsValue;
import app.vault.ItemField;
import app.vault.ItemKind;
import app.vault.ItemKind;
import app.vault.NoFields;
import app.vault.PasskeyEntry;
import app.vault.TypedItem;
import app.vault.UnsetFields;

import app.xml.EntryNode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.service.credentials.CreateCredentialRequest;
import android.service.credentials.GetCredentialRequest;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.MultiStepSuspendLambda;

import app.alerts.p_2;
import app.alerts.t0_2;
import app.alerts.t_2;
import app.alerts.u0_2;
import app.alerts.v0_2;

import d2.f0_2;

import app.text.a_2;
import app.text.f_2;

import e3.q_2;
import e3.r_2;

import g2.o1_2;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import state.d1_2;
import state.h1_2;
import state.n0_2;
import state.o_2;
import state.s0_2;
import state.y0_2;

public abstract class VaultUtilsKt {
    /**
     * Returns a remembered Boolean state that starts false and is created only the first time its
     * slot is empty. A second remembered e0.g_2 holds derivedState and that state. It is rebuilt
     * whenever composer.f reports derivedState as changed, and it is passed to u0.d_2.f keyed on
     * derivedState.
     */
    public static final s0_2 rememberFlagState(e0.k_2 derivedState, o_2 composer) {
        Object objRememberedValue = composer.I();
        n0_2 empty = u0.l.a;
        if (objRememberedValue == empty) {
            objRememberedValue = u0.d_2.J(Boolean.FALSE, n0_2.i);
            composer.c0(objRememberedValue);
        }
        s0_2 state = (s0_2) objRememberedValue;
        boolean derivedStateChanged = composer.f(derivedState);
        Object objRememberedValue2 = composer.I();
        if (derivedStateChanged || objRememberedValue2 == empty) {
            objRememberedValue2 = new e0.g_2(derivedState, state, null, 1);
            composer.c0(objRememberedValue2);
        }
        u0.d_2.f(derivedState, composer, (u6.e_2) objRememberedValue2);
        return state;
    }

    /**
     * j2 carries the width in its high 32 bits and the height in its low 32 bits. Each is clamped
     * into j's width or height bounds, the same ones constrainWidth and constrainHeight use, and
     * then repacked. For example, width 500 against bounds 0..300 comes back as 300, while a
     * height already inside its bounds is kept.
     */
    public static final long constrainSizeConstraints(long j, long j2) {
        return VaultHelpers.packIntPair(coerceIn((int) (j2 >> 32), a3.a_2.j(j), a3.a_2.h(j)), coerceIn((int) (j2 & 4294967295L), a3.a_2.i(j), a3.a_2.g(j)));
    }

    /**
     * Clamps all four bounds of j2 into the matching ranges of j and repacks them through
     * createConstraints. Min and max are clamped into the same range, so a j2 whose minimum does
     * not exceed its maximum keeps that order and passes createConstraints' checks.
     */
    public static final long constrainBoxConstraints(long j, long j2) {
        return createConstraints(coerceIn(a3.a_2.j(j2), a3.a_2.j(j), a3.a_2.h(j)), coerceIn(a3.a_2.h(j2), a3.a_2.j(j), a3.a_2.h(j)), coerceIn(a3.a_2.i(j2), a3.a_2.i(j), a3.a_2.g(j)), coerceIn(a3.a_2.g(j2), a3.a_2.i(j), a3.a_2.g(j)));
    }

    public static final int constrainHeight(long j, int i) {
        return coerceIn(i, a3.a_2.i(j), a3.a_2.g(j));
    }

    public static final int constrainWidth(long j, int i) {
        return coerceIn(i, a3.a_2.j(j), a3.a_2.h(j));
    }

    /**
     * The bits each dimension needs are measured on its maximum, or on its minimum when the
     * maximum is Integer.MAX_VALUE. Width and height share a budget of 31 bits. Width 5000 and
     * height 5000 need 13 + 13 and pass. Width 50000 (16 bits) with height 100000 (18 bits) needs
     * 34 and throws.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = bitsForSize(heightValue);
        int widthValue = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = bitsForSize(widthValue);
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        // Stored maxima are offset by one so that Integer.MAX_VALUE becomes 0.
        int maxWidthPlusOne = maxWidth + 1;
        // A non-negative sum passes through the mask unchanged. Integer.MAX_VALUE + 1 overflows to
        // a negative value; shifting that right by 31 gives all ones, whose complement is 0, so
        // the stored value is cleared to 0.
        int maxWidthStored = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        int maxHeightPlusOne = maxHeight + 1;
        int maxHeightStored = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);
        // The width's bit count selects one of four layouts, kept in the two lowest bits.
        int layout = 0;
        // Widths of 13, 15, 16 and 18 bits select layouts 0, 1, 2 and 3. No other count reaches
        // this point, because bitsForSize returns only those four or 255, and 255 has already
        // failed the 31-bit check.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        layout = 2;
                    }
                } else {
                    layout = 1;
                }
            } else {
                layout = 3;
            }
        }
        // The layout gives the extra shift: 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives 5. Because
        // + binds tighter than <<, minHeight starts at bit shift + 15 and the stored maxHeight at
        // bit shift + 46. For layout 3 that is bit 20, just after an 18-bit minWidth at bits 2 to
        // 19. The stored maxHeight lands at bit 51, just after an 18-bit maxWidth at bits 33 to
        // 50.
        int shift = ((layout & 2) >> 1) * 3 + ((layout & 1) << 1);
        return (long) maxWidthStored << 33 | (layout | (long) minWidth << 2) | (long) minHeight << shift + 15 | (long) maxHeightStored << shift + 46;
    }

    /**
     * Decodes the bytes with charset a_2.a and parses them as one JSON object. A decode or parse
     * failure becomes an ItemFormatException that carries the cause.
     */
    public static PasskeyEntry parsePasskey(String id, int revision, byte[] bytes) throws ItemFormatException {
        JSONObject object;
        try {
            object = new JSONObject(new String(bytes, a_2.a));
        } catch (Exception e) {
            throw new ItemFormatException("item is not a passkey", e);
        }
        // The kind must pass v6.i_2.a against the literal passkey. A missing kind reaches that
        // check as an empty string, since optString returns an empty string for an absent key.
        if (!v6.i_2.a(object.optString("kind"), "passkey")) {
            throw new ItemFormatException("item is not a passkey", 0);
        }
        // Only algorithm -7 is accepted. An absent alg reads as the default 0 and is rejected like
        // any other value, with the number included in the message.
        int algorithm = object.optInt("alg", 0);
        if (algorithm != -7) {
            throw new ItemFormatException(y0_2.b(algorithm, "passkey algorithm ", " is not supported"), 0);
        }
        // Each of the three required keys is tested with f_2.O0 on its optString value. The first
        // key for which that test holds is named in the thrown exception.
        for (String key : (List<String>) g6.m_2.c0(new String[]{"rp_id", "credential_id", "private_key"})) {
            if (f_2.O0(object.optString(key))) {
                throw new ItemFormatException(p_2.u("passkey has no ", key), 0);
            }
        }
        // The remaining keys are optional. Absent strings read as empty, an absent favorite reads
        // as false and absent timestamps read as 0.
        String rpId = object.optString("rp_id");
        String credentialId = object.optString("credential_id");
        String userHandle = object.optString("user_handle");
        String userName = object.optString("user_name");
        String userDisplayName = object.optString("user_display_name");
        String privateKey = object.optString("private_key");
        String title = object.optString("title");
        String notes = object.optString("notes");
        String folder = object.optString("folder");
        boolean favorite = object.optBoolean("favorite");
        String loginId = object.optString("login_id");
        long createdAtMs = object.optLong("created_at_ms");
        long updatedAtMs = object.optLong("updated_at_ms");
        long deletedAtMs = object.optLong("deleted_at_ms");
        String raw = object.toString();
        // Only integral sequence numbers in [0, 2^53) are kept.
        Object seqValue = object.opt("seq");
        long seq;
        // org.json produces Integer or Long for whole numbers. A number with a fraction parses as
        // a Double and a quoted number stays a String, so both fall through to 0. For example, seq
        // 12 keeps 12, while seq 12.5 or "12" becomes 0, and so do -1 and any value of 2^53 or
        // more.
        if (seqValue instanceof Integer) {
            seq = ((Number) seqValue).intValue();
        } else if (seqValue instanceof Long) {
            seq = ((Number) seqValue).longValue();
        } else {
            seq = 0L;
        }
        if (0L > seq || seq >= 9007199254740992L) {
            seq = 0L;
        }
        return new PasskeyEntry(id, rpId, credentialId, userHandle, userName, userDisplayName, privateKey, algorithm, title, notes, folder, favorite, loginId, revision, createdAtMs, updatedAtMs, deletedAtMs, raw, seq, 16384);
    }

    /**
     * The payload is decoded and parsed as in parsePasskey. ItemKind.fromKindName must know the
     * kind before the row kind is compared with it through v6.i_2.a, so an unknown kind is
     * reported ahead of a mismatch.
     */
    public static TypedItem parseVaultItem(int revision, String id, String rowKind, byte[] bytes) throws ItemFormatException {
        JSONObject object;
        try {
            object = new JSONObject(new String(bytes, a_2.a));
        } catch (Exception e) {
            throw new ItemFormatException("item is not a vault item", e);
        }
        String kindName = object.optString("kind");
        ItemKind kind = ItemKind.fromKindName(kindName);
        if (kind == null) {
            throw new ItemFormatException(p_2.i("item kind '", kindName, "' is not one this build reads"), 0);
        }
        if (!v6.i_2.a(rowKind, kindName)) {
            throw new ItemFormatException(p_2.j("row kind '", rowKind, "' does not match payload kind '", kindName, "'"), 0);
        }
        // optStringOrEmpty turns both an absent key and a JSON null into an empty string for
        // title, notes, folder and every kind field below.
        String title = optStringOrEmpty(object, "title");
        String notes = optStringOrEmpty(object, "notes");
        String folder = optStringOrEmpty(object, "folder");
        boolean favorite = object.optBoolean("favorite");
        Iterable kindFields = kind.fields;
        int capacity = g6.z_2.e0(g6.p_2.p0(kindFields));
        // Gets one entry for each field the kind declares, in declaration order because
        // LinkedHashMap keeps insertion order. The initial capacity never goes below 16, and keys
        // outside the kind's list are not copied into this map.
        Map values = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ItemField field : (Iterable<ItemField>) kindFields) {
            String key = field.key;
            values.put(key, optStringOrEmpty(object, key));
        }
        long createdAtMs = object.optLong("created_at_ms");
        long updatedAtMs = object.optLong("updated_at_ms");
        long deletedAtMs = object.optLong("deleted_at_ms");
        String raw = object.toString();
        // Only a FieldList supplies custom fields. UnsetFields and NoFields both leave the list as
        // g6.v_2.d.
        FieldsValue parsedFields = parseFields(object);
        FieldList fieldList;
        if (parsedFields instanceof FieldList) {
            fieldList = (FieldList) parsedFields;
        } else {
            fieldList = null;
        }
        List customFields = fieldList != null ? fieldList.fields : g6.v_2.d;
        // True only for NoFields, that is, when a fields key is present but is not an array of
        // well-formed entries. An absent key gives false.
        boolean malformedFields = parseFields(object).equals(NoFields.INSTANCE);
        // Only integral sequence numbers in [0, 2^53) are kept.
        Object seqValue = object.opt("seq");
        long seq;
        if (seqValue instanceof Integer) {
            seq = ((Number) seqValue).intValue();
        } else if (seqValue instanceof Long) {
            seq = ((Number) seqValue).longValue();
        } else {
            seq = 0L;
        }
        if (0L > seq || seq >= 9007199254740992L) {
            seq = 0L;
        }
        return new TypedItem(id, kind, title, notes, folder, favorite, values, revision, createdAtMs, updatedAtMs, deletedAtMs, raw, customFields, malformedFields, seq, 256);
    }

    /**
     * Each test uses the character just past its range as the exclusive end: ':' follows '9', 'g'
     * follows 'f' and 'G' follows 'F'. 'W' and '7' sit ten below 'a' and 'A', so subtracting them
     * gives letters the values 10 to 15. For example, 'c' is 99 - 87 = 12 and 'C' is 67 - 55 = 12.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex char: " + c);
    }

    /**
     * Each byte is built from two characters, the first giving the high four bits, so "ff" gives
     * (15 << 4) + 15 = 255, stored as byte -1. An odd length throws before any work. An empty
     * string gives an empty array, and a non-hex character throws from hexDigitValue.
     */
    public static final byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid hex string length.");
        }
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = hexDigitValue(str.charAt(i * 2)) << 4;
            bArr[i] = (byte) (hexDigitValue(str.charAt((i * 2) + 1)) + high);
        }
        return bArr;
    }

    /**
     * The passkey's JSON is built on top of the text held in its aaguid field, so keys this method
     * does not write keep their stored values. Every key listed below is overwritten from the
     * entry.
     */
    public static byte[] passkeyToBytes(PasskeyEntry passkeyEntry) {
        try {
            // Start from the stored JSON; unreadable JSON falls back to an empty object.
            JSONObject jSONObject;
            try {
                String raw = passkeyEntry.aaguid;
                if (raw != null) {
                    jSONObject = new JSONObject(raw);
                } else {
                    jSONObject = new JSONObject();
                }
            } catch (Exception e) {
                jSONObject = new JSONObject();
            }
            jSONObject.put("kind", "passkey").put("rp_id", passkeyEntry.rpId).put("credential_id", passkeyEntry.credentialId).put("user_handle", passkeyEntry.userHandle).put("user_name", passkeyEntry.userName).put("user_display_name", passkeyEntry.userDisplayName).put("private_key", passkeyEntry.privateKey).put("alg", passkeyEntry.algorithm).put("title", passkeyEntry.title).put("notes", passkeyEntry.notes).put("folder", passkeyEntry.folder).put("favorite", passkeyEntry.favorite).put("login_id", passkeyEntry.loginId).put("created_at_ms", passkeyEntry.createdAtMs).put("updated_at_ms", passkeyEntry.lastUsedMs).put("deleted_at_ms", passkeyEntry.signCount);
            // seq is written only when updatedAtMs is positive. Otherwise it is removed, so a
            // stored seq does not survive beside a value of 0 or less.
            long j = passkeyEntry.updatedAtMs;
            if (j > 0) {
                jSONObject.put("seq", j);
            } else {
                jSONObject.remove("seq");
            }
            String string = jSONObject.toString();
            byte[] bytes = string.getBytes(a_2.a);
            return bytes;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException that put can raise, goes to
            // rethrow. It is thrown unchanged even though this method does not declare it.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same approach as passkeyToBytes, with the JSON text held in iconName as the base.
     * Every field the item's kind declares is written from typedItem.value before the common keys.
     */
    public static byte[] vaultItemToBytes(TypedItem typedItem) {
        try {
            ItemKind kind = typedItem.kind;
            // Start from the stored JSON; unreadable JSON falls back to an empty object.
            JSONObject jSONObject;
            try {
                String raw = typedItem.iconName;
                if (raw != null) {
                    jSONObject = new JSONObject(raw);
                } else {
                    jSONObject = new JSONObject();
                }
            } catch (Exception e) {
                jSONObject = new JSONObject();
            }
            jSONObject.put("kind", kind.kindName).put("title", typedItem.title);
            Iterator it = kind.fields.iterator();
            while (it.hasNext()) {
                String str = ((ItemField) it.next()).key;
                jSONObject.put(str, typedItem.value(str));
            }
            jSONObject.put("notes", typedItem.notes).put("folder", typedItem.folder).put("favorite", typedItem.flagged).put("created_at_ms", typedItem.createdMs).put("updated_at_ms", typedItem.updatedMs).put("deleted_at_ms", typedItem.pendingMs);
            // Follows the same seq rule as passkeyToBytes, here driven by modifiedMs.
            long j = typedItem.modifiedMs;
            if (j > 0) {
                jSONObject.put("seq", j);
            } else {
                jSONObject.remove("seq");
            }
            // Runs after every other key is set, so its comparison sees the fields array as it
            // stood in the stored JSON. When locked is true, the stored array is left as it is.
            writeFieldsJson(jSONObject, typedItem.fields, typedItem.locked);
            String string = jSONObject.toString();
            byte[] bytes = string.getBytes(a_2.a);
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final float fastCubeRoot(float f) {
        // Bit-level initial guess, refined by two Newton steps.
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3) + 709952852);
        // Each step applies Newton's method to y^3 = f, which is y - (y^3 - f) / (3y^2), written
        // here as y - (y - f / y^2) / 3. An exact root is a fixed point, so a value of 2 for f = 8
        // stays 2.
        float refined = guess - (guess - f / (guess * guess)) * 0.33333334f;
        return refined - (refined - f / (refined * refined)) * 0.33333334f;
    }

    public static Set emojiConsistencySet() {
        // Looked up reflectively; any failure or unexpected element yields an empty set.
        try {
            // getMethod and invoke receive null argument arrays, which reflection treats as no
            // parameters. invoke on a null receiver succeeds only for a static method; anything
            // else throws and is caught below.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            // Every element is checked before the set is returned, so a set holding anything other
            // than int arrays is never passed on.
            for (Object item : set) {
                if (!(item instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    public static final Instant parseTimestamp(EntryNode node) {
        String text = VaultHelpers.getStringValue(node);
        if (text != null) {
            // When f_2.L0 returns a positive value for ':', the text goes to Instant.parse. That
            // expects ISO-8601 form and throws DateTimeParseException on anything else.
            if (f_2.L0(text, ':', 0, 6) > 0) {
                return Instant.parse(text);
            }
            // Otherwise: little-endian seconds counted from 0001-01-01.
            byte[] bs = BinaryDecoder.decode(text);
            // The count is built from the first eight decoded bytes, least significant first. Only
            // bs[7] is left unmasked, so its sign reaches bit 63; the other bytes are masked with
            // 0xff to stop sign extension. Fewer than eight decoded bytes throws
            // ArrayIndexOutOfBoundsException.
            long high = (long) bs[7] << 56 | (bs[6] & 0xffL) << 48 | (bs[5] & 0xffL) << 40 | (bs[4] & 0xffL) << 32
                    | (bs[3] & 0xffL) << 24 | (bs[2] & 0xffL) << 16 | (bs[1] & 0xffL) << 8;
            // A stored count equal to the subtracted offset maps to epoch second 0, and a count 60
            // higher maps to epoch second 60.
            return Instant.ofEpochSecond((bs[0] & 0xffL | high) - 62135596800L);
        }
        return null;
    }

    /**
     * Both variants put their value's float bits in the low 32 bits and set bit 32 through the
     * 4294967296L high word. A double is narrowed to float first, so packDoubleBits(0.1) stores
     * the bits of 0.1f.
     */
    public static final long packDoubleBits(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    public static final long packIntBits(int i) {
        return packFloatBits(i, 4294967296L);
    }

    /**
     * i is the CBOR major type, placed in the top three bits. Values below 24 fit in the head byte
     * itself. Otherwise the low bits hold 24, 25, 26 or 27 to announce 1, 2, 4 or 8 big-endian
     * argument bytes. For example, j = 500 with type 0 gives 0x19 0x01 0xF4. The comparisons are
     * signed, and callers in this class pass only non-negative j.
     */
    public static byte[] encodeCborHead(long j, int i) {
        int i2 = i << 5;
        int i3 = 0;
        if (j < 24) {
            return new byte[]{(byte) (j | i2)};
        }
        if (j < 256) {
            return new byte[]{(byte) (i2 | 24), (byte) j};
        }
        if (j < 65536) {
            return new byte[]{(byte) (i2 | 25), (byte) (j >> 8), (byte) j};
        }
        if (j < 4294967296L) {
            byte[] bArr = {(byte) (i2 | 26)};
            byte[] bArr2 = new byte[4];
            while (i3 < 4) {
                bArr2[i3] = (byte) (j >> (24 - (i3 * 8)));
                i3++;
            }
            return g6.m_2.u0(bArr, bArr2);
        }
        byte[] bArr3 = {(byte) (i2 | 27)};
        byte[] bArr4 = new byte[8];
        while (i3 < 8) {
            bArr4[i3] = (byte) (j >> (56 - (i3 * 8)));
            i3++;
        }
        return g6.m_2.u0(bArr3, bArr4);
    }

    public static byte[] encodeCborInteger(long j) {
        // Negative values use major type 1 with argument -1 - j, so -10 becomes argument 9 in the
        // single byte 0x29 (1 << 5 | 9). Long.MIN_VALUE maps to Long.MAX_VALUE without overflow.
        return j >= 0 ? encodeCborHead(j, 0) : encodeCborHead(-1 - j, 1);
    }

    /**
     * Tests bits 32 to 39 of j. A value from packFloatBits with the 4294967296L high word has bit
     * 32 set, so it never counts as unspecified.
     */
    public static final boolean isUnspecifiedSize(long j) {
        n_2[] textUnitTypesArr = a3.m_2.b;
        return (1095216660480L & j) == 0;
    }

    /**
     * Compares iArr with bArr starting at offset i, reading each byte as unsigned through & 255,
     * so byte -119 matches pattern value 137. Returns false when bArr is too short to hold the
     * whole pattern at that offset. Returns true for an empty pattern, because the loop never
     * runs.
     */
    public static final boolean startsWithBytes(byte[] bArr, int i, int... iArr) {
        if (bArr.length < iArr.length + i) {
            return false;
        }
        kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(0, iArr.length - 1);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        kotlin.ranges.IntProgressionIterator it = (kotlin.ranges.IntProgressionIterator) indices.iterator();
        while (it.hasNext()) {
            int iNextInt = it.nextInt();
            if ((bArr[i + iNextInt] & 255) != iArr[iNextInt]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Weights f2 by f3 and f by 1 - f3, so f3 = 0 gives f and f3 = 1 gives f2. For example,
     * lerpFloat(10, 20, 0.25) gives 12.5, and an f3 outside 0 to 1 extrapolates.
     */
    public static final float lerpFloat(float f, float f2, float f3) {
        return (f3 * f2) + ((1 - f3) * f);
    }

    /**
     * Only the scaled difference is rounded before it is added to i, so lerpInt(0.5, 1, 4) is 1 +
     * round(1.5) = 3.
     */
    public static final int lerpInt(float f, int i, int i2) {
        return i + ((int) Math.round((double) (i2 - i) * f));
    }

    public static final w0_2 wrapFlowCollector(u6.e_2 flowAdapter, u6.c_2 action1) {
        d1.a_2 flowAdapter2 = new d1.a_2(flowAdapter, 0);
        w0_2 defaults = d1.p_2.a;
        return new w0_2(flowAdapter2, 4, action1);
    }

    /**
     * Each pair holds an already encoded key and value. They are appended in sorted key order
     * after a major type 5 head that carries the number of pairs, so two pairs give head byte 0xA2
     * (5 << 5 | 2). Sorting works on a copy, so the caller's array keeps its order.
     */
    public static byte[] encodeCborMap(kotlin.Pair... entries) {
        SaverLambda saverLambda = new SaverLambda(1);
        d6.a_2 keyOrder = new d6.a_2(0, saverLambda);
        Object[] objArrCopyOf;
        if (entries.length == 0) {
            objArrCopyOf = entries;
        } else {
            objArrCopyOf = Arrays.copyOf(entries, entries.length);
            if (objArrCopyOf.length > 1) {
                Arrays.sort(objArrCopyOf, keyOrder);
            }
        }
        List listAsList = g6.m_2.c0(objArrCopyOf);
        int size = listAsList.size();
        // Entries are sorted by key; neighbouring equal keys are rejected.
        for (int i = 1; i < size; i++) {
            byte[] bArr = (byte[]) ((kotlin.Pair) listAsList.get(i - 1)).getFirst();
            byte[] bArr2 = (byte[]) ((kotlin.Pair) listAsList.get(i)).getFirst();
            int iCompare;
            // Keys of different lengths never count as equal. Keys of equal length are compared
            // byte by byte as unsigned values, and two empty keys also count as duplicates.
            if (bArr.length == bArr2.length) {
                iCompare = 0;
                for (int j = 0; j < bArr.length; j++) {
                    iCompare = (bArr[j] & 0xff) - (bArr2[j] & 0xff);
                    if (iCompare != 0) {
                        break;
                    }
                }
            } else {
                iCompare = bArr.length - bArr2.length;
            }
            if (iCompare == 0) {
                throw new IllegalArgumentException("duplicate CBOR map key");
            }
        }
        // entries.length equals the sorted list's size, so it is used as the pair count.
        byte[] bArrEncodeCborHead = encodeCborHead(entries.length, 5);
        Iterator it = listAsList.iterator();
        while (it.hasNext()) {
            kotlin.Pair entry = (kotlin.Pair) it.next();
            byte[] bArr3 = (byte[]) entry.getFirst();
            byte[] bArr4 = (byte[]) entry.getSecond();
            bArrEncodeCborHead = g6.m_2.u0(g6.m_2.u0(bArrEncodeCborHead, bArr3), bArr4);
        }
        return bArrEncodeCborHead;
    }

    /**
     * Fills exactly i fresh bytes from secureRandom before a0.v_2.j wraps them. A negative i
     * throws NegativeArraySizeException.
     */
    public static final n7.c_2 newRandomBytes(SecureRandom secureRandom, int i) {
        n7.c_2 empty = n7.c_2.g;
        byte[] bArr = new byte[i];
        secureRandom.nextBytes(bArr);
        return a0.v_2.j(bArr);
    }

    /**
     * modifier contributes 2 or 4 and action contributes 16 or 32, depending on composer.f and
     * composer.h. Mask 19 keeps those low bits plus bit 0 of i, so 18 means both calls returned
     * false and bit 0 is clear. Only then, and only if composer.z() holds, is composer.N called
     * instead of passing the modifier and action through androidx.compose.ui.draw.a_2.a to
     * f0.e_2.b.
     */
    public static final void canvas(g1.o_2 modifier, u6.c_2 action, o_2 composer, int i) {
        composer.U(-932836462);
        if ((((composer.f(modifier) ? 4 : 2) | i | (composer.h(action) ? 32 : 16)) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            f0.e_2.b(androidx.compose.ui.draw.a_2.a(modifier, action), composer);
        }
        // composer.t() is called on every path. When it returns non-null, its d field receives a
        // t_2 built from the same i, modifier and action this call received.
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new t_2(i, 0, modifier, action);
        }
    }

    /**
     * Shifts both width bounds by i and both height bounds by i2, clamping negative results to 0
     * and leaving a maximum of Integer.MAX_VALUE untouched. For example, min width 10 and max
     * width 50 with i = -20 give 0 and 30.
     */
    public static final long offsetConstraints(int i, int i2, long j) {
        int iMinWidth = a3.a_2.j(j) + i;
        if (iMinWidth < 0) {
            iMinWidth = 0;
        }
        int iMaxWidth = a3.a_2.h(j);
        // The && ensures the addition and its assignment happen only for a finite maximum.
        if (iMaxWidth != Integer.MAX_VALUE && (iMaxWidth = iMaxWidth + i) < 0) {
            iMaxWidth = 0;
        }
        int iMinHeight = a3.a_2.i(j) + i2;
        if (iMinHeight < 0) {
            iMinHeight = 0;
        }
        int iMaxHeight = a3.a_2.g(j);
        if (iMaxHeight != Integer.MAX_VALUE && (iMaxHeight = iMaxHeight + i2) < 0) {
            iMaxHeight = 0;
        }
        return createConstraints(iMinWidth, iMaxWidth, iMinHeight, iMaxHeight);
    }

    /**
     * Checks run in this order: width order, height order, then non-negative minimums. For
     * example, createConstraints(5, 3, 0, 0) fails with the maxWidth message. failRequirement
     * always throws, so each throw null only marks the path as ending and never runs.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            failRequirement("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (maxHeight < minHeight) {
            failRequirement("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (minWidth < 0 || minHeight < 0) {
            failRequirement("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
            throw null;
        }
        return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Bit 1 of i3 replaces i with 0 and bit 2 replaces i2 with 0. So i3 = 3 ignores both offsets
     * and returns j's bounds repacked.
     */
    public static long offsetConstraintsDefault(int i, int i2, int i3, long j) {
        return offsetConstraints((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, j);
    }

    /**
     * Minimums are always 0. Mask bit 2 makes maxWidth Integer.MAX_VALUE and bit 8 does the same
     * for maxHeight, so mask 10 ignores both given maxima.
     */
    public static long createConstraintsDefault(int maxWidth, int maxHeight, int mask) {
        return createConstraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * & binds tighter than |, so the float bits are masked to 32 bits before the OR. Without that
     * mask, a negative float's int bits would sign-extend over the high word taken from j.
     */
    public static final long packFloatBits(float f, long j) {
        long packed = j | Float.floatToIntBits(f) & 4294967295L;
        n_2[] textUnitTypesArr = a3.m_2.b;
        return packed;
    }

    /**
     * The four parameter groups have their low bits at 2, 16, 128 and 1024, following canvas. 384
     * is always ORed in, so the modifier's bit 7 is always set. Whether the result equals 1170
     * therefore depends only on the other three groups and bit 0 of i.
     */
    public static final void contextMenu(c0.m_2 contentSlotHolder, u6.a_2 action0, g1.o_2 modifier, u6.c_2 action1, o_2 composer, int i) {
        composer.U(645832757);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.f(contentSlotHolder) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int changed2 = ((i & 48) == 0 ? changed | (composer.h(action0) ? 32 : 16) : changed) | 384;
        if ((i & 3072) == 0) {
            changed2 |= composer.h(action1) ? 2048 : 1024;
        }
        if ((changed2 & 1171) == 1170 && composer.z()) {
            composer.N();
        } else {
            // The menu is composed only while the holder's state value is a c0.k_2. For any other
            // value, composer.t() receives a c0.a_2 and the method returns at once, so t() is
            // still called exactly once on each path.
            c0.l value = (c0.l) contentSlotHolder.a.getValue();
            if (!(value instanceof c0.k_2)) {
                h1_2 closedScope = composer.t();
                if (closedScope != null) {
                    closedScope.d = new c0.a_2(contentSlotHolder, action0, action1, i);
                }
                return;
            }
            boolean changedValue = composer.f(value);
            // The remembered c0.f_2 is rebuilt from the value's a field whenever composer.f
            // reports the value as changed.
            Object objRememberedValue = composer.I();
            if (changedValue || objRememberedValue == u0.l.a) {
                objRememberedValue = new c0.f_2(a.a_2.T(((c0.k_2) value).a));
                composer.c0(objRememberedValue);
            }
            // 8176 keeps bits 4 to 12, which hold the groups for action0, the modifier slot and
            // action1. It drops contentSlotHolder's bits 0 to 3.
            c0.p_2.d((c0.f_2) objRememberedValue, action0, action1, composer, changed2 & 8176);
            modifier = g1.l.a;
        }
        g1.o_2 modifier2 = modifier;
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new u0_2(contentSlotHolder, action0, modifier2, action1, i);
        }
    }

    /**
     * action and params are required, and getString or getJSONObject throw JSONException when
     * either is absent. method and enctype fall back to null. title and text fall back to the
     * literal strings title and text.
     */
    public static e2_2 parseActionRequest(String str) throws JSONException {
        ArrayList arrayList;
        JSONObject jSONObject = new JSONObject(str);
        String string = jSONObject.getString("action");
        String strOptString = jSONObject.optString("method", null);
        String strOptString2 = jSONObject.optString("enctype", null);
        JSONObject jSONObjectJSONObject = jSONObject.getJSONObject("params");
        String strOptString3 = jSONObjectJSONObject.optString("title", "title");
        String strOptString4 = jSONObjectJSONObject.optString("text", "text");
        JSONArray jSONArrayOptJSONArray = jSONObjectJSONObject.optJSONArray("files");
        if (jSONArrayOptJSONArray != null) {
            arrayList = new ArrayList(jSONArrayOptJSONArray.length());
            for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i);
                String string2 = jSONObject2.getString("name");
                Object obj = jSONObject2.get("accept");
                // The singleton list is never added to, because the add loop runs only when accept
                // is an array.
                List arrayList2 = obj instanceof JSONArray ? new ArrayList(((JSONArray) obj).length()) : Collections.singletonList(obj.toString());
                JSONArray jSONArray = obj instanceof JSONArray ? (JSONArray) obj : null;
                if (jSONArray != null) {
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        ((ArrayList) arrayList2).add(jSONArray.getString(i2));
                    }
                }
                arrayList.add(new w.b_2(string2, arrayList2));
            }
        } else {
            arrayList = null;
        }
        return new e2_2(string, strOptString, strOptString2, new w.a_2(strOptString3, strOptString4, arrayList));
    }

    /**
     * Groups follow the canvas scheme: stateHolder at 2/4, action0 at 16/32, action1 at 128/256
     * and the content at 65536/131072. The modifier group is forced by 3072. When bit 16 of i2 is
     * set, 27648 forces the enabled group as well and z becomes true.
     */
    public static final void contextMenuArea(c0.m_2 stateHolder, u6.a_2 action0, u6.c_2 action1, g1.o_2 modifier, boolean z, c1.a_2 composableContent, o_2 composer, int i, int i2) {
        composer.U(-84584070);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.f(stateHolder) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.h(action0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.h(action1) ? 256 : 128;
        }
        int changed2 = changed | 3072;
        int enabledDefault = i2 & 16;
        if (enabledDefault != 0) {
            changed2 = changed | 27648;
        } else if ((i & 24576) == 0) {
            changed2 |= composer.g(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            changed2 |= composer.h(composableContent) ? 131072 : 65536;
        }
        g1.o_2 modifier2;
        // 74898 is bits 1, 4, 7, 10, 13 and 16, the unchanged value of all six groups, with bit 0
        // clear.
        if ((74899 & changed2) == 74898 && composer.z()) {
            composer.N();
            modifier2 = modifier;
        } else {
            if (enabledDefault != 0) {
                z = true;
            }
            modifier2 = g1.l.a;
            g1.o_2 pointerModifier;
            // When enabled, a MultiStepSuspendLambda over stateHolder is attached through z1.v_2.a
            // with key c0.e_2.a. When disabled, the plain modifier is used.
            if (z) {
                MultiStepSuspendLambda gestureBlock = new MultiStepSuspendLambda(stateHolder, null, 5);
                pointerModifier = z1.v_2.a(modifier2, c0.e_2.a, gestureBlock);
            } else {
                pointerModifier = modifier2;
            }
            // The node is filled in this sequence: measure policy, composition locals, key hash,
            // then the materialized modifier. p_2.n runs for the key hash only when composer.O
            // holds or the remembered value differs from keyHash.
            f0_2 measurePolicy = f0.p_2.e(g1.b_2.d, true);
            int keyHash = composer.P;
            d1_2 compositionLocals = composer.m();
            g1.o_2 modifierMaterialize = g1.a_2.c(pointerModifier, composer);
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(compositionLocals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(modifierMaterialize, composer, f2.j_2.d);
            // Shifting by 15 and masking with 14 moves the content's group from bits 16 to 18 down
            // to bits 1 to 3, the position of a first argument.
            composableContent.f(composer, (changed2 >> 15) & 14);
            // The content is composed before contextMenu, which gets null for its modifier. The
            // mask 126 keeps stateHolder and action0 in bits 1 to 6. << 3 with 7168 moves action1
            // from bits 7 to 9 up to bits 10 to 12, where contextMenu tests it; contextMenu adds
            // its own 384 for the modifier group.
            contextMenu(stateHolder, action0, null, action1, composer, ((changed2 << 3) & 7168) | (changed2 & 126));
            composer.p(true);
        }
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new c0.b_2(stateHolder, action0, action1, modifier2, z, composableContent, i, i2);
        }
    }

    /**
     * Returns UnsetFields when the key is absent, a FieldList when it holds an array of
     * well-formed elements, and NoFields otherwise. An empty array gives an empty FieldList. A
     * JSON null is not a JSONArray, so it yields NoFields.
     */
    public static FieldsValue parseFields(JSONObject jSONObject) {
        if (!jSONObject.has("fields")) {
            return UnsetFields.INSTANCE;
        }
        Object objOpt = jSONObject.opt("fields");
        JSONArray jSONArray = objOpt instanceof JSONArray ? (JSONArray) objOpt : null;
        if (jSONArray != null) {
            ArrayList arrayList = new ArrayList(jSONArray.length());
            int length = jSONArray.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    return new FieldList(arrayList);
                }
                Object objOpt2 = jSONArray.opt(i);
                JSONObject jSONObject2 = objOpt2 instanceof JSONObject ? (JSONObject) objOpt2 : null;
                if (jSONObject2 != null) {
                    Object objOpt3 = jSONObject2.opt("name");
                    Object objOpt4 = jSONObject2.opt("value");
                    Object objOpt5 = jSONObject2.opt("concealed");
                    // An element is well formed when it is an object whose name and value are
                    // strings, null or absent, and whose concealed is a boolean, null or absent.
                    // The first element that fails ends the loop and rejects the whole array. So
                    // [{"name":"pin"},{"name":5}] gives NoFields even though its first entry is
                    // fine.
                    if ((objOpt3 == null || objOpt3.equals(JSONObject.NULL) || (objOpt3 instanceof String)) && ((objOpt4 == null || objOpt4.equals(JSONObject.NULL) || (objOpt4 instanceof String)) && (objOpt5 == null || objOpt5.equals(JSONObject.NULL) || (objOpt5 instanceof Boolean)))) {
                        // Absent or null name and value become empty strings, and concealed
                        // defaults to false. So {"name":"pin"} yields a visible field named pin
                        // with an empty value.
                        String str = objOpt3 instanceof String ? (String) objOpt3 : null;
                        if (str == null) {
                            str = "";
                        }
                        String str2 = objOpt4 instanceof String ? (String) objOpt4 : null;
                        if (str2 == null) {
                            str2 = "";
                        }
                        Boolean concealed = objOpt5 instanceof Boolean ? (Boolean) objOpt5 : null;
                        arrayList.add(new CustomField(str, str2, concealed != null ? concealed.booleanValue() : false));
                        i++;
                        continue;
                    }
                }
                break;
            }
        }
        // "fields" is present but malformed.
        return NoFields.INSTANCE;
    }

    /**
     * The modifier is not compared. z, action0, action02 and list occupy the groups at 16/32,
     * 128/256, 1024/2048 and 8192/16384. Bit 8 of i2 forces the list group and substitutes
     * g6.v_2.d for list.
     */
    public static final void saveCancelActions(f0.m1_2 modifier, boolean z, u6.a_2 action0, u6.a_2 action02, List list, o_2 composer, int i, int i2) {
        int i3;
        composer.U(233924502);
        if ((i & 48) == 0) {
            i3 = i | (composer.g(z) ? 32 : 16);
        } else {
            i3 = i;
        }
        if ((i & 384) == 0) {
            i3 |= composer.h(action0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.h(action02) ? 2048 : 1024;
        }
        if ((i2 & 8) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.h(list) ? 16384 : 8192;
        }
        if ((i3 & 9361) == 9360 && composer.z()) {
            composer.N();
        } else {
            if ((i2 & 8) != 0) {
                list = g6.v_2.d;
            }
            // While z is true, both buttons are disabled and the primary label reads Saving…. The
            // shifts move each action's group down to bits 4 to 6: action0 from bits 7 to 9 via >>
            // 3, and action02 from bits 10 to 12 via >> 6, both masked with 112.
            ActionButton.secondaryButton(((i3 >> 3) & 112) | 24582, 4, null, "Cancel", composer, action0, !z, false);
            ActionButton.primaryButton(((i3 >> 6) & 112) | 24576, 4, null, z ? "Saving…" : "Save", composer, action02, !z, false);
            // The overflow menu is composed only for a non-empty list, and is disabled while
            // saving. list's group moves from bits 13 to 15 down to bits 1 to 3.
            if (!list.isEmpty()) {
                moreMenu(list, !z, null, composer, (i3 >> 12) & 14);
            }
        }
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ComposableInvoker(modifier, z, action0, action02, list, i, i2);
        }
    }

    /**
     * The remembered state is keyed on the application context rather than the local context
     * itself, and is seeded from animationScaleIsZero. SettingsEffects is built from that context
     * and state and passed to u0.d_2.d keyed on the context. The method returns the state's
     * current value.
     */
    public static final boolean rememberAnimationsDisabled(o_2 composer) {
        composer.S(1443023870);
        Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        composer.S(-1822233576);
        boolean changedInstance = composer.f(applicationContext);
        Object objRememberedValue = composer.I();
        n0_2 empty = u0.l.a;
        if (changedInstance || objRememberedValue == empty) {
            objRememberedValue = u0.d_2.J(animationScaleIsZero(applicationContext), n0_2.i);
            composer.c0(objRememberedValue);
        }
        s0_2 state = (s0_2) objRememberedValue;
        // Each composer.S is closed by a composer.p(false), and the final p(false) closes the
        // first S. Any added step has to keep these pairs balanced.
        composer.p(false);
        composer.S(-1822230193);
        boolean z = composer.f(state) | composer.h(applicationContext);
        Object objRememberedValue2 = composer.I();
        if (z || objRememberedValue2 == empty) {
            objRememberedValue2 = new SettingsEffects(applicationContext, state, 0);
            composer.c0(objRememberedValue2);
        }
        kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) objRememberedValue2;
        composer.p(false);
        u0.d_2.d(applicationContext, action1, composer);
        boolean z2 = (Boolean) state.getValue();
        composer.p(false);
        return z2;
    }

    /**
     * The expanded flag is a Boolean state remembered once, starting false. The two
     * StateSetterAction objects, with codes 0 and 1, are also created only while their slots are
     * empty, and they keep referring to that same state object.
     */
    public static final void moreMenu(List list, boolean z, String str, o_2 composer, int i) {
        composer.U(1820948254);
        int i2 = (i & 6) == 0 ? i | (composer.h(list) ? 4 : 2) : i;
        int i3 = ((i & 48) == 0 ? i2 | (composer.g(z) ? 32 : 16) : i2) | 384;
        if ((i3 & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            composer.S(1633392799);
            Object objRememberedValue = composer.I();
            n0_2 empty = u0.l.a;
            if (objRememberedValue == empty) {
                objRememberedValue = u0.d_2.J(Boolean.FALSE, n0_2.i);
                composer.c0(objRememberedValue);
            }
            s0_2 state = (s0_2) objRememberedValue;
            composer.p(false);
            f0_2 measurePolicy = f0.p_2.e(g1.b_2.d, false);
            int keyHash = composer.P;
            d1_2 compositionLocals = composer.m();
            g1.o_2 modifierMaterialize = g1.a_2.c(g1.l.a, composer);
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(compositionLocals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(modifierMaterialize, composer, f2.j_2.d);
            composer.S(-1564553141);
            Object objRememberedValue2 = composer.I();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateSetterAction(0, state);
                composer.c0(objRememberedValue2);
            }
            u6.a_2 action02 = (u6.a_2) objRememberedValue2;
            composer.p(false);
            // The enabled flag z moves from bits 4 to 6 up to bits 7 to 9 through << 3 and 896.
            r0.m1_2.d(action02, null, z, null, c1.f_2.b(-401719781, new IconLambda(5), composer), composer, ((i3 << 3) & 896) | 196614, 26);
            boolean zBooleanValue = (Boolean) state.getValue();
            composer.S(-1564547124);
            Object objRememberedValue3 = composer.I();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateSetterAction(1, state);
                composer.c0(objRememberedValue3);
            }
            u6.a_2 action03 = (u6.a_2) objRememberedValue3;
            composer.p(false);
            // MenuPopup receives the state's current value as its expanded flag, the code-1 action
            // and the list. list's group moves from bits 1 to 3 up to bits 7 to 9.
            VaultHelpers.MenuPopup(zBooleanValue, (kotlin.jvm.functions.Function0) action03, list, composer, ((i3 << 6) & 896) | 48);
            composer.p(true);
            str = "More";
        }
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new ActionLambda2(list, z, str, i);
        }
    }

    /**
     * Returns null, after logging, when the intent carries no framework request. It also returns
     * null when the androidx conversion throws IllegalArgumentException. The data bundle is passed
     * to createFrom twice, as the credential data and as the candidate query data. The calling
     * app's package, signing info and origin are copied into an androidx CallingAppInfo.
     */
    public static androidx.credentials.provider.ProviderCreateCredentialRequest retrieveCreateRequest(Intent intent) {
        CreateCredentialRequest request = (CreateCredentialRequest) x_2.n(intent, CreateCredentialRequest.class);
        if (request == null) {
            Log.i("PendingIntentHandler", "Request not found in pendingIntent");
            return null;
        }
        try {
            String type = request.getType();
            Bundle data = request.getData();
            Bundle data1 = request.getData();
            request.getCallingAppInfo().getOrigin();
            androidx.credentials.CreateCredentialRequest credentialRequest = androidx.credentials.CreateCredentialRequest.Companion.createFrom(type, data, data1, false);
            String packageName = request.getCallingAppInfo().getPackageName();
            SigningInfo signingInfo = request.getCallingAppInfo().getSigningInfo();
            String origin = request.getCallingAppInfo().getOrigin();
            androidx.credentials.provider.CallingAppInfo callingAppInfo = new androidx.credentials.provider.CallingAppInfo(packageName, signingInfo, origin);
            return new androidx.credentials.provider.ProviderCreateCredentialRequest(credentialRequest, callingAppInfo);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** dialog for a close action typed as a plain Function0 (caller: app.ui2.PasswordViews.showPasswordDialog). */
    public static final void dialog(final kotlin.jvm.functions.Function0 onDismiss, r_2 dialogProperties, c1.a_2 content, o_2 composer, int i) {
        // An onDismiss that already implements u6.a_2 is passed on as it is. Any other Function0
        // is wrapped in an adapter whose a() calls invoke.
        u6.a_2 dismiss = onDismiss instanceof u6.a_2 ? (u6.a_2) onDismiss : new u6.a_2() {
            public Object a() {
                return onDismiss.invoke();
            }
        };
        dialog(dismiss, dialogProperties, content, composer, i);
    }

    /**
     * Groups follow the canvas scheme: action0 at 2/4, dialogProperties at 16/32 and the content
     * at 128/256. The e3.u_2 host is rebuilt only when view or density changes. Content changes
     * reach it through currentContent, the state made from action2 that its composable lambda
     * captures.
     */
    public static final void dialog(u6.a_2 action0, r_2 dialogProperties, c1.a_2 action2, o_2 composer, int i) {
        composer.U(-2032877254);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.h(action0) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.f(dialogProperties) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.h(action2) ? 256 : 128;
        }
        if ((changed & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            a3.b_2 density = (a3.b_2) composer.k(o1_2.f);
            a3.k_2 layoutDirection = (a3.k_2) composer.k(o1_2.l);
            u0.n_2 compositionContext = u0.d_2.M(composer);
            s0_2 currentContent = u0.d_2.N(action2, composer);
            UUID uuid = (UUID) a.a_2.R(new Object[0], null, e3.d_2.f, composer, 3072, 6);
            boolean zChangedInstance = composer.f(view) | composer.f(density);
            Object objRememberedValue = composer.I();
            n0_2 empty = u0.l.a;
            if (zChangedInstance || objRememberedValue == empty) {
                e3.u_2 dialogHost = new e3.u_2(action0, dialogProperties, view, layoutDirection, density, uuid);
                e3.c_2 dialogContent = new e3.c_2(1, currentContent);
                c1.a_2 composableLambda = new c1.a_2(488261145, dialogContent, true);
                q_2 composeHost = dialogHost.j;
                composeHost.setParentCompositionContext(compositionContext);
                composeHost.m.setValue(composableLambda);
                composeHost.o = true;
                composeHost.c();
                composer.c0(dialogHost);
                objRememberedValue = dialogHost;
            }
            e3.u_2 dialogHost2 = (e3.u_2) objRememberedValue;
            // The e3.a_2 handed to u0.d_2.d is keyed on the host and rebuilt together with it.
            boolean zChangedInstance2 = composer.h(dialogHost2);
            Object objRememberedValue2 = composer.I();
            if (zChangedInstance2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new e3.a_2(dialogHost2, 0);
                composer.c0(objRememberedValue2);
            }
            u0.d_2.d(dialogHost2, (u6.c_2) objRememberedValue2, composer);
            // Uses | rather than || so every composer call runs on each pass. (changed & 14) == 4
            // and (changed & 112) == 32 test whether action0 and dialogProperties were reported as
            // changed. When anything here changes, the q0_2 for u0.d_2.i is rebuilt with the
            // current dismiss action, properties and layout direction.
            boolean zChanged = composer.h(dialogHost2) | (changed & 14) == 4 | (changed & 112) == 32 | composer.f(layoutDirection);
            Object objRememberedValue3 = composer.I();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new q0_2(dialogHost2, action0, dialogProperties, layoutDirection, 1);
                composer.c0(objRememberedValue3);
            }
            u0.d_2.i((u6.a_2) objRememberedValue3, composer);
        }
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new c0.a_2(action0, dialogProperties, action2, i);
        }
    }

    /**
     * Returns null, after logging, when the intent carries no framework request. Otherwise each
     * credential option is mapped by y_2 in order, and the calling app's package, signing info and
     * origin are copied. Unlike retrieveCreateRequest, nothing here catches a conversion failure.
     */
    public static androidx.credentials.provider.ProviderGetCredentialRequest retrieveGetRequest(Intent intent) {
        GetCredentialRequest request = (GetCredentialRequest) x_2.w(intent, GetCredentialRequest.class);
        if (request == null) {
            Log.i("PendingIntentHandler", "Get request from framework is null");
            return null;
        }
        Object options = request.getCredentialOptions().stream().map(new y_2()).collect(Collectors.toList());
        List list = (List) options;
        String packageName = request.getCallingAppInfo().getPackageName();
        SigningInfo signingInfo = request.getCallingAppInfo().getSigningInfo();
        String origin = request.getCallingAppInfo().getOrigin();
        androidx.credentials.provider.CallingAppInfo callingAppInfo = new androidx.credentials.provider.CallingAppInfo(packageName, signingInfo, origin);
        return new androidx.credentials.provider.ProviderGetCredentialRequest(list, callingAppInfo);
    }

    /**
     * Alignment is fixed to g1.b_2.h. Two extra groups compare 1.0f and null, making seven groups
     * in all. 599186 is bits 1, 4, 7, 10, 13, 16 and 19, the unchanged value of all seven, with
     * bit 0 clear.
     */
    public static final void image(s1.b_2 painter, String str, g1.o_2 modifier, d2.k0_2 colorFilterSpec, o_2 composer, int i) {
        g1.g_2 alignment = g1.b_2.h;
        composer.U(1142754848);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.h(painter) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.f(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.f(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composer.f(colorFilterSpec) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            changed |= composer.c(1.0f) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            changed |= composer.f(null) ? 1048576 : 524288;
        }
        if ((599187 & changed) == 599186 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 semanticsModifier = g1.l.a;
            // The semantics modifier is built only for a non-null description, and is rebuilt when
            // the description's group reads 32. A null description opens and closes an empty group
            // under a different key, so both paths keep an S and p pair.
            if (str != null) {
                composer.S(1040258775);
                boolean descriptionChanged = (changed & 112) == 32;
                Object objRememberedValue = composer.I();
                if (descriptionChanged || objRememberedValue == u0.l.a) {
                    objRememberedValue = new v0_2(str, 0);
                    composer.c0(objRememberedValue);
                }
                semanticsModifier = m2.l.a(semanticsModifier, false, (u6.c_2) objRememberedValue);
                composer.p(false);
            } else {
                composer.S(1040398089);
                composer.p(false);
            }
            // The semantics modifier is chained after the caller's modifier. f.c_2.k is applied to
            // that chain before the painter and colour filter are attached.
            g1.o_2 modifierD = androidx.compose.ui.draw.a_2.d(f.c_2.k(modifier.f(semanticsModifier)), painter, colorFilterSpec, null, 2);
            int keyHash = composer.P;
            g1.o_2 modifierMaterialize = g1.a_2.c(modifierD, composer);
            d1_2 compositionLocals = composer.m();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            u0.d_2.R(t0_2.a, composer, setMeasurePolicy);
            u0.d_2.R(compositionLocals, composer, f2.j_2.e);
            u0.d_2.R(modifierMaterialize, composer, f2.j_2.d);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            composer.p(true);
        }
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new u0_2(painter, str, modifier, colorFilterSpec, i, 0);
        }
    }

    /**
     * NaN throws. Otherwise Math.round rounds halves toward positive infinity, so 2.5 gives 3 and
     * -2.5 gives -2, and infinities saturate at Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public static int roundToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    public static final void vectorImage(t1.f_2 settingsFlow, String str, g1.o_2 modifier, o_2 composer, int i) {
        // Keeps i's bits 4 to 21 but replaces bits 0 to 3, which described settingsFlow, with 8. 8
        // has no bit inside image's test mask 6, so image still compares the new painter itself.
        image(t1.b_2.c(settingsFlow, composer), str, modifier, d2.i_2.a, composer,
                i & 112 | 8 | i & 896 | i & 7168 | 57344 & i | 458752 & i | i & 3670016);
    }

    /**
     * Only j is tested, so minTimestamp(0, 5000) is 5000 and j2 is returned as it is even when j2
     * is below the threshold itself. For two values above the threshold, the smaller one wins.
     */
    public static final long minTimestamp(long j, long j2) {
        // Values before 2000-01-01 count as unset.
        return j < 946684800000L ? j2 : Math.min(j, j2);
    }

    /**
     * The painter is remembered per holder and rebuilt only when composer.f reports the holder as
     * changed; it is sized from the bitmap's width and height. 4194288 keeps i's bits 4 to 21 and
     * clears bits 0 to 3, so image compares the remembered painter itself.
     */
    public static final void bitmapImage(n1.h_2 bitmapHolder, String str, g1.o_2 modifier, o_2 composer, int i, int i2) {
        Bitmap bitmap = bitmapHolder.a;
        boolean zChangedInstance = composer.f(bitmapHolder);
        Object objRememberedValue = composer.I();
        if (zChangedInstance || objRememberedValue == u0.l.a) {
            long size = VaultHelpers.packIntPair(bitmap.getWidth(), bitmap.getHeight());
            s1.a_2 bitmapPainter = new s1.a_2(bitmapHolder, size);
            composer.c0(bitmapPainter);
            objRememberedValue = bitmapPainter;
        }
        image((s1.a_2) objRememberedValue, str, modifier, d2.i_2.a, composer, i & 4194288);
    }

    /**
     * Keeps the range's bounds and direction but steps by 2, so 0..9 yields 0, 2, 4, 6, 8.
     * IntProgression settles the last element on the last value reachable from first.
     */
    public static kotlin.ranges.IntProgression stepByTwo(kotlin.ranges.IntRange range) {
        int first = range.getFirst();
        int last = range.getLast();
        int step = range.getStep() > 0 ? 2 : -2;
        return new kotlin.ranges.IntProgression(first, last, step);
    }

    public static final void dialogLayout(g1.o_2 modifier, c1.a_2 composableContent, o_2 composer, int i) {
        int i2;
        composer.U(-1177876616);
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(composableContent) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            e3.e_2 measurePolicy = e3.e_2.b;
            int keyHash = composer.P;
            d1_2 compositionLocals = composer.m();
            g1.o_2 modifierMaterialize = g1.a_2.c(modifier, composer);
            f2.i_2 constructor = f2.j_2.b;
            // i4 carries the content's group: i2's bits 4 to 6 move to bits 1 to 3, << 6 with 896
            // lifts them to bits 7 to 9, and >> 6 with 14 below brings them back. For a changed
            // content, i2 holds 32, which becomes 4, then 256, and the content receives 4.
            int i4 = (i2 << 3 & 112 | (i2 >> 3 & 14 | 384)) << 6 & 896 | 6;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(measurePolicy, composer, f2.j_2.f);
            u0.d_2.R(compositionLocals, composer, f2.j_2.e);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                p_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.R(modifierMaterialize, composer, f2.j_2.d);
            composableContent.f(composer, (i4 >> 6) & 14);
            composer.p(true);
        }
        h1_2 scopeEndRestartGroup = composer.t();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.d = new r1_2(i, 2, modifier, composableContent);
        }
    }

    /**
     * isNull is true both for an absent key and for a JSON null, and both give an empty string.
     * Any other value, numbers and booleans included, comes back in its string form from
     * optString.
     */
    public static String optStringOrEmpty(JSONObject jSONObject, String str) {
        if (jSONObject.isNull(str)) {
            return "";
        }
        String strOptString = jSONObject.optString(str);
        return strOptString;
    }

    /**
     * Follows bitsForSize's tiers. Each result is 2 below a power of two whose bit count, added to
     * the tier's, makes 31. A size needing 13 bits leaves 18, giving 2^18 - 2 = 262142, one under
     * the largest 18-bit value because maxima are stored plus one. The other tiers give 65534,
     * 32766 and 8190. Sizes of 262143 and above throw.
     */
    public static final int maxWidthForSize(int i) {
        if (i < 8191) {
            return 262142;
        }
        if (i < 32767) {
            return 65534;
        }
        if (i < 65535) {
            return 32766;
        }
        if (i < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException(y0_2.b(i, "Can't represent a size of ", " in Constraints"));
    }

    /**
     * Uses major type 3 with the number of encoded bytes, not characters, followed by those bytes.
     * An empty string encodes as the single head byte 0x60.
     */
    public static byte[] encodeCborText(String str) {
        byte[] bytes = str.getBytes(a_2.a);
        return g6.m_2.u0(encodeCborHead(bytes.length, 3), bytes);
    }

    /**
     * Reads the global animator duration scale, with 1.0 as the default when it is unset. Reports
     * true only for exactly 0.
     */
    public static final boolean animationScaleIsZero(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
    }

    /**
     * Always throws. Its void type is why callers follow it with throw null to end the path.
     */
    public static final void failRequirement(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * A non-null action1 produces the appended text for every obj, null included, and its result
     * must be a CharSequence. Without action1, null and CharSequence values are appended directly,
     * so null appends the text null. A Character appends one char, and anything else appends its
     * toString result.
     */
    public static void appendTransformed(StringBuilder sb, Object obj, u6.c_2 action1) throws IOException {
        if (action1 != null) {
            sb.append((CharSequence) action1.h(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    public static String trimIndent(String s) {
        List lines = c7.j_2.q0(new c7.m_2(2, s));
        ArrayList nonBlankLines = new ArrayList<>();
        // Only lines for which f_2.O0 is false take part in the indent measurement. Each counts
        // its leading characters accepted by VaultHelpers.isWhitespaceOrSpace.
        for (Object line : lines) {
            if (!f_2.O0((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(g6.p_2.p0(nonBlankLines));
        for (Object line : nonBlankLines) {
            String text = (String) line;
            int indent = 0;
            while (indent < text.length() && VaultHelpers.isWhitespaceOrSpace(text.charAt(indent))) {
                indent++;
            }
            indents.add(Integer.valueOf(indent));
        }
        Integer smallestIndent = null;
        // The smallest count wins, so indents of 4 and 6 give 4. With no measured lines, minIndent
        // is 0.
        for (Object indent : indents) {
            if (smallestIndent == null || smallestIndent.compareTo((Integer) indent) > 0) {
                smallestIndent = (Integer) indent;
            }
        }
        int minIndent = smallestIndent != null ? smallestIndent.intValue() : 0;
        int length = s.length();
        lines.size();
        int lastIndex = g6.o_2.j0(lines);
        // Blank first and last lines are dropped; every other line loses the common indent.
        ArrayList trimmedLines = new ArrayList<>();
        int index = 0;
        for (Object line : lines) {
            int nextIndex = index + 1;
            if (index < 0) {
                g6.o_2.o0();
                throw null;
            }
            String text = (String) line;
            String trimmed;
            // The first and last lines are dropped only when f_2.O0 holds for them. Every other
            // line is kept and passed to f_2.G0 with minIndent, including a middle line for which
            // that test holds.
            if (index != 0 && index != lastIndex || !f_2.O0(text)) {
                trimmed = f_2.G0(text, minIndent);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        // Starts the builder at the input's length, and g6.n_2.F0 joins the kept lines into it.
        StringBuilder builder = new StringBuilder(length);
        g6.n_2.F0(trimmedLines, builder, null, 124);
        return builder.toString();
    }

    /**
     * Each bound is one below a power of two, for example 8191 = 2^13 - 1, so a size is placed in
     * the smallest tier where size plus one still fits. Sizes of 262143 and above get 255, which
     * pushes packConstraints' sum past 31 so that it throws.
     */
    public static final int bitsForSize(int i) {
        if (i < 8191) {
            return 13;
        }
        if (i < 32767) {
            return 15;
        }
        if (i < 65535) {
            return 16;
        }
        return i < 262143 ? 18 : 255;
    }

    /**
     * Only elements named Item among those VaultHelpers.childElements returns are read. An Item
     * without a Key or Value child, or whose child yields no string value, is skipped silently.
     * LastModificationTime is optional and leaves the instant null when absent. When it is
     * present, a parseTimestamp failure aborts the whole call.
     */
    public static Map parseKeyedItems(EntryNode root) {
        ArrayList children = VaultHelpers.childElements(root);
        ArrayList items = new ArrayList<>();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object child = children.get(i);
            if (v6.i_2.a(((EntryNode) child).name, "Item")) {
                items.add(child);
            }
        }
        ArrayList pairs = new ArrayList<>();
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            EntryNode item = (EntryNode) items.get(i);
            EntryNode keyNode = item.child("Key");
            Instant instant = null;
            Object pair = null;
            if (keyNode != null) {
                String key = VaultHelpers.getStringValue(keyNode);
                if (key != null) {
                    EntryNode valueNode = item.child("Value");
                    if (valueNode != null) {
                        String value = VaultHelpers.getStringValue(valueNode);
                        if (value != null) {
                            EntryNode timeNode = item.child("LastModificationTime");
                            if (timeNode != null) {
                                instant = parseTimestamp(timeNode);
                            }
                            TimedValue timedValue = new TimedValue(value, instant);
                            pair = new kotlin.Pair(key, timedValue);
                        }
                    }
                }
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // The remaining key and TimedValue pairs are handed to g6.z_2.m0 in document order to
        // build the result.
        return g6.z_2.m0(pairs);
    }

    /**
     * Rejects a value whose bits 32 to 39 are all clear; results of packFloatBits always pass.
     */
    public static final void requireSpecified(long j) {
        if (isUnspecifiedSize(j)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Returns the closed range from..to - 1, so until(0, 3) covers 0, 1, 2 and until(3, 3) is
     * empty. A to of Integer.MIN_VALUE returns the empty range, because to - 1 would wrap to
     * Integer.MAX_VALUE.
     */
    public static kotlin.ranges.IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            kotlin.ranges.IntRange empty = kotlin.ranges.IntRange.Companion.getEMPTY();
            return empty;
        }
        return new kotlin.ranges.IntRange(from, to - 1);
    }

    /**
     * Accepts 0 to size - 1, while checkPositionIndex also accepts size itself. For size 3, index
     * 3 fails here but passes there.
     */
    public static final void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(p_2.f(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Changes jSONObject only when the item is not locked, the stored fields are not malformed,
     * and list differs from the stored list. An absent fields key stays absent for an empty list,
     * so items that never had custom fields gain no empty array.
     */
    public static void writeFieldsJson(JSONObject jSONObject, List list, boolean z) throws JSONException {
        if (z) {
            return;
        }
        FieldsValue fieldsValueParseFields = parseFields(jSONObject);
        // Malformed stored fields are left untouched.
        if (fieldsValueParseFields.equals(NoFields.INSTANCE)) {
            return;
        }
        if (fieldsValueParseFields.equals(UnsetFields.INSTANCE)) {
            if (list.isEmpty()) {
                return;
            }
        } else {
            if (!(fieldsValueParseFields instanceof FieldList)) {
                throw new e7.o_2(0);
            }
            if (((FieldList) fieldsValueParseFields).fields.equals(list)) {
                return;
            }
        }
        // In every remaining case the key is replaced by a new array holding name, value and
        // concealed for each field, in list order.
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CustomField customField = (CustomField) it.next();
            jSONArray.put(new JSONObject().put("name", customField.name).put("value", customField.value).put("concealed", customField.concealed));
        }
        jSONObject.put("fields", jSONArray);
    }

    public static final void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(p_2.f(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order, so (2, 5, 4) throws IndexOutOfBoundsException and (3, 2, 4)
     * throws IllegalArgumentException. A fromIndex equal to toIndex is allowed.
     */
    public static final void checkRangeIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            throw new IllegalArgumentException(p_2.f(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Replaces the holder's state value with c0.j_2.a. contextMenu composes its menu only while
     * that value is a c0.k_2.
     */
    public static final void closeContextMenu(c0.m_2 stateHolder) {
        c0.j_2 closed = c0.j_2.a;
        stateHolder.a.setValue(closed);
    }

    /**
     * The empty-range check runs first, even when d is already inside the range. A NaN d fails
     * both comparisons and is returned unchanged. For example, coerceIn(15.0, 0.0, 10.0) gives
     * 10.0.
     */
    public static double coerceIn(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        if (d < d2) {
            return d2;
        }
        return d > d3 ? d3 : d;
    }

    /**
     * Checks in the same order and treats NaN the same way as the double version.
     */
    public static float coerceIn(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    /**
     * coerceIn(-3, 0, 10) gives 0 and coerceIn(7, 0, 10) gives 7. A minimum above the maximum
     * throws whatever i is.
     */
    public static int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        }
        if (j < j2) {
            return j2;
        }
        return j > j3 ? j3 : j;
    }

    /**
     * The check is written as !(start <= end), so a NaN bound also throws. The bound tests go
     * through a7.a_2.a. start is returned when that call holds for (f, start) but not for (start,
     * f), and end is chosen the same way.
     */
    public static Comparable coerceIn(Float f, a7.a_2 range) {
        float end = range.b;
        float start = range.a;
        if (!(start <= end)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (a7.a_2.a(f, start) && !a7.a_2.a(start, f)) {
            return start;
        }
        return a7.a_2.a(Float.valueOf(end), f) && !a7.a_2.a(f, Float.valueOf(end)) ? Float.valueOf(end) : f;
    }

    /**
     * Java does not check a cast to the erased type T, so the original Throwable, checked or not,
     * is thrown unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(...), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
