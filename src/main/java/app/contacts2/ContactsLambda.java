/*
 * Each instance runs one fixed branch of invoke, chosen by caseId when it is built. Branch 0 turns
 * a CopyPerson into vCard 3.0 text: it strips sync columns, rebuilds a ContactRecord, drops
 * duplicate entries and writes the card into one StringBuilder; ContactsHelper.joinNames runs it
 * once per person. Branch 22 loads device contacts, filters them with ContactsHelper.splitDeleted,
 * joins them through branch 0 and uploads the text, while branch 23 settles which ContactsStatus2,
 * Ready or NeedsGrant value applies. The other branches are short sort keys, formatters and
 * accessibility setters, and any Throwable raised in a branch leaves unchanged through
 * rethrowUnchecked.
 */
package app.contacts2;

import android.content.ContentResolver;
import android.content.Context;

import app.contacts.ContactsClient;
import app.credential.CredentialProvider;
import content.ContentBlock;
import credential.util.CredentialHelpers;
import app.ui2.VaultScreens;
import app.ui.DispatchLambda2;
import app.autofill.VaultActionFunction;
import app.autofill.FunctionRefAdapter;
import app.alerts.StringFormat;
import app.sync.AccountSession;
import app.sync.SyncClient;
import app.sync.SyncHttpResponse;
import app.sync.SyncSupport;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.PasswordOptions;
import app.vault.TypedItem;
import app.vault.util.VaultUtils;
import collections.ArrayUtils;
import collections.EmptyList;
import collections.IterableUtils;
import collections.ListUtils;
import collections.MapUtils;
import kotlin.Pair;
import core.Unit;
import functions.Action1;
import lists.SingletonLists;
import runtime.CacheCounter;
import runtime.Intrinsics;
import semantics.SemanticsKt;
import semantics.SemanticsScope;
import app.text.Charsets;
import app.text.StringUtils;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Lambdas of the contacts and vault screens, picked by caseId.
public final class ContactsLambda implements u6.Function1 {
    /**
     * Set once in the constructor. Each of the values 0 to 28 picks its own branch, and any other
     * value, negative ones included, falls to the default branch that passes on the inverted
     * symbols flag.
     */
    public final int caseId;

