/*
 * Reads an Android AssistStructure into per-field facts, sorts each field into a kind (username,
 * password, other or unknown) with an optional card or identity slot, and turns that result into
 * FillResponse objects. parseRequest calls parseStructure, which walks every window with
 * collectFields (recording nodes, facts from factsOf, domain groups and schemes in parallel lists)
 * and then hands the facts to classifyFields, which joins AutofillFieldMapper.detectFieldSlot with
 * classifyField for each field. parseRequest collects the classified ids into a ParsedFill.
 * buildFillResponse, buildAuthResponse and buildSaveOnlyResponse build responses from that
 * ParsedFill and store its bundle as client state, which parseAutofillIntent reads back later. The
 * constant token sets drive the string tests, and the walk's shared state lives in holders created
 * for each parseStructure call.
 */
package app.autofill2;

import static android.os.Build.VERSION.SDK_INT;

import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.InlinePresentation;
import android.service.autofill.SaveInfo;
import android.text.InputType;
import android.util.Pair;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.collections.SetUtils;
import app.contacts.TaggedHolder;
import app.privitra.sync.DaySyncHelper;
import app.errors.IllegalStateError;
import app.func.Action1;
import app.internal.CacheCounter;
import app.internal.ValueRef;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.ui.DispatchLambda2;
import app.ui.MappingLambda;
import kotlin.Triple;
import kotlin.Lazy;
import app.vault.EntryKind;
import app.vault.ItemKind;
import app.vault.LoginEntry;
import app.vault.OtpSupport;
import app.vault.RuleUtils;
import app.vault.TypedItem;
import app.vault.Website;

import credential.util.AutofillBuilders;
import credential.util.KeyGenHelper;

import io.privitra.android.R;
import io.privitra.android.autofill.AutofillAuthActivity;
import io.privitra.android.autofill.PriviTraAutofillService;
import io.privitra.android.autofill.NewLoginFromFillActivity;
import io.privitra.android.autofill.TotpFillActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Shared helpers for autofill services: structure traversal → field facts → parsed fill.
 */
public final class AutofillUtils {

    /**
     * The one instance, since the constructor is private; parseStructure, parseRequest and
     * parseAutofillIntent are instance methods and are called through it.
     */
    public static final AutofillUtils INSTANCE = new AutofillUtils();

    /**
     * Used only by the "New login" dataset: each fill id is bound with this pattern, which accepts
     * any current text, including text with line breaks because of DOTALL.
     */
    public static final Pattern MATCH_ALL = Pattern.compile(".*", Pattern.DOTALL);

    /** HTML attributes that carry server-side autofill predictions. */
    public static final List<String> serverHintAttributes = ListUtils.listOf(new String[]{
            "computed-autofill-hints", "crowdsourcing-autofill-hints", "ua-autofill-hints"});

    /**
     * Server tokens dropped before judging; an attribute whose tokens are all in this set counts
     * as having no tokens, so the next attribute in serverHintAttributes is tried.
     */
    public static final Set<String> ignoredServerTypes = SetUtils.setOf(new String[]{
            "UNKNOWN_TYPE", "NO_SERVER_DATA", "EMPTY_TYPE"});

    /**
     * Checked before usernameTypes in classifyField, so a token list holding both a password type
     * and a username type yields PASSWORD.
     */
    public static final Set<String> passwordTypes = SetUtils.setOf(new String[]{
            "PASSWORD", "NEW_PASSWORD", "PROBABLY_NEW_PASSWORD", "NOT_NEW_PASSWORD",
            "ACCOUNT_CREATION_PASSWORD", "CONFIRMATION_PASSWORD"});

    /**
     * Subset of passwordTypes used by isNewPasswordField; PASSWORD and NOT_NEW_PASSWORD are left
     * out, so a field with only those tokens is a password field but not a new-password one.
     */
    public static final Set<String> newPasswordTypes = SetUtils.setOf(new String[]{
            "NEW_PASSWORD", "PROBABLY_NEW_PASSWORD", "ACCOUNT_CREATION_PASSWORD",
            "CONFIRMATION_PASSWORD"});

    /**
     * Any of these among the usable server tokens makes classifyField return USERNAME, unless a
     * password type is also present.
     */
    public static final Set<String> usernameTypes = SetUtils.setOf(new String[]{
            "USERNAME", "SINGLE_USERNAME", "SINGLE_USERNAME_FORGOT_PASSWORD",
            "SINGLE_USERNAME_WITH_INTERMEDIATE_VALUES", "USERNAME_AND_EMAIL_ADDRESS", "EMAIL_ADDRESS"});

    /**
     * Read in this order by classifyField's last fallback; the first attribute containing "pass"
     * stops the search with UNKNOWN before later attributes are looked at.
     */
    public static final List<String> fieldNameAttributes = ListUtils.listOf(new String[]{"name", "id", "label"});

    /**
     * Matched as substrings of a lowercased attribute value, so "userid" and "loginEmail" both
     * qualify.
     */
    public static final List<String> loginWords = ListUtils.listOf(new String[]{"user", "login", "email", "e-mail"});

    private AutofillUtils() {
    }

    /** Whether the field asks for a new password, judged by its hints, autocomplete tokens and server hints. */
    public static boolean isNewPasswordField(FieldFacts field) {
        // Each autofill hint is lowercased and stripped to its letters before comparing, so
        // "newPassword", "new-password" and "NEW_PASSWORD" all reduce to "newpassword" and match.
        List<String> hints = field.autofillHints;
        for (String hint : hints) {
            String lower = hint.toLowerCase(Locale.ROOT);
            StringBuilder letters = new StringBuilder();
            int length = lower.length();
            for (int i = 0; i < length; i++) {
                char c = lower.charAt(i);
                if (Character.isLetter(c)) {
                    letters.append(c);
                }
            }
            if ("newpassword".equals(letters.toString())) {
                return true;
            }
        }

        // The autocomplete attribute is split on spaces and each token must equal "new-password"
        // exactly: "section-a new-password" matches, "new-passwords" does not.
        String autocomplete = field.getAttribute("autocomplete").toLowerCase(Locale.ROOT);
        List<String> autocompleteTokens = StringUtils.split(autocomplete, new char[]{' '});
        for (String token : autocompleteTokens) {
            if ("new-password".equals(token)) {
                return true;
            }
        }

        // The first server hint attribute with usable tokens decides.
        for (String attributeName : serverHintAttributes) {
            // Values are uppercased and split on commas and spaces, so "new_password, username"
            // gives the tokens NEW_PASSWORD and USERNAME, which returns true.
            String value = field.getAttribute(attributeName).toUpperCase(Locale.ROOT);
            List<String> parts = StringUtils.split(value, new char[]{',', ' '});
            ArrayList<String> tokens = new ArrayList<>();
            for (String part : parts) {
                if (!StringUtils.isBlank(part) && !ignoredServerTypes.contains(part)) {
                    tokens.add(part);
                }
            }
            if (tokens.isEmpty()) {
                continue;
            }
            // The first attribute with usable tokens settles the answer: if
            // computed-autofill-hints holds only "PASSWORD", the result is false even when a later
            // attribute would list NEW_PASSWORD.
            return !Collections.disjoint(tokens, newPasswordTypes);
        }
        return false;
    }

