/*
 * Handles three unrelated jobs through one invoke entry point, chosen by the kind fixed at
 * construction. Kind 0 merges a parsed card into the held vault items, builds an add, update or
 * no-change outcome, passes it to a save callback, and reports a SavedItem or null. Kind 1 reads
 * the privileged browser allowlist from a raw resource once, caches it in a shared static, and
 * returns the calling app's origin only after checking the caller against that list. Any other
 * kind launches the authorize tab activity for a URL. Every throwable from a branch reaches the
 * caller unchanged.
 */
package app.autofill2;

import app.ui.MultiActionLambda;

import credential.util.CredentialHelpers;

import app.vault.ItemKind;
import app.vault.TypedItem;


import androidx.credentials.provider.CallingAppInfo;

import errors.IllegalStateError;

import android.content.Context;
import android.content.Intent;

import io.privitra.android.R;
import io.privitra.android.sync.AuthorizeTabActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 saves a parsed card, kind 1 resolves the calling app's origin against the privileged
 * browser allowlist, any other kind opens the authorize tab for a URL.
 */
public final class AuthorizeHandler implements u6.Function1 {
    /**
     * Every branch depends on this: kind 0 loads vault items with it, kind 1 reads resources
     * through it, and other kinds start an activity from it.
     */
    public final Context context;
    /**
     * Chooses the branch in invoke. Only 0 and 1 have their own cases; every other value, negative
     * ones included, opens the authorize tab.
     */
    public final int kind;