    public ContactsLambda(final int id) {
        this.caseId = id;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The try spans every branch, so checked exceptions can leave a method that declares none.
        // Examples are InterruptedException from Thread.sleep in case 6, and the
        // UnsupportedEncodingException that URLEncoder.encode with a charset name declares in case
        // 5.
        try {
            switch (caseId) {
                case 0: {
                    final CopyPerson it = (CopyPerson) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    final ArrayList rows = it.rows;
                    final ArrayList cards = new ArrayList(IterableUtils.sizeOrDefault(rows));
                    for (final Object rowObject : rows) {
                        final DataRow row = (DataRow) rowObject;
                        final Map values = row.values;
                        // LinkedHashMap keeps the surviving columns in their original order; a key
                        // found in ContactsHelper.SYNC_TAGS, such as data_sync2, is left out.
                        final LinkedHashMap kept = new LinkedHashMap();
                        for (Object element : values.entrySet()) {
                            if (!ContactsHelper.SYNC_TAGS.contains((String) ((Map.Entry) element).getKey())) {
                                kept.put(((Map.Entry) element).getKey(), ((Map.Entry) element).getValue());
                            }
                        }
                        cards.add(DataRow.withValues(row, kept));
                    }
                    // fromRows builds the record from the cleaned rows and the favorite flag; the
                    // case 1 lambda handed to it takes a Long and returns null.
                    final ContactRecord record3 = ContactCardFactory.fromRows(cards, it.favorite, new ContactsLambda(1));
                    final String displayName = it.displayName;
                    // phones: dedupe by digits, or by the raw value when it has none
                    final Iterable iterable = record3.phones;
                    final HashSet hashSet = new HashSet();
                    final ArrayList arrayList = new ArrayList();
                    for (final Object obj2 : iterable) {
                        final ContactItem phone = (ContactItem) obj2;
                        final String value = phone.value;
                        final StringBuilder digits = new StringBuilder();
                        for (int index = 0, length = value.length(); index < length; ++index) {
                            final char ch = value.charAt(index);
                            if (Character.isDigit(ch)) {
                                digits.append(ch);
                            }
                        }
                        // For example, "+1 (555) 010-9999" and "1-555-010-9999" both give the key
                        // "15550109999", so only the first is kept. A value with no digit, such as
                        // "ext", is its own key.
                        final String string = digits.toString();
                        String key = string;
                        if (string.length() == 0) {
                            key = phone.value;
                        }
                        // HashSet.add returns false for a key already seen, so each list keeps the
                        // first entry per key in its original order.
                        if (hashSet.add(key)) {
                            arrayList.add(obj2);
                        }
                    }
                    final Iterable iterable2 = record3.emails;
                    final HashSet hashSet2 = new HashSet();
                    final ArrayList arrayList2 = new ArrayList();
                    for (final Object obj3 : iterable2) {
                        final ContactItem email = (ContactItem) obj3;
                        final String key2 = email.value.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(key2, "toLowerCase(...)");
                        if (hashSet2.add(key2)) {
                            arrayList2.add(obj3);
                        }
                    }
                    final Iterable iterable3 = record3.urls;
                    final HashSet hashSet3 = new HashSet();
                    final ArrayList arrayList3 = new ArrayList();
                    for (final Object obj4 : iterable3) {
                        final ContactItem url = (ContactItem) obj4;
                        // URLs are compared exactly, so values that differ only in letter case or
                        // a trailing slash are both kept.
                        final Object key3 = url.value;
                        if (hashSet3.add(key3)) {
                            arrayList3.add(obj4);
                        }
                    }
                    // addresses: skip any that matches an address already kept
                    final Iterator addressIterator = record3.addresses.iterator();
                    // Starts from the shared empty list. Every candidate is checked with
                    // hasSameFields against each address kept so far, so the first of a group of
                    // matches wins and the work grows with the square of the count.
                    List addresses = EmptyList.INSTANCE;
                    outer:
                    while (addressIterator.hasNext()) {
                        final ContactAddress ca = (ContactAddress) addressIterator.next();
                        for (final Object existing : addresses) {
                            if (((ContactAddress) existing).hasSameFields(ca)) {
                                continue outer;
                            }
                        }
                        addresses = ListUtils.plusElement(addresses, ca);
                    }
                    // record4 is built from record3 through ContactRecord.copy$default with the
                    // person's displayName and the four deduplicated lists. The other arguments,
                    // nulls and the final number, go in as they stand, and every later read uses
                    // record4.
                    final ContactRecord record4 = ContactRecord.copy$default(record3, displayName, null, null, null, null, null, null, null, null, null, null, null, arrayList, arrayList2, arrayList3, addresses, null, null, 8265725);
                    // tags: dedupe by lowercase
                    final Iterable iterable5 = it.tags;
                    final HashSet hashSet4 = new HashSet();
                    final ArrayList arrayList4 = new ArrayList();
                    for (final Object obj6 : iterable5) {
                        final String tag = (String) obj6;
                        final String lowerCase = tag.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // The first spelling wins: tags "Work", "work" and "Home" leave "Work" and
                        // "Home".
                        if (hashSet4.add(lowerCase)) {
                            arrayList4.add(obj6);
                        }
                    }
                    final List tags = arrayList4;
                    final byte[] photo = it.photo;
                    final String notes = record4.notes;
                    final String events = record4.anniversary;
                    final String birthday = record4.birthday;
                    final String job = record4.jobTitle;
                    final String company = record4.organization;
                    final String nick = record4.nickname;
                    // sb collects the whole card, and name.invoke is handed each line in order;
                    // counter is one mutable number shared by every writeProperty call below and
                    // by the anniversary lines.
                    final StringBuilder sb = new StringBuilder();
                    final v6.r_2 counter = new v6.r_2();
                    final DispatchLambda2 name = new DispatchLambda2(22, sb);
                    name.invoke("BEGIN:VCARD");
                    name.invoke("VERSION:3.0");
                    name.invoke("PRODID:-//Brightnote//Android//EN");
                    // UID appears only when non-empty, while FN is written even when fullName is
                    // empty, so every card has an FN line.
                    if (record4.uid.length() > 0) {
                        name.invoke("UID:" + VCardFormat.escape(record4.uid));
                    }
                    name.invoke("FN:" + VCardFormat.escape(record4.fullName));
                    // The five name parts go through the case 2 lambda and are joined by
                    // semicolons; for example, family "Doe", given "Jane" and three empty parts
                    // give "N:Doe;Jane;;;".
                    name.invoke("N:" + ListUtils.joinToString(ArrayUtils.listOf(new String[]{record4.familyName, record4.givenName, record4.middleName, record4.prefix, record4.suffix}), ";", null, null, new ContactsLambda(2), 30));
                    if (nick.length() > 0) {
                        name.invoke("NICKNAME:" + VCardFormat.escape(nick));
                    }
                    if (company.length() > 0) {
                        name.invoke("ORG:" + VCardFormat.escape(company));
                    }
                    if (job.length() > 0) {
                        name.invoke("TITLE:" + VCardFormat.escape(job));
                    }
                    // Phones are written in the kept order, each with its escaped value, type and
                    // label. Only EMAIL adds the fixed ";TYPE=INTERNET" parameter; TEL, ADR and
                    // URL pass an empty string.
                    final Iterator phoneIterator = record4.phones.iterator();
                    while (phoneIterator.hasNext()) {
                        final ContactItem cf = (ContactItem) phoneIterator.next();
                        VCardFormat.writeProperty(counter, name, "TEL", "", VCardFormat.escape(cf.value), cf.type, cf.label);
                    }
                    for (final ContactItem email : (List<ContactItem>) record4.emails) {
                        VCardFormat.writeProperty(counter, name, "EMAIL", ";TYPE=INTERNET", VCardFormat.escape(email.value), email.type, email.label);
                    }
                    final Iterator addressLines = record4.addresses.iterator();
                    while (addressLines.hasNext()) {
                        final ContactAddress address = (ContactAddress) addressLines.next();
                        // The first two ADR fields stay empty. For example, street "1 Main St",
                        // city "Springfield", an empty region, postal code "12345" and country
                        // "US" give ";;1 Main St;Springfield;;12345;US".
                        VCardFormat.writeProperty(counter, name, "ADR", "", ListUtils.joinToString(ArrayUtils.listOf(new String[]{"", "", VCardFormat.escape(address.street), VCardFormat.escape(address.city), VCardFormat.escape(address.region), VCardFormat.escape(address.postalCode), VCardFormat.escape(address.country)}), ";", null, null, null, 62), address.type, address.label);
                    }
                    for (final ContactItem url : (List<ContactItem>) record4.urls) {
                        VCardFormat.writeProperty(counter, name, "URL", "", VCardFormat.escape(url.value), url.type, url.label);
                    }
                    if (birthday.length() > 0) {
                        name.invoke("BDAY:" + birthday);
                    }
                    if (events.length() > 0) {
                        // counter.d is raised once and read twice, so the date line and its label
                        // line carry the same itemN group prefix.
                        ++counter.d;
                        name.invoke("item" + counter.d + ".X-ABDATE:" + events);
                        name.invoke("item" + counter.d + ".X-ABLabel:_$!<Anniversary>!$_");
                    }
                    if (notes.length() > 0) {
                        name.invoke("NOTE:" + VCardFormat.escape(notes));
                    }
                    // categories: non-blank tags, plus "starred" for starred contacts
                    final ArrayList list2 = new ArrayList();
                    // Blank tags are dropped before escaping, so a tag made only of spaces never
                    // yields an empty category.
                    for (final Object next : tags) {
                        if (!StringUtils.isBlank((String) next)) {
                            list2.add(next);
                        }
                    }
                    final ArrayList list3 = new ArrayList(IterableUtils.sizeOrDefault(list2));
                    final Iterator tagIterator = list2.iterator();
                    while (tagIterator.hasNext()) {
                        final String tag = (String) tagIterator.next();
                        list3.add(VCardFormat.escape(tag));
                    }
                    // Plain tags "Work" and "Home" on a starred contact give
                    // "CATEGORIES:Work,Home,starred"; with no tags and no star the line is left
                    // out.
                    final List tagLines = ListUtils.plusAll(list3, record4.starred ? SingletonLists.listOf("starred") : EmptyList.INSTANCE);
                    if (!tagLines.isEmpty()) {
                        name.invoke("CATEGORIES:" + ListUtils.joinToString(tagLines, ",", null, null, null, 62));
                    }
                    // The photo goes on one line as standard Base64 with padding and no line
                    // breaks, and only when the array is non-null and non-empty.
                    if (photo != null && photo.length != 0) {
                        name.invoke("PHOTO;ENCODING=b;TYPE=JPEG:" + Base64.getEncoder().encodeToString(photo));
                    }
                    name.invoke("END:VCARD");
                    final String s2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(s2, "toString(...)");
                    return s2;
                }
                // getClass only makes a null argument fail, and the cast rejects anything but a
                // Long; the value itself is not used and null is returned.
                case 1: {
                    ((Long) obj).getClass();
                    return null;
                }
                case 2: {
                    final String seg = (String) obj;
                    Intrinsics.checkNotNullParameter(seg, "it");
                    return VCardFormat.escape(seg);
                }
                case 3: {
                    final Object[] args = new Object[1];
                    final Byte b = (Byte) obj;
                    args[0] = b;
                    // %02x on a Byte prints its unsigned value as two lowercase digits, because
                    // Formatter adds 256 to a negative Byte: 10 gives "0a" and -1 gives "ff". Case
                    // 9 does the same.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 4: {
                    final Object[] args = new Object[1];
                    final Byte b = (Byte) obj;
                    args[0] = b;
                    // Uppercase form of case 3; for example, -86 gives "AA". Case 8 is identical.
                    return String.format("%02X", Arrays.copyOf(args, 1));
                }
                case 5: {
                    final Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    final String key = (String) pair.getFirst();
                    final String value = (String) pair.getSecond();
                    final Charset charset = Charsets.UTF_8;
                    // Key and value are form-encoded as UTF-8 before the join, so neither can
                    // break the key=value pair; for example, "a b" becomes "a+b" and "x&y" becomes
                    // "x%26y".
                    return StringFormat.join(URLEncoder.encode(key, charset.name()), "=", URLEncoder.encode(value, charset.name()));
                }
                case 6: {
                    // Blocks the calling thread for the given number of milliseconds; an interrupt
                    // surfaces as InterruptedException through rethrowUnchecked.
                    Thread.sleep(((Long) obj).longValue());
                    return Unit.INSTANCE;
                }
                case 7: {
                    final ContentBlock it = (ContentBlock) obj;
                    Intrinsics.checkNotNullParameter(it, "$this$writeContentBlocks");
                    // Empty data skips sha256 and yields a new 32-byte array of zeros; any other
                    // input returns VaultUtils.sha256 of its bytes.
                    if (it.data.length == 0) {
                        return new byte[32];
                    }
                    return VaultUtils.sha256(it.data);
                }
                case 8: {
                    final Object[] args = new Object[1];
                    final Byte b = (Byte) obj;
                    args[0] = b;
                    return String.format("%02X", Arrays.copyOf(args, 1));
                }
                case 9: {
                    final Object[] args = new Object[1];
                    final Byte b = (Byte) obj;
                    args[0] = b;
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 10: {
                    final PasskeyEntry p = (PasskeyEntry) obj;
                    Intrinsics.checkNotNullParameter(p, "it");
                    // A blank title falls back to rpId, so a title of "  " with rpId "Site" gives
                    // the key "site".
                    String x = p.title;
                    if (StringUtils.isBlank(x)) {
                        x = p.rpId;
                    }
                    final String lower = x.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    return lower;
                }
                case 11: {
                    final PasskeyEntry p = (PasskeyEntry) obj;
                    Intrinsics.checkNotNullParameter(p, "it");
                    final String lower = p.userName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    return lower;
                }
                case 12: {
                    ((Boolean) obj).getClass();
                    // The Boolean is only checked for null and type; the message is the same for
                    // either value.
                    return "Recovery code removed. The old one no longer works.";
                }
                case 13: {
                    final TypedItem it = (TypedItem) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Returns the boxed ordinal of the item's kind, so items order by the
                    // declaration order of that enum.
                    return it.kind.ordinal();
                }
                case 14: {
                    final TypedItem it = (TypedItem) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    final String lower = it.displayTitle().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    return lower;
                }
                case 15: {
                    return VaultScreens.mimeTypeOf((String) obj);
                }
                case 16: {
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Wraps the text in double quotes as it is: abc becomes "abc", and an empty
                    // string becomes two quotes.
                    return "\"" + it + "\"";
                }
                case 17: {
                    final SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    // Sets "Restore" as the accessibility content description; case 18 sets "Empty
                    // bin" the same way.
                    SemanticsKt.contentDescription(scope, "Restore");
                    return Unit.INSTANCE;
                }
                case 18: {
                    final SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    SemanticsKt.contentDescription(scope, "Empty bin");
                    return Unit.INSTANCE;
                }
                case 19: {
                    final LoginEntry e = (LoginEntry) obj;
                    Intrinsics.checkNotNullParameter(e, "it");
                    return e.id;
                }
                case 20: {
                    final TypedItem t = (TypedItem) obj;
                    Intrinsics.checkNotNullParameter(t, "it");
                    // The "item-" and "passkey-" prefixes of cases 20 and 21 keep the two kinds of
                    // key apart even when an item and a passkey share an id.
                    return StringFormat.prefix("item-", t.id);
                }
                case 21: {
                    final PasskeyEntry p = (PasskeyEntry) obj;
                    Intrinsics.checkNotNullParameter(p, "it");
                    return StringFormat.prefix("passkey-", p.id);
                }
                case 22: {
                    final Context ctx = (Context) obj;
                    Intrinsics.checkNotNullParameter(ctx, "it");
                    // Reads the device contacts, leaves out flagged ones and uploads the rest as one vCard batch.
                    final SyncClient http = SyncClient.INSTANCE;
                    ImportOutcome result;
                    try {
                        // Every step below runs inside the try, so an exception while reading,
                        // joining, opening the session or uploading becomes an ErrorOutcome
                        // instead of escaping.
                        final ContentResolver contentResolver = ctx.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        List contacts = ContactLoader.loadContacts(new ContactLoader(contentResolver));
                        if (contacts.isEmpty()) {
                            result = NothingOutcome.INSTANCE;
                        } else {
                            Pair split = ContactsHelper.splitDeleted(contacts);
                            List all = (List) split.getFirst();
                            final int skipped = ((Number) split.getSecond()).intValue();
                            // If every contact was filtered out, only the skipped count is
                            // reported and nothing is sent.
                            if (all.isEmpty()) {
                                result = new CountOutcome(skipped);
                            } else {
                                final String vcf = ContactsHelper.joinNames(all);
                                // Text over 40,000,000 characters is refused before any session
                                // opens. IntPair gets the contact count and the length in whole
                                // millions; for example, 45,300,000 characters give 45.
                                if (vcf.length() > 40_000_000) {
                                    result = new IntPair(all.size(), vcf.length() / 1000000);
                                } else {
                                    // total counts every loaded contact, skipped ones included,
                                    // while skipped is reported separately in the plan.
                                    final int total = contacts.size();
                                    final AccountSession session = SyncClient.openSession(ctx, new CredentialProvider(13));
                                    session.prepare();
                                    // The account's origin (as AuthFlowLambda's sign-in): the literal brightnote.example never passes the origin check.
                                    final String origin = SyncSupport.validateOrigin(session.getBaseUrl());
                                    // ContactsClient receives two bound method references on the
                                    // same session instead of a token string: bearerForApi takes
                                    // no argument, and bearerAfterRejection takes a String.
                                    final VaultActionFunction tokenRef = new VaultActionFunction(0, session, AccountSession.class, "bearerForApi",
                                            "bearerForApi$app_release()Ljava/lang/String;", 0, 0, 26);
                                    final FunctionRefAdapter retryRef = new FunctionRefAdapter(1, session, AccountSession.class, "bearerAfterRejection",
                                            "bearerAfterRejection$app_release(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 18);
                                    final ImportReport report = new ContactsClient(http, origin, tokenRef, retryRef).importVcf(vcf, true, null);
                                    final ImportPlan plan = new ImportPlan(vcf, total, report, skipped);
                                    result = new WrappedOutcome(plan);
                                }
                            }
                        }
                    } catch (SecurityException e2) {
                        result = new ErrorOutcome("Android did not allow Brightnote to read contacts.");
                    } catch (ApiException e) {
                        final int c = e.statusCode;
                        // ApiException codes map to messages: 413 for a copy that is too large,
                        // 403 for the permission to change contacts, and 402 for a feature not in
                        // the account. Any other code wraps the exception's own message.
                        final String toastMessage = c == 413 ? "That is more than Brightnote takes in one copy." : c == 403 ? "Brightnote needs your permission to change contacts. Sign in again from this page." : c == 402 ? "Contacts is not part of this Brightnote account." : StringFormat.surround("Brightnote could not take the copy (", e.getMessage(), ").");
                        result = new ErrorOutcome(toastMessage);
                    } catch (Exception e3) {
                        // The catch-all comes last so the two specific handlers take their
                        // exceptions first. It gives one fixed message for every other Exception,
                        // while an Error still passes to the outer handler.
                        result = new ErrorOutcome("Could not reach Brightnote.");
                    }
                    return result;
                }
                case 23: {
                    final Context ctx = (Context) obj;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    // Checks the local session first, then asks the API whether contacts are available.
                    final AccountSession session = SyncClient.openSession(ctx, new CredentialProvider(13));
                    final SyncClient helper = SyncClient.INSTANCE;
                    ParsedFailure status = ContactsStatus2.NO_CONTACTS_PLAN;
                    // A stored token and a session are both needed; otherwise the result is
                    // LOGGED_OUT and no request is made.
                    if (session.hasStoredToken() && session.hasSession()) {
                        // CONNECTED is set first, so it remains the answer when the reply to
                        // /api/me is not 2xx or parsing gives null.
                        status = ContactsStatus2.CONNECTED;
                        try {
                            session.prepare();
                            final String origin = SyncSupport.validateOrigin(session.getBaseUrl());
                            // Both requests send the same headers: a JSON Accept and the session's
                            // access token as a Bearer value.
                            final Map headers = MapUtils.mapOf(new Pair[]{new Pair("Accept", "application/json"), new Pair("Authorization", "Bearer " + session.accessToken())});
                            final SyncHttpResponse me = helper.request("GET", SyncSupport.validateOrigin(origin) + "/api/me", headers, null, null);
                            SignedInAccount parsed = null;
                            // Only a reply from 200 to 299 is parsed; a 401, for instance, leaves
                            // parsed null and the status CONNECTED.
                            if (me.code >= 200) {
                                if (me.code < 300) {
                                    parsed = CredentialHelpers.parseMembership(me.body);
                                }
                            }
                            if (parsed != null) {
                                // An account without the contacts feature gets NO_CONTACTS_PLAN
                                // without a second request.
                                if (!parsed.features.contains("contacts")) {
                                    status = ContactsStatus2.NO_CONTACTS_PLAN;
                                } else {
                                    final SyncHttpResponse probe = helper.request("GET", origin + "/api/contacts?limit=1", headers, null, null);
                                    // Probe results: 2xx gives Ready with the account and origin,
                                    // 402 gives NO_CONTACTS_PLAN and 403 gives NeedsGrant. Any
                                    // other code, such as 500, keeps CONNECTED.
                                    status = (200 <= probe.code && probe.code < 300) ? new Ready(parsed, origin) : (probe.code == 402 ? ContactsStatus2.NO_CONTACTS_PLAN : (probe.code == 403 ? new NeedsGrant(parsed) : ContactsStatus2.CONNECTED));
                                }
                            }
                        } catch (Exception ignored) {
                            // Errors leave the status as connected.
                        }
                    } else {
                        status = ContactsStatus2.LOGGED_OUT;
                    }
                    return status;
                }
                case 24: {
                    final SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    // Cases 24 to 27 do the same thing: they mark the node as a heading for
                    // accessibility services.
                    SemanticsKt.heading(scope);
                    return Unit.INSTANCE;
                }
                case 25: {
                    final SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    SemanticsKt.heading(scope);
                    return Unit.INSTANCE;
                }
                case 26: {
                    final SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    SemanticsKt.heading(scope);
                    return Unit.INSTANCE;
                }
                case 27: {
                    final SemanticsScope scope = (SemanticsScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    SemanticsKt.heading(scope);
                    return Unit.INSTANCE;
                }
                // Checks only that a Boolean arrived and returns Unit, whatever its value.
                case 28: {
                    ((Boolean) obj).getClass();
                    return Unit.INSTANCE;
                }
                default: {
                    final PasswordOptions options = (PasswordOptions) obj;
                    Intrinsics.checkNotNullParameter(options, "it");
                    // Passes PasswordOptions.copy the inverse of options.symbols, along with fixed
                    // values for the other arguments; the input object itself is not changed here.
                    return PasswordOptions.copy(options, 0, false, false, false, !options.symbols, 15);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Type erasure leaves the cast to T unchecked, so the throwable leaves as it is, checked or
     * not and without wrapping. The RuntimeException return type only lets invoke write throw
     * before the call; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
