/*
 * Handles Android autofill fill and save requests, passing each one to a named background thread.
 * buildFillResponse parses the most recent screen structure, keeps only offered items whose kind
 * is enabled in the vault, and answers with an unlock prompt, matching entries, a search prompt or
 * a save-only response. buildSaveResult merges the values from every screen structure in a save
 * request into one login or card. When the vault is locked it parks that result in a shared
 * five-minute cache and posts a notification to confirm it; otherwise it saves at once.
 * buildInlineSuggestion supplies the optional inline-suggestion holder that the fill responses
 * receive.
 */
package io.privitra.android.autofill;

import app.contacts.TaggedHolder;

import app.ui.DispatchLambda2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.IntentSender;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.RemoteViews;

import app.alerts.StringFormat;

import app.vault.VaultRepository;
import app.vault.VaultLoadTask;
import app.vault.ItemTask;
import app.vault.ItemKind;
import app.vault.CredentialTask;

import app.text.RegexPattern;
import app.text.StringUtils;

import errors.IllegalStateError;

import concurrent.SingletonLists;

import app.privitra.sync.DaySyncHelper;
import kotlin.text.MatchResult;

import kotlin.Pair;
import kotlin.Triple;

import collections.ListUtils;
import collections.IterableUtils;
import collections.EmptyList;
import collections.CheckSets;

import io.privitra.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import credential.util.CredentialHelpers;

import app.autofill2.AppCaller;
import app.autofill2.VaultManager;
import app.autofill2.AutofillFieldMapper;
import app.autofill2.AppUtils;
import autofill2.Openable;
import app.autofill2.AutofillField;
import app.autofill2.ItemSlot;
import app.autofill2.CredentialHelper;
import app.autofill2.ParsedFill;
import app.autofill2.ParsedCard;
import app.autofill2.ParsedSave;
import autofill2.ParseOptions;
import app.autofill2.AutofillUtils;
import app.autofill2.AskAction;
import app.autofill2.Failed;
import app.autofill2.SaveSuccess;
import app.autofill2.SaveResult;
import app.autofill2.FieldKind;
import app.autofill2.RequestType;
import app.autofill2.SaveRunner;

public final class PriviTraAutofillService extends AutofillService {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Returns null below API 30, when there is no fill context, or when the focused field is
     * numeric; otherwise it wraps the request's inline suggestions spec so the response branches
     * can pass it on.
     */
    public final TaggedHolder buildInlineSuggestion(FillRequest request) {
        if (Build.VERSION.SDK_INT < 30) {
            return null;
        }
        List<FillContext> fillContexts = request.getFillContexts();
        // The last fill context holds the most recent screen state; earlier ones come from
        // previous requests in the same session.
        FillContext focusedFillContext = (FillContext) ListUtils.lastOrNull(fillContexts);
        if (focusedFillContext == null) {
            return null;
        }
        AssistStructure structure = focusedFillContext.getStructure();
        if (AutofillUtils.isNumericField(structure, focusedFillContext.getFocusedId())) {
            return null;
        }
        InlineSuggestionsRequest inlineRequest = request.getInlineSuggestionsRequest();
        return inlineRequest != null ? new TaggedHolder(this, 28, inlineRequest) : null;
    }