    public AuthorizeHandler(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        Context context = this.context;
                        ParsedCard card = (ParsedCard) obj;
                        Intrinsics.checkNotNullParameter(card, "it");
                        // All held items are scanned in order. The first card with no pending
                        // change whose normalized digits equal number is the match.
                        Iterable held = VaultManager.loadPasskeys(context);
                        // Callback kind 5 does the actual save. It receives the item and, for
                        // updates, the base item it replaces. Its boolean result decides whether
                        // the save succeeded.
                        MultiActionLambda saveItem = new MultiActionLambda(5, context);
                        Intrinsics.checkNotNullParameter(held, "held");
                        Regex cardPattern = ParsedCard.whitespacePattern;
                        String number = card.cardNumber;
                        String cardholderName = card.holderName;
                        String expYear = card.expiryYear;
                        String expMonth = card.expiryMonth;
                        Iterator iterator = held.iterator();
                        SavedItem result;
                        Object next;
                        TypedItem candidate;
                        // Finds a live card entry with the same digits.
                        do {
                            boolean hasNext = iterator.hasNext();
                            // Set to null on each pass, so result is still null if the save
                            // callback later returns false.
                            result = null;
                            if (!hasNext) {
                                next = null;
                                break;
                            }
                            next = iterator.next();
                            candidate = (TypedItem) next;
                        } while (candidate.kind != ItemKind.Card || candidate.hasPending() || !CredentialHelpers.normalizeDigits(candidate.value("number")).equals(number));
                        TypedItem existing = (TypedItem) next;
                        Object outcome;
                        // With no match a fresh item is built. Example: a card with an empty
                        // holder name gives four fields, because empty values are dropped below.
                        if (existing == null) {
                            String id = UUID.randomUUID().toString();
                            String brand = CredentialHelpers.cardBrand(number);
                            ItemKind itemKind = ItemKind.Card;
                            // Uses the card kind's label as the title when cardBrand returns an
                            // empty string for this number.
                            String title = brand.length() == 0 ? itemKind.label : brand;
                            LinkedHashMap fields = MapsKt.linkedMapOf(new Pair("cardholder_name", cardholderName), new Pair("brand", brand),
                                    new Pair("number", number), new Pair("exp_month", expMonth), new Pair("exp_year", expYear));
                            // Keeps the order of the five keys but skips empty values, so a
                            // missing expiry is never stored as an empty field.
                            AbstractMap nonEmptyFields = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                                if (((String) entry.getValue()).length() > 0) {
                                    nonEmptyFields.put(entry.getKey(), entry.getValue());
                                }
                            }
                            TypedItem created = new TypedItem(id, itemKind, title, null, null, false, nonEmptyFields, 0, 0L, 0L, 0L, null, null, false,
                                    0L, 65464);
                            outcome = new AddItem(created);
                        } else {
                            // With a match, changes go into a mutable copy so previousFields stays
                            // as it was for the comparison below.
                            Map previousFields = existing.values;
                            Map updatedFields = MapsKt.toMutableMap(previousFields);
                            // Expiry changes only when both month and year are present. The two
                            // are rewritten together when either differs from the stored values as
                            // parsed by AutofillFieldMapper.
                            if (expMonth.length() > 0 && expYear.length() > 0) {
                                List formats = AutofillFieldMapper.dateSlotIndexes;
                                if (!Intrinsics.areEqual(AutofillFieldMapper.parseExpMonth(existing.value("exp_month")), expMonth)
                                        || !Intrinsics.areEqual(AutofillFieldMapper.parseExpYear(existing.value("exp_year"), 4), expYear)) {
                                    updatedFields.put("exp_month", expMonth);
                                    updatedFields.put("exp_year", expYear);
                                }
                            }
                            // A holder name is filled in only when the stored one is blank, so an
                            // existing name is never overwritten.
                            if (cardholderName.length() > 0 && StringsKt.isBlank(existing.value("cardholder_name"))) {
                                updatedFields.put("cardholder_name", cardholderName);
                            }
                            // Map equality detects the case where nothing changed, such as the
                            // same expiry and a name that is already set. In that case nothing is
                            // saved.
                            if (updatedFields.equals(previousFields)) {
                                outcome = new HeldNothing(existing);
                            } else {
                                TypedItem updated = TypedItem.copy$default(existing, null, null, null, null, false, updatedFields, 0, 0, 0L, 0L, 0L, null, 0L,
                                        65471);
                                outcome = new Update(updated, existing);
                            }
                        }
                        // An unchanged card still produces a SavedItem, flagged true. Added and
                        // updated cards are flagged false.
                        if (outcome instanceof HeldNothing) {
                            String id = ((HeldNothing) outcome).held.id;
                            result = new SavedItem(id, "Card", true);
                        } else {
                            SavedItem pending;
                            if (outcome instanceof AddItem) {
                                TypedItem created = ((AddItem) outcome).item;
                                String id = created.id;
                                pending = new SavedItem(id, "Card", false);
                                // When the save callback returns false, this returns null, and
                                // SaveRunner treats that as a failed part.
                                if (!(Boolean) saveItem.invoke(created, null)) {
                                    return result;
                                }
                            } else {
                                // Only the three outcome types above are ever built, so this throw
                                // marks a state that cannot occur.
                                if (!(outcome instanceof Update)) {
                                    throw new IllegalStateError(0);
                                }
                                Update updatedOutcome = (Update) outcome;
                                TypedItem updated = updatedOutcome.item;
                                String id = updated.id;
                                pending = new SavedItem(id, "Card", false);
                                if (!(Boolean) saveItem.invoke(updated, updatedOutcome.base)) {
                                    return result;
                                }
                            }
                            result = pending;
                        }
                        return result;
                    }
                case 1:
                    {
                        Context context = this.context;
                        CallingAppInfo authChallenge = (CallingAppInfo) obj;
                        Intrinsics.checkNotNullParameter(authChallenge, "it");
                        Intrinsics.checkNotNullParameter(context, "context");
                        String allowlist = CredentialHelpers.sharedValue;
                        // The allowlist file is read once and kept in
                        // CredentialHelpers.sharedValue for later calls.
                        if (allowlist == null) {
                            // The resource is decoded as UTF-8. The reader is closed on both
                            // paths: closeFinally after a failure, close() after success.
                            InputStream stream = context.getResources().openRawResource(R.raw.privileged_browsers);
                            Intrinsics.checkNotNullExpressionValue(stream, "openRawResource(...)");
                            Charset charset = Charsets.UTF_8;
                            InputStreamReader reader = new InputStreamReader(stream, charset);
                            BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                            try {
                                allowlist = AppUtils.readText(bufferedReader);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(bufferedReader, error);
                                }
                            }
                            bufferedReader.close();
                            CredentialHelpers.sharedValue = allowlist;
                        }
                        // The origin is read before the allowlist is validated, and this unchecked
                        // value is what the method returns.
                        String origin = authChallenge.getOrigin();
                        validation: {
                            // An empty or unparsable allowlist leaves the labelled block and ends
                            // in the IllegalArgumentException below.
                            if (allowlist.length() != 0) {
                                try {
                                    new JSONObject(allowlist);
                                } catch (Exception error) {
                                    break validation;
                                }
                                // A null origin skips the allowlist match and returns null. A
                                // non-null origin must match, or the call throws
                                // IllegalStateException.
                                if (origin != null) {
                                    boolean matches;
                                    try {
                                        // The allowlist is parsed again and serialized back to
                                        // text before CallingAppInfo checks the caller against it.
                                        // A null answer means the caller did not match.
                                        matches = authChallenge.getOrigin(new JSONObject(allowlist).toString()) != null;
                                    } catch (JSONException error) {
                                        throw new IllegalArgumentException("privilegedAllowlist must be formatted properly");
                                    }
                                    if (!matches) {
                                        throw new IllegalStateException("Origin is not being returned as the calling app did notmatch the privileged allowlist");
                                    }
                                }
                                return origin;
                            }
                        }
                        throw new IllegalArgumentException("privilegedAllowlist must not be empty, and must be a valid JSON");
                    }
                default:
                    {
                        Context context = this.context;
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "url");
                        Intrinsics.checkNotNull(context);
                        // Fire and forget: Unit is returned right away without waiting for the
                        // tab.
                        context.startActivity(new Intent(context, AuthorizeTabActivity.class)
                                .putExtra("io.privitra.android.extra.AUTHORIZE_URL", str).addFlags(268435456));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the outer throw is never reached. Callers receive the
            // original throwable, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the throwable is neither converted nor
        // wrapped.
        throw (T) thrown;
    }
}