    /**
     * Classifies form [fields] into (kind, slot) pairs, one per field and in the same order.
     *
     * Fields offering list options stay OTHER. Card slots count only when the form has a card number,
     * identity slots only when the form has at least two distinct identity roles; a password field
     * never keeps an identity slot.
     */
    public static ArrayList classifyFields(ArrayList fields) {
        // One entry per field, index-aligned with fields; an entry is null when detectFieldSlot
        // finds no slot.
        ArrayList<ItemSlot> slots = new ArrayList<>(fields.size());
        for (int i = 0; i < fields.size(); i++) {
            slots.add(AutofillFieldMapper.detectFieldSlot((FieldFacts) fields.get(i)));
        }

        // True when at least one slot is a card number; without one, card slots are not trusted.
        boolean hasCard = false;
        for (ItemSlot slot : slots) {
            if ((slot != null ? slot.role : null) == AutofillField.CARD_NUMBER) {
                hasCard = true;
                break;
            }
        }

        // Identity roles are collected with duplicates and then counted as a set below.
        ArrayList<AutofillField> identityRoles = new ArrayList<>();
        for (ItemSlot slot : slots) {
            AutofillField role = slot != null ? slot.role : null;
            if (role != null && role.kind == ItemKind.Identity) {
                identityRoles.add(role);
            }
        }

        // Two fields with the same identity role give a set of size 1 and drop identity slots; two
        // different roles give size 2 and keep them.
        boolean hasMultipleIdentity = IterableUtils.toSet(identityRoles).size() >= 2;

        ArrayList<ItemSlot> slotsOrNull = new ArrayList<>(slots.size());
        for (ItemSlot slot : slots) {
            // A Card slot needs hasCard, and a slot of any other kind needs hasMultipleIdentity; a
            // failing slot becomes null but keeps its position.
            if (slot == null || !(slot.role.kind == ItemKind.Card ? hasCard : hasMultipleIdentity)) {
                slot = null;
            }
            slotsOrNull.add(slot);
        }

        // Only fields without list options are classified by kind.
        ArrayList<Integer> textIndexes = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++) {
            if (((FieldFacts) fields.get(i)).options == null) {
                textIndexes.add(i);
            }
        }

        ArrayList<FieldFacts> textFields = new ArrayList<>(textIndexes.size());
        for (Integer idx : textIndexes) {
            textFields.add((FieldFacts) fields.get(idx));
        }

        // Index-aligned with textFields, marking the fields that kept a card slot.
        ArrayList<Boolean> isCardField = new ArrayList<>(textIndexes.size());
        for (Integer idx : textIndexes) {
            ItemSlot itemSlot = slotsOrNull.get(idx);
            AutofillField role;
            ItemKind kind;
            if (itemSlot != null && (role = itemSlot.role) != null) {
                kind = role.kind;
            } else {
                kind = null;
            }
            isCardField.add(kind == ItemKind.Card);
        }

        ArrayList<FieldKind> kinds = new ArrayList<>(textFields.size());
        for (int index = 0; index < textFields.size(); index++) {
            // Fields that kept a card slot are forced to OTHER, so a card field never becomes a
            // username or password here.
            boolean isCard = index < isCardField.size() ? isCardField.get(index) : false;
            kinds.add(isCard ? FieldKind.OTHER : classifyField(textFields.get(index)));
        }

        // Working copy that the username promotion below may change.
        ArrayList<FieldKind> kindsCopy = new ArrayList<>(kinds);

        // Without a username field, the nearest earlier field of the password's group may serve as one.
        if (!kindsCopy.contains(FieldKind.USERNAME)) {
            // Only the first password field is used as the anchor for the promotion.
            int passwordIndex = kindsCopy.indexOf(FieldKind.PASSWORD);

            if (passwordIndex >= 0) {
                // Scans backwards for the nearest earlier field whose group number equals the
                // password's; only that one field is considered, and the loop stops there whether
                // or not it is promoted.
                int group = textFields.get(passwordIndex).group;
                for (int j = passwordIndex - 1; j >= 0; j--) {
                    if (textFields.get(j).group == group) {
                        FieldFacts candidate = textFields.get(j);
                        // Promotion needs an UNKNOWN kind, visibility and an "input" tag; with
                        // kinds [UNKNOWN in group 1, OTHER in group 2, PASSWORD in group 2] the
                        // scan stops at the OTHER field and nothing is promoted.
                        if (kindsCopy.get(j) == FieldKind.UNKNOWN
                                && candidate.visible
                                && candidate.tag.equalsIgnoreCase("input")) {
                            kindsCopy.set(j, FieldKind.USERNAME);
                        }
                        break;
                    }
                }
            }
        }

        // Fields with list options were never classified and stay OTHER; the text kinds go back to
        // their original positions.
        int fieldCount = fields.size();
        ArrayList<FieldKind> allKinds = new ArrayList<>(fieldCount);
        for (int i = 0; i < fieldCount; i++) {
            allKinds.add(FieldKind.OTHER);
        }
        for (int k = 0; k < textIndexes.size(); k++) {
            allKinds.set(textIndexes.get(k), kindsCopy.get(k));
        }