    /**
     * Returns null, meaning no response, when the vault store file is absent, there is no fill
     * context, parsing finds nothing, or the request comes from this app's own package.
     */
    public final FillResponse buildFillResponse(FillRequest request) {
        if (!VaultManager.getVault(this).storeFile().exists()) {
            return null;
        }
        List<FillContext> fillContexts = request.getFillContexts();
        FillContext focusedFillContext = (FillContext) ListUtils.lastOrNull(fillContexts);
        if (focusedFillContext == null) {
            return null;
        }
        // getFocusedId only exists from API 28, so older devices parse the structure with no
        // focused id.
        AutofillId focusedAutofillId = Build.VERSION.SDK_INT >= 28 ? focusedFillContext.getFocusedId() : null;
        AssistStructure structure = focusedFillContext.getStructure();
        ParsedFill contact = AutofillUtils.INSTANCE.parseRequest(structure, focusedAutofillId, new DispatchLambda2(19, this));
        if (contact == null) {
            return null;
        }
        List offered = contact.items;
        VaultRepository vaultStore = VaultManager.getVault(this);
        Set enabledKinds;
        // Any failure while reading the enabled keys leaves the set empty, so every offered item
        // is filtered out below instead of the whole request failing.
        loadKinds: {
            Set enabledKeys;
            try {
                enabledKeys = (Set) vaultStore.withFileLock(new VaultLoadTask(vaultStore, 3));
            } catch (Exception e) {
                enabledKinds = CheckSets.EMPTY;
                break loadKinds;
            }
            // Keep only the built-in kinds whose keys are enabled in the vault
            ArrayList matchingKinds = new ArrayList<>();
            for (Object kind : (Iterable) VaultRepository.builtInKinds) {
                if (enabledKeys.contains(((ItemKind) kind).kindName)) {
                    matchingKinds.add(kind);
                }
            }
            enabledKinds = ListUtils.toSet(matchingKinds);
        }
        // Each offered item is a pair whose second value is a slot; an item is kept only if its
        // slot's role kind survived the filter above.
        ArrayList originsFiltered = new ArrayList<>();
        for (Object item : offered) {
            if (enabledKinds.contains(((ItemSlot) ((Pair) item).getSecond()).role.kind)) {
                originsFiltered.add(item);
            }
        }
        List keptForSave = contact.keptForSave;
        // When the parser kept no separate save list, the unfiltered offered items are used, so
        // disabled kinds still reach the save side.
        List keptForSaveFiltered = keptForSave == null ? offered : keptForSave;
        String packageName = contact.packageName;
        String webDomain = contact.webDomain;
        List usernameIds = contact.usernameIds;
        List passwordIds = contact.passwordIds;
        boolean isWebPage = contact.webPage;
        List newPasswordIds = contact.newPasswordIds;
        String webScheme = contact.webScheme;
        // Rebuilds the parse result with the filtered items; every other field is copied over
        // unchanged.
        ParsedFill parsedFill = new ParsedFill(packageName, webDomain, usernameIds, passwordIds, originsFiltered,
                isWebPage, newPasswordIds, keptForSaveFiltered, webScheme);
        if (packageName.equals(getPackageName())) {
            return null;
        }
        // With no field ids there is nothing to fill, so only a save-only response is offered.
        if (parsedFill.getAllIds().length == 0) {
            return AutofillUtils.buildSaveOnlyResponse(parsedFill);
        }
        boolean unlocked = VaultManager.isUnlocked(this);
        // Caller details are looked up only when the vault is unlocked; otherwise null is passed
        // on.
        AppCaller appCaller = unlocked ? AppUtils.getCallingAppInfo(this, packageName, webDomain) : null;
        List passkeyMatches = EmptyList.EMPTY;
        List entries;
        // Entries are loaded and matched by domain, package, caller and scheme only when the vault
        // is unlocked and the screen has credential fields; otherwise the list starts empty.
        if (unlocked && parsedFill.hasCredentials()) {
            entries = app.autofill2.UrlMatcher.filterEntriesForRequest(VaultManager.loadEntries(this), webDomain, packageName,
                    appCaller, webScheme);
        } else {
            entries = passkeyMatches;
        }
        // At most five entries are shown directly, but the full list is still passed to the fill
        // builder.
        List topEntries = ListUtils.take(5, entries);
        // Stored items are matched against the parsed item values only when at least one offered
        // item survived the kind filter.
        if (unlocked && !originsFiltered.isEmpty()) {
            List passkeys = VaultManager.loadPasskeys(this);
            passkeyMatches = AutofillFieldMapper.matchingItems(parsedFill.getItemValues(), passkeys);
        }
        boolean noPasskeys = passkeyMatches.isEmpty();
        boolean hasCredentials = parsedFill.hasCredentials();
        // A locked vault picks UNLOCK. Unlocked with no shown entries and no matched items picks
        // SEARCH if credential fields exist, else NONE; anything else picks SUGGEST. For example,
        // an unlocked vault, a screen with a password field and no saved login gives SEARCH.
        int ordinal = (!unlocked ? RequestType.UNLOCK
                : topEntries.isEmpty() && noPasskeys ? hasCredentials ? RequestType.SEARCH : RequestType.NONE
                : RequestType.SUGGEST).ordinal();
        // The cases are matched by ordinal, so they depend on RequestType's declaration order;
        // reordering its constants changes which response gets built.
        switch (ordinal) {
            case 0: {
                // Builds an authentication response that covers all field ids, with a row reading
                // Unlock PriviTra and an accessibility label built from the parsed fields.
                TaggedHolder inlineSuggestion = buildInlineSuggestion(request);
                AutofillId[] allIds = parsedFill.getAllIds();
                RemoteViews views = new RemoteViews(getPackageName(), R.layout.autofill_unlock_row);
                views.setTextViewText(android.R.id.text1, "Unlock PriviTra");
                return AutofillUtils.buildAuthResponse(this, parsedFill, allIds, views, inlineSuggestion,
                        StringFormat.join("Unlock PriviTra. ", AutofillUtils.fillIntoLabel(parsedFill)));
            }
            case 1: {
                // Passes both the five shown entries and the full list, together with the matched
                // items and the caller details.
                return AutofillUtils.buildFillResponse(this, parsedFill, topEntries, buildInlineSuggestion(request),
                        passkeyMatches, entries, appCaller);
            }
            case 2: {
                TaggedHolder inlineSuggestion = buildInlineSuggestion(request);
                // Names the web domain in the message, or the package when there is no domain, and
                // covers only the fill ids, unlike the unlock branch.
                String label = webDomain != null ? webDomain : packageName;
                AutofillId[] fillIds = parsedFill.getFillIds();
                String ownPackage = getPackageName();
                return AutofillUtils.buildAuthResponse(this, parsedFill, fillIds,
                        AutofillUtils.createDatasetRow(ownPackage, "Search PriviTra", "No saved login for ".concat(label)),
                        inlineSuggestion, StringFormat.join("Search PriviTra. ", "No saved login for ".concat(label)));
            }
            case 3: {
                return AutofillUtils.buildSaveOnlyResponse(parsedFill);
            }
            // Any ordinal without a case throws rather than returning no response.
            default: {
                throw new IllegalStateError(0);
            }
        }
    }

