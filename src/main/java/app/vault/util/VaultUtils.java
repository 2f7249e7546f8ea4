package app.vault.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.alerts3.ScheduledAlert;
import app.vault.PasswordStrength;
import io.privitra.android.MainActivity;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The merged holder the code names app.vault.util.VaultUtils. As a base it is the update check's result type
 * (LongSet.fetchUpdate). Its statics: the alert notifier's open intent and phone link, digests and key wiping, the passphrase strength rule, the WebAuthn request
 * parsing and passkey matching of the credential provider, int packing, and the scroll and progress pieces of
 * the screens, which hand on to Compose foundation and material3.
 */
public abstract class VaultUtils {

    /** The intent an alert's notification opens: the app's main screen, brought to the front. */
    public static Intent buildOpenExtras(Context context, ScheduledAlert alert) {
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** The scheme:number link of a nudge's phone, or null when it has no number to call or text. */
    public static Uri resolveActivity(String scheme, String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return null;
        }
        return Uri.fromParts(scheme, phone.trim(), null);
    }

    public static byte[] sha256(byte[] data) {
        return digest("SHA-256", data);
    }

    public static byte[] sha512(byte[] data) {
        return digest("SHA-512", data);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Overwrites key material with zeros. */
    public static void zeroFill(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }

    /**
     * Strength of a new passphrase: TooShort under 10 characters (the forms' "Too short (min 10)"), else by its
     * estimated bits (length times log2 of the character classes it uses: lower and upper case 26 each, digits
     * 10, other characters 33) on the generator's scale: Weak under 60, Fair under 80, Strong from 80.
     */
    public static PasswordStrength checkPassphraseStrength(String passphrase) {
        int length = passphrase.codePointCount(0, passphrase.length());
        if (length < 10) {
            return PasswordStrength.TooShort;
        }
        boolean lower = false, upper = false, digit = false, other = false;
        for (int i = 0; i < passphrase.length(); ) {
            int c = passphrase.codePointAt(i);
            i += Character.charCount(c);
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int pool = (lower ? 26 : 0) + (upper ? 26 : 0) + (digit ? 10 : 0) + (other ? 33 : 0);
        double bits = length * (Math.log(pool) / Math.log(2));
        if (bits < 60.0) {
            return PasswordStrength.Weak;
        }
        return bits < 80.0 ? PasswordStrength.Fair : PasswordStrength.Strong;
    }

    /** What a passkey sign-in asks (PublicKeyCredentialRequestOptions JSON). */
    public static final class GetRequest {
        public final String rpId;
        public final String challenge;
        /** Allowed credential ids, unpadded base64url; empty: any passkey of the relying party. */
        public final Set<String> allowCredentialIds;

        public GetRequest(String rpId, String challenge, Set<String> allowCredentialIds) {
            this.rpId = rpId;
            this.challenge = challenge;
            this.allowCredentialIds = allowCredentialIds;
        }

        /** The allow list under the name the credential-entry builder reads. */
        public Set<String> getAllowedCredentialIds() {
            return allowCredentialIds;
        }
    }

    /** What a passkey creation asks (PublicKeyCredentialCreationOptions JSON). */
    public static final class CreateRequest {
        public final String rpId;
        public final String challenge;
        public final byte[] userId;
        public final String userName;
        public final String userDisplayName;
        /** Credential ids the relying party already holds, unpadded base64url. */
        public final Set<String> excludeCredentialIds;

        public CreateRequest(String rpId, String challenge, byte[] userId, String userName, String userDisplayName, Set<String> excludeCredentialIds) {
            this.rpId = rpId;
            this.challenge = challenge;
            this.userId = userId;
            this.userName = userName;
            this.userDisplayName = userDisplayName;
            this.excludeCredentialIds = excludeCredentialIds;
        }
    }

    /** A get request, or null when the JSON is not one (no challenge). A missing rpId reads as "". */
    public static GetRequest parseGetRequest(String json) {
        try {
            JSONObject o = new JSONObject(json);
            String challenge = o.optString("challenge", "");
            if (challenge.isEmpty()) {
                return null;
            }
            return new GetRequest(o.optString("rpId", ""), challenge, credentialIds(o.optJSONArray("allowCredentials")));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A create request, or null when the JSON lacks the challenge, the relying party id or the user id. */
    public static CreateRequest parseCreateRequest(String json) {
        try {
            JSONObject o = new JSONObject(json);
            String challenge = o.optString("challenge", "");
            JSONObject rp = o.optJSONObject("rp");
            JSONObject user = o.optJSONObject("user");
            if (challenge.isEmpty() || rp == null || user == null) {
                return null;
            }
            String rpId = rp.optString("id", "");
            String userId = user.optString("id", "");
            if (rpId.isEmpty() || userId.isEmpty()) {
                return null;
            }
            byte[] userIdBytes = Base64.getUrlDecoder().decode(userId);
            return new CreateRequest(rpId, challenge, userIdBytes, user.optString("name", ""), user.optString("displayName", ""),
                    credentialIds(o.optJSONArray("excludeCredentials")));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Set<String> credentialIds(JSONArray descriptors) {
        Set<String> ids = new LinkedHashSet<>();
        if (descriptors == null) {
            return ids;
        }
        for (int i = 0; i < descriptors.length(); i++) {
            JSONObject d = descriptors.optJSONObject(i);
            String id = d == null ? "" : d.optString("id", "");
            if (!id.isEmpty()) {
                ids.add(normalizeBase64Url(id));
            }
        }
        return ids;
    }

    /** A base64url value (padded or not) in unpadded form; a blank or undecodable value comes back as it is. */
    public static String normalizeBase64Url(String value) {
        if (value.trim().isEmpty()) {
            return value;
        }
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(Base64.getUrlDecoder().decode(value));
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /** The passkeys of a relying party (rpId ignoring case), only those in the allow list when it is not empty. */
    public static List<PasskeyEntry> matchingPasskeys(String rpId, List<PasskeyEntry> passkeys, Collection<String> allowCredentialIds) {
        List<PasskeyEntry> out = new ArrayList<>();
        for (PasskeyEntry p : passkeys) {
            if (!p.rpId.equalsIgnoreCase(rpId)) {
                continue;
            }
            if (allowCredentialIds.isEmpty() || allowCredentialIds.contains(normalizeBase64Url(p.credentialId))) {
                out.add(p);
            }
        }
        return out;
    }

    /** A login's file records: the "files" array of its item JSON (extrasJson), empty when it has none. */
    public static List getFiles(LoginEntry entry) {
        ArrayList out = new ArrayList();
        if (entry.extrasJson == null || entry.extrasJson.isEmpty()) {
            return out;
        }
        try {
            JSONArray files = new JSONObject(entry.extrasJson).optJSONArray("files");
            if (files != null) {
                for (int i = 0; i < files.length(); i++) {
                    out.add(files.opt(i));
                }
            }
        } catch (JSONException e) {
            // an unreadable item JSON has no file records
        }
        return out;
    }

    /** A file record's blob id ("id"), or null when the record is not an object with one. */
    public static String getItemId(Object file) {
        if (!(file instanceof JSONObject)) {
            return null;
        }
        String id = ((JSONObject) file).optString("id", "");
        return id.isEmpty() ? null : id;
    }

    /** The login with its "files" array replaced by {@code files} (removed when empty). */
    public static LoginEntry withFiles(LoginEntry entry, List files) {
        JSONObject json;
        try {
            json = entry.extrasJson == null || entry.extrasJson.isEmpty() ? new JSONObject() : new JSONObject(entry.extrasJson);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        json.remove("files");
        if (!files.isEmpty()) {
            JSONArray array = new JSONArray();
            for (Object file : files) {
                array.put(file);
            }
            try {
                json.put("files", array);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new LoginEntry(entry.id, entry.title, entry.username, entry.password, entry.url, entry.notes, entry.totpSecret, entry.folder, entry.favorite, entry.healthIgnored, entry.androidApps, entry.rev, entry.pushedRev, entry.updatedAtEpochMs, entry.createdAtEpochMs, entry.deletedAtEpochMs, json.toString(), entry.fields, entry.fieldsLocked, entry.droppedBySync, entry.seq);
    }

    /** The login without file records (a conflicting copy shares no attachments). */
    public static LoginEntry withoutFiles(LoginEntry entry) {
        return getFiles(entry).isEmpty() ? entry : withFiles(entry, new ArrayList());
    }

    /**
     * {@code base} with the file records of {@code other} whose ids it lacks appended after its own; null when
     * {@code other} adds none.
     */
    public static LoginEntry appendMissingFiles(LoginEntry base, LoginEntry other) {
        List files = getFiles(base);
        Set<String> ids = new LinkedHashSet<>();
        for (Object file : files) {
            String id = getItemId(file);
            if (id != null) {
                ids.add(id);
            }
        }
        ArrayList merged = new ArrayList(files);
        for (Object file : getFiles(other)) {
            String id = getItemId(file);
            if (id != null && ids.add(id)) {
                merged.add(file);
            }
        }
        return merged.size() == files.size() ? null : withFiles(base, merged);
    }

    /** Two ints in one long (first in the high half), as IntSize and IntOffset pack them. */
    public static long packInts(int first, int second) {
        return (((long) first) << 32) | (((long) second) & 0xFFFFFFFFL);
    }

    /** rememberScrollState() under the screens' names. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberCredentialState(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollState rememberState(Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state) (mask: the other arguments take their defaults). */
    public static app.modifiers.Modifier verticalScroll(Modifier modifier, ScrollState state, int mask) {
        return g1.o_2.of(ScrollKt.verticalScroll(g1.o_2.real(modifier), state, true, null, false));
    }

    public static app.modifiers.Modifier scrollable(Modifier modifier, ScrollState state, int mask) {
        return verticalScroll(modifier, state, mask);
    }

    public static app.modifiers.Modifier applyState(Modifier modifier, ScrollState state, int mask) {
        return verticalScroll(modifier, state, mask);
    }

    /** LinearProgressIndicator without a progress value (indeterminate) in the given colours. */
    public static void ColoredSurface(Modifier modifier, long color, long trackColor, Composer composer, int changed, int defaults) {
        a.a_2.g(modifier, color, trackColor, composer, changed, defaults);
    }

    /** LinearProgressIndicator at progress (0..1) in the theme's colours. */
    public static void ProgressIndicator(Float progress, Modifier modifier, Composer composer, int changed) {
        r0.Calls.call(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-eaDK9VM",
                progress.floatValue(), g1.o_2.real(modifier), 0L, 0L, composer, changed, 12);
    }

    /**
     * A row of a single-choice list (app.alerts3.MainScreenContent, app.ui2.LoginChecklistContent; restart lambda
     * app.ui.DialogContentLambda kind 0): text, selected, onClick, then modifier (default bit 8) and enabled (default
     * bit 16, true); composed by CheckableRowKt.CheckableRowContent.
     */
    public static void CheckableRow(int changed, int defaults, Object modifier, String text, Composer composer,
            Object onClick, boolean selected, boolean enabled) {
        Modifier rowModifier = (defaults & 8) != 0 || modifier == null ? Modifier.Companion : g1.o_2.real((Modifier) modifier);
        boolean rowEnabled = (defaults & 16) != 0 || enabled;
        CheckableRowKt.CheckableRowContent(text, selected, (kotlin.jvm.functions.Function0) onClick, rowModifier, rowEnabled, composer, 0);
    }

    /** The tick box row (app.vault.util.VaultRows), for DeferredRenderer's restart. */
    public static void TickboxRow(String text, boolean checked, kotlin.jvm.functions.Function1 onToggle, Modifier modifier, Composer composer, int changed) {
        VaultRows.TickboxRow(text, checked, onToggle, g1.o_2.real(modifier), composer, changed);
    }

    /**
     * One choice row (login picker, alert sound, chip lists): a radio button and the label
     * (app.vault.util.VaultRows.ChoiceRow). Defaults bit 8 leaves modifier out and bit 16 leaves enabled out
     * (then true). Callers: LoginChecklistContent, ChipsKt, MainScreenContent, DialogContentLambda.
     */
    public static void CheckableRow(int changed, int defaults, Modifier modifier, String text, Composer composer,
            kotlin.jvm.functions.Function0 onClick, boolean selected, boolean enabled) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? Modifier.Companion : g1.o_2.real(modifier);
        VaultRows.ChoiceRow(text, selected, (defaults & 16) != 0 || enabled, onClick, base, composer, 0);
    }

    // The screens' small composables below hand on to material3 (VaultRows); callers: ActionLambda2, DispatchLambda,
    // FloatLambda, LayoutLambda, SectionContent, SectionLambda, SwitchLambda, ContentLambda (app.ui), FileScreensKt,
    // CopyContactsScreen, SettingsScreensKt, CardContent.

    /** A text button. */
    public static void TextButton(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        VaultRows.TextAction(label, enabled, onClick, composer, 0);
    }

    /** A tappable row: name above text. */
    public static void CredentialItem(String name, String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer, int changed) {
        VaultRows.CredentialItem(name, text, enabled, onClick, g1.o_2.real(modifier), composer, 0);
    }

    /** LinearProgressIndicator at value (ProgressIndicator). */
    public static void indicator(float value, Modifier modifier, Composer composer, int changed) {
        ProgressIndicator(value, modifier, composer, 0);
    }

    /** The indeterminate LinearProgressIndicator in the given colours (ColoredSurface). */
    public static void strip(Modifier modifier, long color, long trackColor, Composer composer, int changed, int defaults) {
        ColoredSurface(modifier, color, trackColor, composer, changed, defaults);
    }

    public static void progressIndicator(Modifier modifier, long color, long trackColor, Composer composer, int changed, int defaults) {
        ColoredSurface(modifier, color, trackColor, composer, changed, defaults);
    }

    /** Column content (a ColumnScope lambda) in a card. */
    public static void contentCard(Modifier modifier, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        VaultRows.ContentCard(g1.o_2.real(modifier), false, content, composer, 0);
    }

    /** Column content (a ColumnScope lambda) in an outlined card. */
    public static void contentPanel(Modifier modifier, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        VaultRows.ContentCard(g1.o_2.real(modifier), true, content, composer, 0);
    }

    /** A column of single-choice rows (a ColumnScope lambda); modifier may be null. */
    public static void CredentialIconRow(Modifier modifier, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        VaultRows.ChoiceColumn(modifier == null ? Modifier.Companion : g1.o_2.real(modifier), content, composer, 0);
    }

    /** A modal bottom sheet titled label over groups (a List of Lists of app.ui.MenuItem2); onDismiss closes it. */
    public static void ModalPane(String label, List groups, kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        VaultRows.ModalPane(label, groups, onDismiss, composer, 0);
    }

    /** A switch that only shows checked. */
    public static void ToggleIndicator(boolean checked, Modifier modifier, Composer composer, int changed) {
        VaultRows.ToggleIndicator(checked, g1.o_2.real(modifier), composer, 0);
    }

    /** selected of count labels chosen, with all / none; modifier may be null. */
    public static void labelSelectionRow(int selected, int count, kotlin.jvm.functions.Function0 onIncludeAll, kotlin.jvm.functions.Function0 onExcludeAll, Modifier modifier, Composer composer, int changed) {
        VaultRows.LabelSelectionRow(selected, count, onIncludeAll, onExcludeAll, modifier == null ? Modifier.Companion : g1.o_2.real(modifier), composer, 0);
    }

    /** One label's tick box row (TickboxRow); modifier may be null. */
    public static void labelCheckboxRow(String text, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, Composer composer, int changed) {
        VaultRows.TickboxRow(text, checked, onCheckedChange, modifier == null ? Modifier.Companion : g1.o_2.real(modifier), composer, 0);
    }

    /** A selectable card with title and subtitle; modifier may be null. */
    public static void choiceCard(String title, String subtitle, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer, int changed) {
        VaultRows.ChoiceCard(title, subtitle, selected, onClick, modifier == null ? Modifier.Companion : g1.o_2.real(modifier), composer, 0);
    }

    /** A column of choice cards (caller: app.ui2.SettingsScreensKt, the debug server cards): the same column as CredentialIconRow. */
    public static void IconButtonRow(Modifier modifier, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        CredentialIconRow(modifier, content, composer, changed);
    }
}