        ArrayList<kotlin.Pair> result = new ArrayList<>(Math.min(allKinds.size(), slotsOrNull.size()));
        for (int i = 0; i < allKinds.size() && i < slotsOrNull.size(); i++) {
            FieldKind kind = allKinds.get(i);
            ItemSlot slot = slotsOrNull.get(i);
            // A password field never keeps an identity slot, whatever kind the slot checks above
            // allowed.
            if (slot == null || (kind == FieldKind.PASSWORD && slot.role.kind == ItemKind.Identity)) {
                slot = null;
            }
            result.add(new kotlin.Pair(kind, slot));
        }
        return result;
    }

    /** Kind of a single field from its hints, input type, HTML attributes and server hints. */
    private static FieldKind classifyField(FieldFacts field) {
        // The checks run from the strongest signal to the weakest, and the first one that fires
        // decides.
        String hint = field.hint;
        int inputType = field.inputType;
        List<String> hints = field.autofillHints;

        // Any autofill hint containing "password" makes the field a password field.
        for (String autofillHint : hints) {
            if (StringUtils.contains(autofillHint, "password", true)) {
                return FieldKind.PASSWORD;
            }
        }

        // The variation bits are compared only when the input class is text, because the same
        // variation values mean other things in other classes.
        int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        if (inputClass == InputType.TYPE_CLASS_TEXT) {
            int variation = inputType & InputType.TYPE_MASK_VARIATION;
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                return FieldKind.PASSWORD;
            }
        }

        // The HTML type attribute "password" is accepted in any letter case.
        String type = field.getAttribute("type");
        if (type.equalsIgnoreCase("password")) {
            return FieldKind.PASSWORD;
        }

        // Autocomplete is lowercased once here and reused by the username checks below.
        String autocomplete = field.getAttribute("autocomplete").toLowerCase(Locale.ROOT);
        if (StringUtils.contains(autocomplete, "password", false)
                || StringUtils.contains(hint, "password", true)) {
            return FieldKind.PASSWORD;
        }

        // Username hints are tested only after every password signal, so a field with both kinds
        // of hint is PASSWORD.
        for (String fieldAutofillHint : hints) {
            if (TextUtils2.sameText(fieldAutofillHint, "username")
                    || TextUtils2.sameText(fieldAutofillHint, "emailAddress")
                    || StringUtils.contains(fieldAutofillHint, "username", true)
                    || StringUtils.contains(fieldAutofillHint, "email", true)) {
                return FieldKind.USERNAME;
            }
        }

        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                || StringUtils.contains(autocomplete, "username", false)
                || StringUtils.contains(autocomplete, "email", false)
                || type.equalsIgnoreCase("email")) {
            return FieldKind.USERNAME;
        }

        // Plain-text hint words such as "Your user name" or "Email" lead to USERNAME.
        String hintLower = hint.toLowerCase(Locale.ROOT);
        if (hintLower.contains("user")
                || hintLower.contains("email")
                || hintLower.contains("login")) {
            return FieldKind.USERNAME;
        }

        // The first server hint attribute with usable tokens decides.
        FieldKind serverKind = null;
        for (String attributeName : serverHintAttributes) {
            String value = field.getAttribute(attributeName).toUpperCase(Locale.ROOT);
            List<String> parts = StringUtils.split(value, new char[]{',', ' '});
            ArrayList<String> hits = new ArrayList<>();
            for (String part : parts) {
                if (!StringUtils.isBlank(part) && !ignoredServerTypes.contains(part)) {
                    hits.add(part);
                }
            }
            if (hits.isEmpty()) continue;

            if (!Collections.disjoint(hits, passwordTypes)) {
                serverKind = FieldKind.PASSWORD;
            } else if (!Collections.disjoint(hits, usernameTypes)) {
                serverKind = FieldKind.USERNAME;
            } else {
                serverKind = FieldKind.OTHER;
            }
            break;
        }
        // A non-null serverKind means some attribute had usable tokens; OTHER from the server
        // stops classification here too.
        if (serverKind != null) {
            return serverKind;
        }

        for (String fieldNameAttribute : fieldNameAttributes) {
            String nameLower = field.getAttribute(fieldNameAttribute).toLowerCase(Locale.ROOT);
            // A name such as "user_pass" contains "pass" and returns UNKNOWN before loginWords are
            // tested on that attribute.
            if (StringUtils.contains(nameLower, "pass", false)) {
                return FieldKind.UNKNOWN;
            }

            for (String loginWord : loginWords) {
                if (StringUtils.contains(nameLower, loginWord, false)) {
                    return FieldKind.USERNAME;
                }
            }
        }

        // UNKNOWN fields may still be promoted to USERNAME by classifyFields when they sit next to
        // a password field.
        return FieldKind.UNKNOWN;
    }

    public static RemoteViews createDatasetRow(String packageName,
                                               String title,
                                               String target) {

        // Uses this app's dataset row layout, with the title as the first line and the target as
        // the second.
        RemoteViews row = new RemoteViews(packageName, R.layout.autofill_dataset_row);

        row.setTextViewText(android.R.id.text1, title);
        row.setTextViewText(android.R.id.text2, target);

        return row;
    }

    /**
     * Copies the parts of a ViewNode that classification needs into a FieldFacts; depth is stored
     * as given by the caller.
     */
    public static FieldFacts factsOf(AssistStructure.ViewNode node, int depth) {
        String[] hints = node.getAutofillHints();

        // Null entries in the hint array are dropped, and a missing array becomes an empty list.
        ArrayList<String> hintsOrNull = null;
        if (hints != null) {
            hintsOrNull = new ArrayList<>();
            for (String hint : hints) {
                if (hint != null) {
                    hintsOrNull.add(hint);
                }
            }
        }

        List<String> hintList = hintsOrNull == null ? Collections.emptyList() : hintsOrNull;

        int inputType = node.getInputType();

        ViewStructure.HtmlInfo html = node.getHtmlInfo();
        // Nodes without HTML info get an empty tag and no attributes, so the tag and attribute
        // tests fail quietly for native views.
        String tag = html != null ? html.getTag() : null;
        if (tag == null) {
            tag = "";
        }

        ViewStructure.HtmlInfo htmlInfo = node.getHtmlInfo();
        List<Pair<String, String>> source;
        List attrs = null;
        if (htmlInfo != null && (source = htmlInfo.getAttributes()) != null) {
            ArrayList<kotlin.Pair> result = new ArrayList<>(source.size());
            for (Pair<String, String> a : source) {
                String first = a.first;
                // Null attribute names or values become empty strings.
                if (first == null) {
                    first = "";
                }
                String second = a.second;
                if (second == null) {
                    second = "";
                }
                result.add(new kotlin.Pair(first, second));
            }
            attrs = result;
        }
        if (attrs == null) {
            attrs = Collections.emptyList();
        }

        String hint = node.getHint();
        if (hint == null) {
            hint = "";
        }

        // Only View.VISIBLE counts; INVISIBLE and GONE both give false.
        boolean visible = node.getVisibility() == View.VISIBLE;

        // getMaxTextLength exists only from API 28, so earlier releases report -1.
        int maxLength = SDK_INT >= Build.VERSION_CODES.P ? node.getMaxTextLength() : -1;

        // Stays null for fields that are not lists; a list field gets a list, empty when it has no
        // options. classifyFields relies on that null versus non-null difference to keep list
        // fields OTHER.
        List<String> options = null;

        if (node.getAutofillType() == View.AUTOFILL_TYPE_LIST) {
            CharSequence[] entries = node.getAutofillOptions();

            if (entries != null) {
                options = new ArrayList<>(entries.length);

                for (CharSequence entry : entries) {
                    String text = null;

                    if (entry != null) {
                        text = entry.toString();
                    }

                    if (text == null) {
                        text = "";
                    }

                    options.add(text);
                }
            }

            if (options == null) {
                options = Collections.emptyList();
            }
        }

        return new FieldFacts(hintList, inputType, tag, attrs, hint, visible, depth, maxLength, options);
    }

    /**
     * Walks every window of [structure] and classifies its fields. With a [FieldId] selector only the
     * fields sharing the target field's web domain and scheme are kept.
     */
    public final DaySyncHelper parseStructure(AssistStructure structure, FieldSelector selector) {
        // An AnyField selector keeps every field; a FieldId selector keeps only fields in the
        // target's domain and scheme. Any other selector throws.
        kotlin.jvm.functions.Function1 targetPredicate;
        if (selector.equals(AnyField.INSTANCE)) {
            targetPredicate = null;
        } else {
            if (!(selector instanceof FieldId)) {
                throw new IllegalStateError(0);
            }
            AutofillId autofillId = ((FieldId) selector).autofillId;
            targetPredicate = autofillId != null ? new DispatchLambda2(17, autofillId) : new ValueExtractor(1);
        }

        // One root per window, walked in window order.
        int windowCount = structure.getWindowNodeCount();
        ArrayList<AssistStructure.ViewNode> roots = new ArrayList<>(windowCount);
        for (int i = 0; i < windowCount; i++) {
            roots.add(structure.getWindowNodeAt(i).getRootViewNode());
        }

        ValueExtractor childrenGetter = new ValueExtractor(2);
        ValueExtractor textOf = new ValueExtractor(3);
        MappingLambda domainOf = new MappingLambda(29);
        ValueExtractor visibilityGetter = new ValueExtractor(0);
        // The reference to factsOf(ViewNode, depth) that the walk below applies to each node.
        kotlin.jvm.functions.Function2 factsOf = (node, depth) -> AutofillUtils.factsOf((AssistStructure.ViewNode) node, ((Number) depth).intValue());

        // nodes, facts, groups and schemes are parallel lists filled by collectFields and share
        // one index per recorded node.
        ArrayList nodes = new ArrayList<>();
        ArrayList facts = new ArrayList<>();
        ArrayList groups = new ArrayList<>();
        ArrayList schemes = new ArrayList<>();
        CacheCounter targetIndex = new CacheCounter();
        // -1 means no node matched the target predicate.
        targetIndex.count = -1;
        // domain and schemeRef receive the first non-blank host seen in walk order and its scheme.
        ValueRef domain = new ValueRef(0);
        ValueRef schemeRef = new ValueRef(0);
        // Running counter that numbers groups; each root gets the next value as its starting
        // number.
        CacheCounter counter = new CacheCounter();

        for (AssistStructure.ViewNode root : roots) {
            collectFields(textOf, domainOf, domain, schemeRef, visibilityGetter, targetPredicate, targetIndex,
                    nodes, facts, factsOf, groups, schemes, counter, childrenGetter, root, ++counter.count, null, null);
        }

        // Without a target, everything recorded is classified and returned with the first domain
        // and scheme found.
        if (targetPredicate == null) {
            ArrayList pairs = classifyFields(facts);
            ArrayList<Triple> result = new ArrayList<>(Math.min(nodes.size(), pairs.size()));
            for (int i = 0; i < nodes.size() && i < pairs.size(); i++) {
                kotlin.Pair pair = (kotlin.Pair) pairs.get(i);
                result.add(new Triple(nodes.get(i), (FieldKind) pair.getFirst(), (ItemSlot) pair.getSecond()));
            }
            return new DaySyncHelper(result, (String) domain.value, (String) schemeRef.value);
        }

        int target = targetIndex.count;
        String domainValue = (String) domain.value;
        // The target's group, or null when no node matched or the target has no domain.
        String targetGroup = target >= 0 && target < groups.size() ? (String) groups.get(target) : null;

        String groupDomain;
        List<Integer> candidates = new ArrayList<>();
        // With neither a target group nor any domain, every field is a candidate and no domain is
        // reported.
        if (targetGroup == null && domainValue == null) {
            groupDomain = null;
            for (int i = 0; i < groups.size(); i++) {
                candidates.add(i);
            }
        } else {
            // The target's own group wins over the first domain; with groups [null, "a.com",
            // "b.com"] and target 1, candidates are 0 and 1.
            if (targetGroup != null) {
                domainValue = targetGroup;
            }
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i) == null || TextUtils2.sameText((String) groups.get(i), domainValue)) {
                    candidates.add(i);
                }
            }
            groupDomain = domainValue;
        }

        int current = targetIndex.count;
        boolean hasTargetGroup = current >= 0 && current < groups.size() && groups.get(current) != null;
        // The scheme comes from the target when it has a domain group, and otherwise from the
        // first domain found.
        String scheme = (String) (hasTargetGroup ? schemes.get(current) : schemeRef.value);

        ArrayList<Integer> selected = new ArrayList<>();
        for (Integer idx : candidates) {
            // Fields with a domain must share that scheme; fields without a domain are kept
            // regardless.
            if (groups.get(idx) != null && !Objects.equals(schemes.get(idx), scheme)) {
                continue;
            }
            selected.add(idx);
        }

        ArrayList selectedNodes = new ArrayList<>(selected.size());
        for (Integer idx : selected) {
            selectedNodes.add(nodes.get(idx));
        }

        ArrayList selectedFacts = new ArrayList<>(selected.size());
        for (Integer idx : selected) {
            selectedFacts.add((FieldFacts) facts.get(idx));
        }

        // Only the selected subset is classified, so slot counting and username promotion see only
        // those fields.
        ArrayList pairs = classifyFields(selectedFacts);
        ArrayList<Triple> result = new ArrayList<>(Math.min(selectedNodes.size(), pairs.size()));
        for (int i = 0; i < selectedNodes.size() && i < pairs.size(); i++) {
            kotlin.Pair pair = (kotlin.Pair) pairs.get(i);
            result.add(new Triple(selectedNodes.get(i), (FieldKind) pair.getFirst(), (ItemSlot) pair.getSecond()));
        }
        return new DaySyncHelper(result, groupDomain, scheme);
    }

    /** Builds a FillResponse with contextual autofill datasets. */
    public static FillResponse buildFillResponse(ContextWrapper context,
                                                 ParsedFill parsed,
                                                 List<LoginEntry> matches,
                                                 TaggedHolder holder,
                                                 List<TypedItem> items,
                                                 List saved,
                                                 AppCaller appCaller) {

        // The parsed fill travels along in the client state.
        FillResponse.Builder response = new FillResponse.Builder()
                .setClientState(parsed.toBundle());

        // Counts the datasets actually added, used as the inline suggestion index, so it advances
        // only when a dataset is built.
        int index = 0;
        for (LoginEntry entry : matches) {
            // Entries that CredentialHelper.isEntryFilled rejects get no dataset.
            if (!CredentialHelper.isEntryFilled(entry, appCaller)) continue;
            String totpSecret = entry.totpSecret;

            // A non-null result from findUniqueEntry gates the dataset behind TotpFillActivity
            // below.
            boolean requiresAuth = CredentialHelper.findUniqueEntry(entry, appCaller) != null;

            // Pick a saved site to show: none when a saved http(s) host equals the page host, else a
            // SITE rule in the page's site family, else the first saved host unless it is the page host.
            String pageHost = UrlMatcher.extractHostSafe(parsed.webDomain);
            String bestSite = null;
            // The site label is chosen only when the page has a host; app requests show the
            // fill-into label.
            if (pageHost != null) {
                ArrayList<Website> urlRules = new ArrayList<>();
                // Only http and https rules are considered; rules whose host cannot be extracted
                // are dropped next.
                ArrayList tmpRules0 = RuleUtils.parseUrlEntries(entry);
                for (Object item : tmpRules0) {
                    Website rule = (Website) item;
                    String scheme = UrlMatcher.schemeOf(rule.url);
                    if (scheme.equals("https") || scheme.equals("http"))
                        urlRules.add(rule);
                }

                ArrayList<kotlin.Pair> urlHosts = new ArrayList<>();
                for (Website r : urlRules) {
                    String h = UrlMatcher.extractHost(r.url);
                    kotlin.Pair e = h != null ? new kotlin.Pair(r, h) : null;
                    if (e != null) urlHosts.add(e);
                }

                boolean exact = false;
                for (kotlin.Pair pair : urlHosts) {
                    // A rule matching the page host exactly suppresses the label, unless its match
                    // kind is NEVER.
                    if (Objects.equals(pair.getSecond(), pageHost) && ((Website) pair.getFirst()).match != EntryKind.NEVER) {
                        exact = true;
                        break;
                    }
                }

                if (!exact) {
                    kotlin.Pair sibling = null;
                    for (kotlin.Pair pair : urlHosts) {
                        // A SITE rule qualifies when siteDomain gives the same non-null value for
                        // its host and for the page host.
                        if (((Website) pair.getFirst()).match == EntryKind.SITE) {
                            Lazy defaults = LazyDefaults.defaults;
                            String pageSite = ((HostFilter) defaults.getValue()).siteDomain(pageHost);
                            if (pageSite != null
                                    && pageSite.equals(((HostFilter) defaults.getValue()).siteDomain((String) pair.getSecond()))) {
                                sibling = pair;
                                break;
                            }
                        }
                    }
                    if (sibling != null) bestSite = (String) sibling.getSecond();
                    if (bestSite == null) {
                        kotlin.Pair first = urlHosts.isEmpty() ? null : urlHosts.get(0);
                        String h = first != null ? (String) first.getSecond() : null;
                        if (h != null && !h.equals(pageHost)) bestSite = h;
                    }
                }
            }

            // The row's second line is "Saved for <host>" when a site was chosen, else "Fill into
            // <domain or package>".
            String savedFor = bestSite != null ? "Saved for " + bestSite : null;
            String packageName = context.getPackageName();
            RemoteViews presentation = AutofillUtils.createDatasetRow(packageName, entry.displayTitle(), savedFor != null ? savedFor : fillIntoLabel(parsed));

            Dataset.Builder datasetBuilder = new Dataset.Builder(presentation);
            Dataset ds = null;
            // No dataset is built when fillDatasetValues set nothing, and then index does not
            // advance.
            if (fillDatasetValues(datasetBuilder, parsed, entry)) {
                // Precedence makes this (TOTP secret with a current code and no
                // "autofill-totp-copy-off" file in the files directory) or requiresAuth.
                if (!StringUtils.isBlank(totpSecret) && OtpSupport.INSTANCE.currentCode(totpSecret) != null
                        && !new File(context.getApplicationContext().getFilesDir(), "autofill-totp-copy-off").exists()
                        || requiresAuth) {
                    Context applicationContext = context.getApplicationContext();
                    // The entry id sits in the data URI, so entries sharing request code 3 still
                    // get distinct PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras.
                    Intent intent = new Intent(applicationContext, TotpFillActivity.class)
                            .setData(Uri.parse("privitra-totp:" + Uri.encode(entry.id)))
                            .putExtra("io.privitra.android.autofill.TOTP_FIELDS", parsed.toBundle());
                    // The intent is mutable from API 31 so the system can add its autofill extras
                    // when launching it.
                    datasetBuilder.setAuthentication(PendingIntent.getActivity(applicationContext, 3, intent,
                            (SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)
                                    | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                }
                // Inline suggestion: the entry's title, the "Saved for" site (or username) and a description.
                if (SDK_INT >= Build.VERSION_CODES.R) {
                    // Null parts are skipped, so "Mail", null and "Fill into a.com" join to "Mail.
                    // Fill into a.com".
                    List<String> parts = new ArrayList<>();
                    for (String part : new String[]{entry.displayTitle(), savedFor, fillIntoLabel(parsed)}) {
                        if (part != null) parts.add(part);
                    }
                    String contentDescription = String.join(". ", parts);
                    // Without a holder, no inline suggestion is attached and only the dropdown row
                    // is shown.
                    if (holder != null) {
                        InlinePresentation inlinePresentation = holder.createInlinePresentation(index,
                                entry.displayTitle(), savedFor != null ? savedFor : entry.username, contentDescription);
                        if (inlinePresentation != null)
                            KeyGenHelper.setInlinePresentation(datasetBuilder, inlinePresentation);
                    }
                }
                ds = datasetBuilder.build();
            }
            if (ds != null) {
                response.addDataset(ds);
                index++;
            }
        }

        // Typed items such as cards and identities each become one dataset when at least one of
        // their slot values applies.
        for (TypedItem item : items) {
            String packageName = context.getPackageName();
            ArrayList values = AutofillFieldMapper.collectSlotValues(parsed.getItemValues(), item);
            Dataset ds = null;

            if (!values.isEmpty()) {
                String type = AutofillFieldMapper.getCardLabel(item);
                RemoteViews presentation = AutofillUtils.createDatasetRow(packageName, type, fillIntoLabel(parsed));
                Dataset.Builder builder = new Dataset.Builder(presentation);

                for (Object value : values) {
                    kotlin.Pair entry = (kotlin.Pair) value;
                    // Each value is a pair of an index into parsed.items and the text for that
                    // field.
                    int slotRef = ((Number) entry.getFirst()).intValue();
                    String text = (String) entry.getSecond();
                    kotlin.Pair target = (kotlin.Pair) parsed.items.get(slotRef);
                    AutofillId autofillId = (AutofillId) target.getFirst();

                    // List fields get the option index when one resolves for this item; otherwise
                    // the text is set.
                    Integer optionIdx = AutofillFieldMapper.resolveOptionIndex((ItemSlot) target.getSecond(), item);
                    AutofillValue value1 = optionIdx != null ? AutofillValue.forList(optionIdx) : AutofillValue.forText(text);

                    builder.setValue(autofillId,
                            value1);
                }

                // Cards show their expiry (or the cardholder), other items their email (or address).
                if (SDK_INT >= Build.VERSION_CODES.R && holder != null) {
                    String title = type;

                    String inlineSubtitle;
                    switch (item.kind) {
                        case Card: {
                            // The expiry is read through a CARD_EXP_DATE slot with 2 year digits
                            // and "/" as separator, the argument order parseAutofillIntent also
                            // uses.
                            inlineSubtitle = AutofillFieldMapper.getSlotValue(
                                    new ItemSlot(AutofillField.CARD_EXP_DATE, 2, "/", false, null, 24),
                                    item);
                            subtitle:
                            {
                                if (inlineSubtitle != null) {
                                    inlineSubtitle = "Expires " + inlineSubtitle;
                                    if (inlineSubtitle != null) {
                                        break subtitle;
                                    }
                                }
                                // Reached when there is no expiry; the cardholder name becomes the
                                // subtitle.
                                inlineSubtitle = item.value("cardholder_name");
                            }
                            break;
                        }
                        default:
                            // Non-card items show their email, or address1 when the email is
                            // blank.
                            inlineSubtitle = item.value("email");
                            if (StringUtils.isBlank(inlineSubtitle)) {
                                inlineSubtitle = item.value("address1");
                            }
                            break;
                    }

                    String contentDescription = type + ". " + fillIntoLabel(parsed);
                    InlinePresentation inlinePresentation = holder.createInlinePresentation(index, title, inlineSubtitle, contentDescription);
                    if (inlinePresentation != null)
                        KeyGenHelper.setInlinePresentation(builder, inlinePresentation);
                }
                ds = builder.build();
            }
            if (ds != null) {
                response.addDataset(ds);
                index++;
            }
        }

        // A "New login" entry that opens the new-login screen for the page or app.
        String pkg = parsed.packageName;
        AutofillId[] fillIds = parsed.getFillIds();
        Dataset ds = null;
        // The "New login" entry is offered only when the request has fill ids.
        if (fillIds.length != 0) {
            String webDomain = parsed.webDomain;
            String target = webDomain != null ? webDomain : pkg;
            RemoteViews presentation = AutofillUtils.createDatasetRow(context.getPackageName(), "New login", "Save a login for " + target);

            Dataset.Builder builder = new Dataset.Builder(presentation);

            for (AutofillId id : fillIds) {
                // From API 27 each id is bound to MATCH_ALL, so the dataset applies whatever the
                // field holds; earlier releases bind a null value, which lists the field without a
                // known value.
                if (SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    AutofillBuilders.setValueIfMatches(builder, id, MATCH_ALL);
                } else {
                    builder.setValue(id, null);
                }
            }

            Context applicationContext = context.getApplicationContext();
            String url = UrlMatcher.buildUrl(webDomain, parsed.webScheme);
            // Request code 4 with the target in the data URI; the title and URL extras prefill the
            // new-login screen.
            PendingIntent pi = PendingIntent.getActivity(
                    applicationContext, 4,
                    new Intent(applicationContext, NewLoginFromFillActivity.class)
                            .setData(Uri.fromParts("privitra-newlogin", target, null))
                            .putExtra("io.privitra.android.extra.NEW_LOGIN_TITLE", target)
                            .putExtra("io.privitra.android.extra.NEW_LOGIN_URL", url),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Picking the entry launches the new-login screen instead of filling values.
            builder.setAuthentication(pi.getIntentSender());

            if (SDK_INT >= Build.VERSION_CODES.R && holder != null) {
                String contentDescription = "New login. " + "Save a login for " + target;
                InlinePresentation presentation1 = holder.createInlinePresentation(index, "New login", target, contentDescription);
                if (presentation1 != null) KeyGenHelper.setInlinePresentation(builder, presentation1);
            }

            ds = builder.build();
        }
        if (ds != null) {
            response.addDataset(ds);
        }

        // SaveInfo gets the matched saved list and this package name, and is left off when
        // toSaveInfo returns null.
        SaveInfo saveInfo = ParsedFill.toSaveInfo(parsed, saved, context.getPackageName(), 4);
        if (saveInfo != null) {
            response.setSaveInfo(saveInfo);
        }

        return response.build();
    }

    /**
     * Where a filled value lands, for the dropdown's secondary line ("Fill into …"): the web domain, or
     * the package name when there is none.
     */
    public static String fillIntoLabel(ParsedFill parsed) {
        String webDomain = parsed.webDomain;
        // With webDomain "a.com" this gives "Fill into a.com"; app fills name the package.
        return "Fill into " + (webDomain == null ? parsed.packageName : webDomain);
    }

    /**
     * Looks up the text field matching [focusedId] (or the focused one) in every window. Returns true
     * when it is a number or phone field, has a numeric input mode, is an input of a numeric type, or
     * holds a card number or code; false otherwise or when no such field exists.
     */
    public static boolean isNumericField(AssistStructure structure, AutofillId focusedId) {
        // Only the first window that contains the target node decides; later windows are not
        // searched.
        for (int i = 0, n = structure.getWindowNodeCount(); i < n; i++) {
            AssistStructure.ViewNode rootNode = structure.getWindowNodeAt(i).getRootViewNode();
            AssistStructure.ViewNode focusedNode = findTargetNode(focusedId, rootNode);
            if (focusedNode != null) {
                FieldFacts facts = factsOf(focusedNode, 0);
                // Number and phone input classes are numeric right away.
                int inputClass = facts.inputType & InputType.TYPE_MASK_CLASS;

                if (inputClass != InputType.TYPE_CLASS_NUMBER
                        && inputClass != InputType.TYPE_CLASS_PHONE) {
                    Set numericModes = FieldFacts.NUMERIC_INPUT_MODES;
                    String inputMode = facts.getAttribute("inputmode").toLowerCase(Locale.ROOT);
                    // A numeric inputmode attribute is enough; otherwise the field needs a numeric
                    // input type or a card slot.
                    if (!numericModes.contains(inputMode)) {
                        if (facts.tag.equalsIgnoreCase("input")) {
                            Set numericTypes = FieldFacts.NUMERIC_INPUT_TYPES;
                            String type = facts.getAttribute("type").toLowerCase(Locale.ROOT);
                            if (numericTypes.contains(type)) {
                                return true;
                            }
                        }

                        ItemSlot slot = AutofillFieldMapper.detectFieldSlot(facts);
                        AutofillField role = slot != null ? slot.role : null;

                        // Fields that are not inputs of a numeric type pass only when they look
                        // like a card number or card code.
                        if (role != AutofillField.CARD_NUMBER
                                && role != AutofillField.CARD_CODE) {
                            return false;
                        }
                    }
                }
                // Reached for number or phone classes, numeric input modes and fields whose slot
                // is a card number or code.
                return true;
            }
        }
        return false;
    }

    /** Finds the text view node that matches [targetId], or — when it's null — the focused one. Recursive. */
    public static final AssistStructure.ViewNode findTargetNode(AutofillId targetId,
                                                                AssistStructure.ViewNode node) {
        // Pre-order search: the node itself is tested before its children, and the first match
        // wins. A focused node that is not a text field is passed over and its children are
        // searched.
        if (((targetId != null) ? Objects.equals(node.getAutofillId(), targetId)
                : node.isFocused()) && node.getAutofillType() == View.AUTOFILL_TYPE_TEXT) {
            return node;
        }

        for (int i = 0, n = node.getChildCount(); i < n; i++) {
            AssistStructure.ViewNode child = node.getChildAt(i);
            AssistStructure.ViewNode result = findTargetNode(targetId, child);
            if (result != null) return result;
        }
        return null;
    }

    /**
     * Builds an authenticated FillResponse: one gated entry (all ids, one auth PendingIntent to
     * [AutofillAuthActivity]) whose presentation is supplied by the caller, plus save info.
     */
    public static FillResponse buildAuthResponse(PriviTraAutofillService context,
                                                 ParsedFill parsed,
                                                 AutofillId[] fillIds,
                                                 RemoteViews presentation,
                                                 TaggedHolder holder,
                                                 String accessibilityDescription) {
        // Request code 1 with a bare intent; the framework adds its autofill extras on launch,
        // which is why the intent is mutable from API 31.
        Context applicationContext = context.getApplicationContext();

        PendingIntent pi = PendingIntent.getActivity(
                applicationContext, 1,
                new Intent(applicationContext, AutofillAuthActivity.class),
                (SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0) | PendingIntent.FLAG_UPDATE_CURRENT);

        IntentSender sender = pi.getIntentSender();

        // Inline chip for the IME suggestion strip (API 30+).
        InlinePresentation inlinePresentation = null;
        if (SDK_INT >= Build.VERSION_CODES.R && holder != null) {
            // Inline chip at index 0, carrying the accessibility description; it needs API 30 and
            // a holder.
            inlinePresentation = holder.buildInlinePresentation(0, accessibilityDescription, true, new ValueExtractor(6));
        }

        FillResponse.Builder response = new FillResponse.Builder()
                .setClientState(parsed.toBundle());

        // With an inline chip, both presentations are attached; otherwise only the dropdown
        // presentation is used.
        if (inlinePresentation != null && SDK_INT >= Build.VERSION_CODES.R) {
            KeyGenHelper.setAuthenticationWithPresentation(response, fillIds, sender, presentation, inlinePresentation);
        } else {
            response.setAuthentication(fillIds, sender, presentation);
        }

        // No saved list or package name here, unlike buildFillResponse.
        SaveInfo saveInfo = ParsedFill.toSaveInfo(parsed, null, null, 7);
        if (saveInfo != null) {
            response.setSaveInfo(saveInfo);
        }

        return response.build();
    }

    /** A response that only carries save info, or null when there is none. */
    public static FillResponse buildSaveOnlyResponse(ParsedFill parsed) {
        // Built with the same arguments as buildAuthResponse's save info; a null SaveInfo gives a
        // null response.
        SaveInfo saveInfo = ParsedFill.toSaveInfo(parsed, null, null, 7);
        return saveInfo == null ? null : new FillResponse.Builder()
                .setClientState(parsed.toBundle())
                .setSaveInfo(saveInfo)
                .build();
    }

    /**
     * Sets [entry]'s username on the username fields and its password on the password fields
     * (narrowed with the new-password fields when that leaves any). Returns whether anything was added.
     */
    public static boolean fillDatasetValues(Dataset.Builder builder,
                                            ParsedFill parsed,
                                            LoginEntry entry) {

        String password = entry.password;
        String username = entry.username;

        boolean added = false;

        // An empty username leaves username fields untouched, and likewise for the password.
        if (username.length() > 0) {
            for (Object id : parsed.usernameIds) {
                builder.setValue((AutofillId) id, AutofillValue.forText(username));
                added = true;
            }
        }

        if (password.length() > 0) {

            Iterable targets = parsed.passwordIds;
            // With passwordIds [a, b] and newPasswordIds [b], only b gets the password; with no
            // overlap, every password id gets it.
            List narrowed = IterableUtils.intersect(targets, (Iterable) IterableUtils.toSet(parsed.newPasswordIds));

            for (Object id : (!narrowed.isEmpty() ? narrowed : targets)) {
                builder.setValue((AutofillId) id, AutofillValue.forText(password));
                added = true;
            }
        }

        // False means the entry matched no field, and buildFillResponse then skips it.
        return added;
    }

    /**
     * Prefers a non-empty autofill text value; an empty one falls through to getText, and "" is
     * returned when neither has text.
     */
    public static String textValueOf(AssistStructure.ViewNode node) {
        String primary = null;

        AutofillValue value = node.getAutofillValue();
        if (value != null && value.isText()) {
            CharSequence seq = value.getTextValue();
            primary = seq != null ? seq.toString() : null;

            if (primary == null) {
                primary = "";
            }

            if (primary.length() > 0) {
                return primary;
            }
        }

        CharSequence text = node.getText();
        String secondary = text != null ? text.toString() : null;

        if (secondary == null) {
            return "";
        }

        return secondary;
    }

    /**
     * Depth-first walk that records every node accepted by [visibilityGetter] together with its facts,
     * its domain group and its scheme. Each node's children get the next counter value as their group.
     */
    public static final void collectFields(
            ValueExtractor textOf,
            MappingLambda domainOf,
            ValueRef domain,
            ValueRef schemeRef,
            ValueExtractor visibilityGetter,
            kotlin.jvm.functions.Function1 targetPredicate,
            CacheCounter targetIndex,
            ArrayList nodes,
            ArrayList facts,
            kotlin.jvm.functions.Function2 factsOf,
            ArrayList groups,
            ArrayList schemes,
            CacheCounter counter,
            ValueExtractor childrenGetter,
            Object node,
            int depth,
            String ancestorGroup,
            String ancestorScheme) {

        // Trimmed, non-blank text from textOf becomes this node's host and starts a new domain
        // group for it and its descendants.
        String t = (String) textOf.invoke(node);

        String host = null;
        if (t != null) {
            String trimmed = StringUtils.trim(t).toString();

            if (trimmed != null && !StringUtils.isBlank(trimmed)) {
                host = trimmed;
            }
        }

        String nodeScheme;

        // A node with its own host takes its scheme from domainOf; other nodes inherit their
        // ancestor's scheme.
        if (host != null) {
            nodeScheme = UrlMatcher.normalizeLower((String) domainOf.invoke(node));
        } else {
            nodeScheme = ancestorScheme;
        }

        // Only the first host in walk order sets the overall domain and scheme.
        if (domain.value == null && host != null) {
            domain.value = host;
            schemeRef.value = nodeScheme;
        }

        // Nodes without a host inherit their ancestor's group, which is null above the first host.
        String group = host;

        if (group == null) {
            group = ancestorGroup;
        }

        // Only nodes accepted by visibilityGetter are recorded, but all nodes are still walked for
        // their children.
        if ((Boolean) visibilityGetter.invoke(node)) {

            if (targetPredicate != null && (Boolean) targetPredicate.invoke(node)) {
                // Set to the index this node is about to take; a later match would overwrite it.
                targetIndex.count = nodes.size();
            }

            nodes.add(node);
            facts.add(factsOf.invoke(node, Integer.valueOf(depth)));
            groups.add(group);
            schemes.add(nodeScheme);
        }

        // The counter advances once per node, recorded or not, so the numbers have gaps; every
        // child of this node gets the same number as its depth, which makes siblings share it.
        int childGroup = counter.count + 1;
        counter.count = childGroup;

        List<Object> children = (List<Object>) childrenGetter.invoke(node);

        for (Object child : children) {
            collectFields(textOf,
                    domainOf,
                    domain,
                    schemeRef,
                    visibilityGetter,
                    targetPredicate,
                    targetIndex,
                    nodes,
                    facts,
                    factsOf,
                    groups,
                    schemes,
                    counter,
                    childrenGetter,
                    child,
                    childGroup,
                    group,
                    nodeScheme);
        }
    }

    /**
     * Parses the fill request around [focusedId]: username, password and new-password ids plus item
     * slots, or null when the activity is unknown or nothing fillable was found.
     */
    public final ParsedFill parseRequest(
            AssistStructure structure,
            AutofillId focusedId,
            kotlin.jvm.functions.Function1 isWebPackage) {

        // Without an activity component or package name, the request is not parsed and null is
        // returned.
        ComponentName component = structure.getActivityComponent();

        if (component != null) {
            String packageName = component.getPackageName();

            if (packageName != null) {

                ArrayList usernameIds = new ArrayList();
                ArrayList passwordIds = new ArrayList();
                ArrayList newPasswordIds = new ArrayList();
                ArrayList itemValues = new ArrayList();

                // Only fields in the focused field's domain and scheme are parsed.
                DaySyncHelper parsed = parseStructure(structure, new FieldId(focusedId));

                String webDomain = (String) parsed.tertiary;
                ArrayList entries = (ArrayList) parsed.primary;

                boolean isWebField = false;

                for (Object item : entries) {
                    Triple entry = (Triple) item;
                    AssistStructure.ViewNode node = (AssistStructure.ViewNode) entry.getFirst();
                    FieldKind kind = (FieldKind) entry.getSecond();
                    ItemSlot slot = (ItemSlot) entry.getThird();

                    AutofillId id = node.getAutofillId();
                    // Nodes without an autofill id cannot be filled and are skipped.
                    if (id == null) continue;
                    // Any field with HTML info marks the request as web, even when no domain is
                    // found.
                    if (node.getHtmlInfo() != null) isWebField = true;

                    // Slots are kept separately from the kind, so one field can be both a username
                    // and an item slot.
                    if (slot != null) {
                        itemValues.add(new kotlin.Pair(id, slot));
                    }

                    if (kind == FieldKind.USERNAME) {
                        usernameIds.add(id);
                    } else if (kind == FieldKind.PASSWORD) {
                        passwordIds.add(id);
                        // New-password status is judged from fresh facts for each password field.
                        if (isNewPasswordField(factsOf(node, 0))) {
                            newPasswordIds.add(id);
                        }
                    }
                }

                // Null when there are no usernames, passwords or item slots.
                if (!usernameIds.isEmpty() || !passwordIds.isEmpty() || !itemValues.isEmpty()) {

                    String webDomainFinal;
                    // The web domain is kept only when isWebPackage accepts the package; the
                    // scheme is dropped along with it.
                    if (webDomain != null && packageName.length() > 0 && (Boolean) isWebPackage.invoke(packageName)) {
                        webDomainFinal = webDomain;
                    } else {
                        webDomainFinal = null;
                    }

                    // isWeb can be true while webDomainFinal is null, for example when a page
                    // reports a domain but the package is not accepted.
                    boolean isWeb = webDomain != null || isWebField;

                    String webScheme = webDomainFinal != null ? (String) parsed.secondary : null;

                    return new ParsedFill(packageName, webDomainFinal, usernameIds, passwordIds, itemValues, isWeb, newPasswordIds, null, webScheme);
                }
            }
        }

        return null;
    }

    /**
     * The fill request an authentication intent stands for (AutofillAuthActivity): the fields the service put in
     * the response's client state (ParsedFill.toBundle, read back key by key), or, without that state, the
     * intent's AssistStructure parsed as the service parses it. Null when the intent carries neither.
     */
    public final ParsedFill parseAutofillIntent(Intent intent, kotlin.jvm.functions.Function1 isWebPackage) {
        android.os.Bundle state = intent.getBundleExtra("android.view.autofill.extra.CLIENT_STATE");
        // The package key marks client state written by this service; without it the assist
        // structure is parsed instead.
        if (state != null && state.getString("io.privitra.android.autofill.pkg") != null) {
            List itemIds = credential.util.CredentialHelpers.getParcelableList("io.privitra.android.autofill.item_ids", state);
            ArrayList<String> slots = state.getStringArrayList("io.privitra.android.autofill.item_slots");
            android.os.Bundle options = state.getBundle("io.privitra.android.autofill.item_options");
            ArrayList items = new ArrayList();
            // Stops at the shorter of the ids and the slot strings; missing slot strings give no
            // items.
            for (int i = 0; i < itemIds.size() && slots != null && i < slots.size(); i++) {
                // role name | year digits | separator | multiline as 1 or 0, as toBundle writes them
                String[] parts = slots.get(i).split("\\|", -1);
                ItemSlot slot = new ItemSlot(AutofillField.valueOf(parts[0]), Integer.parseInt(parts[1]), parts[2],
                        "1".equals(parts[3]), options == null ? null : options.getStringArrayList(String.valueOf(i)));
                items.add(new kotlin.Pair(itemIds.get(i), slot));
            }
            return new ParsedFill(state.getString("io.privitra.android.autofill.pkg"),
                    state.getString("io.privitra.android.autofill.domain"),
                    credential.util.CredentialHelpers.getParcelableList("io.privitra.android.autofill.user_ids", state),
                    credential.util.CredentialHelpers.getParcelableList("io.privitra.android.autofill.pass_ids", state),
                    items, state.getBoolean("io.privitra.android.autofill.web_page"),
                    credential.util.CredentialHelpers.getParcelableList("io.privitra.android.autofill.new_pass_ids", state),
                    java.util.Collections.emptyList(), state.getString("io.privitra.android.autofill.scheme"));
        }
        AssistStructure structure = intent.getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
        // Without client state, the structure is parsed with a null focused id, as parseRequest
        // would parse it.
        return structure == null ? null : parseRequest(structure, null, isWebPackage);
    }
}