    /**
     * Merges values from every structure in the save request, with later structures filling gaps
     * left by earlier ones, and returns Failed, AskAction or SaveSuccess.
     */
    public final SaveResult buildSaveResult(SaveRequest request) throws IOException {
        List<FillContext> fillContexts = request.getFillContexts();
        ArrayList<AssistStructure> structures = new ArrayList<>(IterableUtils.sizeOrDefault(fillContexts));
        for (FillContext context : fillContexts) {
            structures.add(context.getStructure());
        }
        // A request without structures has nothing to save.
        if (structures.isEmpty()) {
            return new Failed();
        }
        // These values accumulate across structures: package, domain and scheme come from the
        // first structure that supplies them, the username from the first non-blank one, and the
        // password and card from the last structure that has them.
        String packageName = "";
        String username = "";
        String password = "";
        String currentPassword = "";
        String webDomain = null;
        String webScheme = null;
        ParsedCard card = null;
        for (AssistStructure structure : structures) {
            ComponentName activityComponent = structure.getActivityComponent();
            String pkg = activityComponent != null ? activityComponent.getPackageName() : null;
            if (pkg == null) {
                pkg = "";
            }
            ArrayList<String> usernameValues = new ArrayList<>();
            ArrayList<Pair> passwordValues = new ArrayList<>();
            ArrayList<Pair> paymentValues = new ArrayList<>();
            // The parse result carries the field list in primary, the scheme in secondary and the
            // domain in tertiary.
            DaySyncHelper parsedStructure = AutofillUtils.INSTANCE.parseStructure(structure, ParseOptions.DEFAULT);
            String structDomain = (String) parsedStructure.tertiary;
            ArrayList fields = (ArrayList) parsedStructure.primary;
            for (Object fieldObject : fields) {
                // Each field is a triple of view node, field kind and slot, and the slot may be
                // null.
                Triple field = (Triple) fieldObject;
                AssistStructure.ViewNode viewNode = (AssistStructure.ViewNode) field.getFirst();
                FieldKind fieldKind = (FieldKind) field.getSecond();
                ItemSlot slot = (ItemSlot) field.getThird();
                if (slot != null) {
                    AutofillField role = slot.role;
                    // Card fields other than the security code are recorded with their role, so
                    // the code is never collected here.
                    if (role.kind == ItemKind.Card && role != AutofillField.CARD_CODE) {
                        String value;
                        if (slot.options != null) {
                            // List fields store the selected index; use the option text instead
                            AutofillValue autofillValue = viewNode.getAutofillValue();
                            if (autofillValue != null && autofillValue.isList()) {
                                CharSequence[] autofillOptions = viewNode.getAutofillOptions();
                                if (autofillOptions != null) {
                                    int index = autofillValue.getListValue();
                                    // An index outside the options array gives an empty value
                                    // instead of an exception; for example, index 3 with three
                                    // options gives an empty value.
                                    CharSequence selected = index >= 0 && index < autofillOptions.length
                                            ? autofillOptions[index] : null;
                                    value = selected != null ? selected.toString() : null;
                                } else {
                                    value = null;
                                }
                                if (value == null) {
                                    value = "";
                                }
                            } else {
                                value = "";
                            }
                        } else {
                            value = AutofillUtils.textValueOf(viewNode);
                        }
                        paymentValues.add(new Pair(role, value));
                    }
                }
                // Separately from the card handling, any non-blank text is sorted by field-kind
                // ordinal: 0 goes to usernames, 1 goes to passwords together with the new-password
                // flag, and other kinds are ignored.
                String text = AutofillUtils.textValueOf(viewNode);
                if (!StringUtils.isBlank(text)) {
                    int kindOrdinal = fieldKind.ordinal();
                    if (kindOrdinal != 0) {
                        if (kindOrdinal == 1) {
                            Boolean isNew = AutofillUtils.isNewPasswordField(AutofillUtils.factsOf(viewNode, 0));
                            passwordValues.add(new Pair(text, isNew));
                        }
                    } else {
                        usernameValues.add(text);
                    }
                }
            }
            // A password flagged as new takes priority, and the first unflagged password becomes
            // the current password.
            Pair flaggedNew = null;
            for (Pair entry : passwordValues) {
                if ((Boolean) entry.getSecond()) {
                    flaggedNew = entry;
                    break;
                }
            }
            String newPassword = flaggedNew != null ? (String) flaggedNew.getFirst() : null;
            Pair chosen;
            if (newPassword != null) {
                Pair unflagged = null;
                for (Pair entry : passwordValues) {
                    if (!(Boolean) entry.getSecond()) {
                        unflagged = entry;
                        break;
                    }
                }
                String oldPassword = unflagged != null ? (String) unflagged.getFirst() : null;
                if (oldPassword == null) {
                    oldPassword = "";
                }
                // A current password equal to the new one is cleared to empty. For example, [(old,
                // false), (new, true)] gives (new, old), while [(pw, false), (pw, true)] gives
                // (pw, empty).
                if (oldPassword.equals(newPassword)) {
                    oldPassword = null;
                }
                if (oldPassword == null) {
                    oldPassword = "";
                }
                chosen = new Pair(newPassword, oldPassword);
            } else {
                ArrayList<String> values = new ArrayList<>(IterableUtils.sizeOrDefault(passwordValues));
                for (Pair entry : passwordValues) {
                    values.add((String) entry.getFirst());
                }
                // Current, new, confirm: the last two match and differ from the first
                if (values.size() >= 3 && Objects.equals(values.get(values.size() - 1), values.get(values.size() - 2))
                        && !Objects.equals(ListUtils.first(values), ListUtils.last(values))) {
                    Object lastValue = ListUtils.last(values);
                    Object firstValue = ListUtils.first(values);
                    // For example, [a, b, b] gives new b and current a, while [a, b] or [a, a, a]
                    // falls through to the first value with an empty current password.
                    chosen = new Pair(lastValue, firstValue);
                } else {
                    String firstValue = (String) ListUtils.firstOrNull(values);
                    if (firstValue == null) {
                        firstValue = "";
                    }
                    chosen = new Pair(firstValue, "");
                }
            }
            String chosenPassword = (String) chosen.getFirst();
            String chosenCurrent = (String) chosen.getSecond();
            String firstUsername = (String) ListUtils.firstOrNull(usernameValues);
            if (firstUsername == null) {
                firstUsername = "";
            }
            String cardNumber = CredentialHelpers.normalizeDigits(
                    CredentialHelpers.findFieldValue(paymentValues, AutofillField.CARD_NUMBER));
            // Only numbers of 12 to 19 characters after normalizing are checked; any other length
            // gives no card for this structure.
            int length = cardNumber.length();
            ParsedCard parsedCard;
            if (12 <= length && length < 20) {
                // Luhn checksum
                String reversed = new StringBuilder((CharSequence) cardNumber).reverse().toString();
                int sum = 0;
                // Starting from the rightmost digit, every second digit is doubled and reduced by
                // 9 when above 9, so a 7 becomes 14 and then 5. The card is accepted only when the
                // total is a multiple of ten.
                for (int i = 0; i < reversed.length(); i++) {
                    int digit = reversed.charAt(i) - 48;
                    if (i % 2 == 1) {
                        digit *= 2;
                        if (digit > 9) {
                            digit -= 9;
                        }
                    }
                    sum += digit;
                }
                if (sum % 10 == 0) {
                    String expMonth = CredentialHelpers.parseMonthNumber(
                            CredentialHelpers.findFieldValue(paymentValues, AutofillField.CARD_EXP_MONTH));
                    String yearText = CredentialHelpers.findFieldValue(paymentValues, AutofillField.CARD_EXP_YEAR);
                    String expYear = AutofillFieldMapper.parseExpYear(StringUtils.trim(yearText).toString(), 4);
                    // When the separate month and year fields don't both parse, a combined expiry
                    // field is tried, first with monthYearPattern and then with yearPattern,
                    // taking group 1 as the month and group 2 as the year. This fallback replaces
                    // the values only when both parse.
                    if (expMonth == null || expYear == null) {
                        String dateText = StringUtils.trim(
                                CredentialHelpers.findFieldValue(paymentValues, AutofillField.CARD_EXP_DATE)).toString();
                        MatchResult match = ParsedCard.monthYearPattern.find(dateText, 0);
                        Pair parsedDate;
                        if (match != null || (match = ParsedCard.yearPattern.find(dateText, 0)) != null) {
                            String month = CredentialHelpers.parseMonthNumber(
                                    (String) ((List) match.getGroupValues()).get(1));
                            if (month != null) {
                                String yearGroup = (String) ((List) match.getGroupValues()).get(2);
                                String year = AutofillFieldMapper.parseExpYear(StringUtils.trim(yearGroup).toString(), 4);
                                if (year != null) {
                                    parsedDate = new Pair(month, year);
                                } else {
                                    parsedDate = null;
                                }
                            } else {
                                parsedDate = null;
                            }
                        } else {
                            parsedDate = null;
                        }
                        if (parsedDate != null) {
                            expMonth = (String) parsedDate.getFirst();
                            expYear = (String) parsedDate.getSecond();
                        }
                    }
                    // A partial expiry is dropped entirely, so month and year are either both set
                    // or both empty.
                    boolean hasExpiry = expMonth != null && expYear != null;
                    if (!hasExpiry) {
                        expMonth = "";
                        expYear = "";
                    }
                    String holderName = StringUtils.trim(
                            CredentialHelpers.findFieldValue(paymentValues, AutofillField.CARD_NAME)).toString();
                    // Runs of whitespace in the holder name collapse to a single space.
                    String normalizedName = ParsedCard.whitespacePattern.replace(holderName, " ");
                    parsedCard = new ParsedCard(cardNumber, expMonth, expYear, normalizedName);
                } else {
                    parsedCard = null;
                }
            } else {
                parsedCard = null;
            }
            String structScheme = (String) parsedStructure.secondary;
            // Package, domain and scheme are written only while still unset, so the first
            // structure that supplies them wins; the scheme always comes from the same structure
            // as the domain.
            if (packageName.length() == 0) {
                packageName = pkg;
            }
            if (webDomain == null) {
                webScheme = structScheme;
                webDomain = structDomain;
            }
            if (StringUtils.isBlank(username) && !StringUtils.isBlank(firstUsername)) {
                username = firstUsername;
            }
            // A later structure with a non-blank password replaces the password and the current
            // password together, so the two stay a matching pair.
            if (!StringUtils.isBlank(chosenPassword)) {
                password = chosenPassword;
                currentPassword = chosenCurrent;
            }
            if (parsedCard != null) {
                card = parsedCard;
            }
        }
        // The domain is kept only when a package is known and Openable.canOpen accepts it, and the
        // scheme is dropped along with it.
        if (webDomain == null || packageName.length() <= 0 || !Openable.canOpen(this, packageName)) {
            webDomain = null;
        }
        String saveScheme = webDomain != null ? webScheme : null;
        ParsedSave parsed = new ParsedSave(packageName, webDomain, username, password, card, currentPassword, saveScheme);
        if (packageName.equals(getPackageName())) {
            return new Failed();
        }
        // Nothing is saved when hasCardData is false and no card was parsed.
        if (!parsed.hasCardData() && card == null) {
            return new Failed();
        }
        // While the vault is locked, the parsed save is parked under a random id in the shared
        // SaveRunner.cardCache map with its elapsedRealtime timestamp. Pruning and insertion both
        // happen under the map's lock.
        if (!VaultManager.isUnlocked(this)) {
            long now = SystemClock.elapsedRealtime();
            HashMap pendingSaves = SaveRunner.cardCache;
            String saveId;
            synchronized (pendingSaves) {
                // Drop pending saves older than five minutes
                Iterator iterator = pendingSaves.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // 300000 ms is five minutes, the same as the notification timeout below.
                    // Expiry is checked only here, when another save arrives while locked, so a
                    // stale entry stays in the map until then.
                    if (now - ((Number) ((Pair) entry.getValue()).getSecond()).longValue() > 300000L) {
                        iterator.remove();
                    }
                }
                saveId = UUID.randomUUID().toString();
                Long storedAt = now;
                pendingSaves.put(saveId, new Pair(parsed, storedAt));
            }
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // The channel is created only when it is missing, and its sound is turned off.
                if (notificationManager.getNotificationChannel("autofill_save") == null) {
                    NotificationChannel channel = new NotificationChannel("autofill_save", "Saving logins", 3);
                    channel.setDescription("Asks before saving a login you entered in another app.");
                    channel.setSound(null, null);
                    notificationManager.createNotificationChannel(channel);
                }
                String source = webDomain != null ? webDomain : packageName;
                String title;
                String text;
                // Card text shows the brand, or Card when the brand is empty, plus the last four
                // digits; login text shows the username, or A login when it is blank.
                if (parsed.getSaveType().equals("card") && card != null) {
                    String brand = CredentialHelpers.cardBrand(card.cardNumber);
                    text = (brand.length() == 0 ? "Card" : brand) + " ending " + StringUtils.takeLast(card.cardNumber, 4)
                            + ", from " + source + ". Tap to confirm it's you.";
                    title = "Save this card to PriviTra?";
                } else {
                    text = (StringUtils.isBlank(username) ? "A login" : username) + " for " + source
                            + ". Tap to confirm it's you.";
                    title = "Save this login to PriviTra?";
                }
                // The public version, shown where notification details are hidden, carries only a
                // generic title with no username or card digits.
                Notification.Builder builder = new Notification.Builder(this, "autofill_save")
                        .setSmallIcon(R.drawable.ic_stat_privitra).setContentTitle(title).setContentText(text)
                        .setVisibility(0)
                        .setPublicVersion(new Notification.Builder(this, "autofill_save")
                                .setSmallIcon(R.drawable.ic_stat_privitra)
                                .setContentTitle("Save " + (parsed.getSaveType().equals("card") ? "a card" : "a login")
                                        + " to PriviTra?")
                                .build());
                Notification notification = builder.setContentIntent(AppUtils.createSavePendingIntent(this, saveId))
                        .setAutoCancel(true).setTimeoutAfter(300000L).build();
                // Using the save id's hash as the notification id gives each pending save its own
                // notification, so a new save doesn't replace an earlier one.
                notificationManager.notify(saveId.hashCode(), notification);
            }
            // Below API 28 no intent sender is returned, so the result is a failure telling the
            // user to tap the notification.
            if (Build.VERSION.SDK_INT < 28) {
                return new Failed("Tap PriviTra's notification to save it");
            }
            // A second pending intent for the same save id supplies the intent sender that the
            // system can launch directly.
            IntentSender intentSender = AppUtils.createSavePendingIntent(this, saveId).getIntentSender();
            return new AskAction(intentSender);
        }
        // When the vault is unlocked the save runs at once, and a non-null result from
        // buildSaveActions counts as success.
        if (SaveRunner.buildSaveActions(this, parsed, AppUtils.getCallingAppInfo(this, packageName, webDomain)) != null) {
            return SaveSuccess.INSTANCE;
        }
        return new Failed();
    }

    @Override
    public final void onFillRequest(FillRequest request, CancellationSignal cancellationSignal, FillCallback callback) {
        // The work runs on a thread named privitra-fill, and the cancellation signal and callback
        // are handed over along with the request.
        SingletonLists.runInThread("privitra-fill", new ItemTask(cancellationSignal, callback, this, request, 7));
    }

    @Override
    public final void onSaveRequest(SaveRequest request, SaveCallback callback) {
        // The work runs on a thread named privitra-save, with the request and callback handed
        // over.
        SingletonLists.runInThread("privitra-save", new CredentialTask(this, request, callback, 9));
    }
}
