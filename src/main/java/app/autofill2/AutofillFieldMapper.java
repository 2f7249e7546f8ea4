/*
 * Works out which vault item field a captured form field should receive, then pulls the matching
 * values out of vault items. detectFieldSlot checks the field's visibility and rejects fields
 * whose hints carry a "fake"/"false" token. It then resolves the field's own hints through
 * fieldByHint, falling back to upper-case type names from two hint attributes looked up in
 * fieldByTypeName. For expiry fields it asks inferYearDigits how many year digits to use. The
 * resulting ItemSlot objects feed collectSlotValues, which calls getSlotValue for free-text slots
 * and resolveOptionIndex for option lists; matchingItems uses that to keep only items able to fill
 * something. Every member is static, and the only shared state is the set of constant tables built
 * when the class loads.
 */
package app.autofill2;

import app.autofill.FunctionRefAdapter;
import app.vault.ItemKind;
import app.vault.TypedItem;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so no instance is ever needed to call anything here.
 */
public abstract class AutofillFieldMapper {

    // region Field inference constants

    // Year digit counts tried when matching an expiry date against an option list.
    public static final List dateSlotIndexes = g6.m_2.c0(new Integer[]{2, 4});

    /**
     * Whitespace pattern that tokenizeHints applies to an already lower-cased hint string.
     */
    public static final d7.e_2 WHITESPACE = new d7.e_2("\\s+");

    // Hint tokens that mark a field as not a real autofill target.
    public static final Set FALSE_VALUES = g6.d0_2.k0(new String[]{"fake", "false"});

    // Field max length -> year digits for a separate expiry year field.
    public static final Object expiryLengths = g6.z_2.g0(new kotlin.Pair[]{
        new kotlin.Pair(2, 2),
        new kotlin.Pair(4, 4)
    });

    // Field max length -> year digits for a combined expiry date field.
    public static final Object expiryMap = g6.z_2.g0(new kotlin.Pair[]{
        new kotlin.Pair(4, 2),
        new kotlin.Pair(5, 2),
        new kotlin.Pair(6, 4),
        new kotlin.Pair(7, 4)
    });

    // Maps the field's own autofill hints to an AutofillField.
    public static final h6.e_2 fieldByHint;

    static {
        // Kebab-case HTML autocomplete tokens and the camel-case names below resolve to the same
        // AutofillField values, so a hint in either style lands on the same slot. Several keys
        // deliberately share one field, for example "tel" and "tel-national" both give PHONE.
        h6.e_2 hints = new h6.e_2();
        // HTML autocomplete tokens
        hints.put("cc-name", AutofillField.CARD_NAME);
        hints.put("cc-number", AutofillField.CARD_NUMBER);
        hints.put("cc-csc", AutofillField.CARD_CODE);
        hints.put("cc-exp", AutofillField.CARD_EXP_DATE);
        hints.put("cc-exp-month", AutofillField.CARD_EXP_MONTH);
        hints.put("cc-exp-year", AutofillField.CARD_EXP_YEAR);
        hints.put("name", AutofillField.FULL_NAME);
        hints.put("honorific-prefix", AutofillField.HONORIFIC);
        hints.put("given-name", AutofillField.FIRST_NAME);
        hints.put("additional-name", AutofillField.MIDDLE_NAME);
        hints.put("family-name", AutofillField.LAST_NAME);
        hints.put("organization", AutofillField.COMPANY);
        hints.put("email", AutofillField.EMAIL);
        hints.put("tel", AutofillField.PHONE);
        hints.put("tel-national", AutofillField.PHONE);
        hints.put("street-address", AutofillField.STREET_ADDRESS);
        hints.put("address-line1", AutofillField.ADDRESS1);
        hints.put("address-line2", AutofillField.ADDRESS2);
        hints.put("address-line3", AutofillField.ADDRESS3);
        hints.put("address-level2", AutofillField.CITY);
        hints.put("address-level1", AutofillField.STATE);
        hints.put("postal-code", AutofillField.POSTAL_CODE);
        hints.put("country", AutofillField.COUNTRY);
        hints.put("country-name", AutofillField.COUNTRY);
        // Camel-case hint names, stored in lower case
        for (kotlin.Pair pair : (List<kotlin.Pair>) g6.m_2.c0(new kotlin.Pair[]{
            new kotlin.Pair("creditCardNumber", AutofillField.CARD_NUMBER),
            new kotlin.Pair("creditCardSecurityCode", AutofillField.CARD_CODE),
            new kotlin.Pair("creditCardExpirationDate", AutofillField.CARD_EXP_DATE),
            new kotlin.Pair("creditCardExpirationMonth", AutofillField.CARD_EXP_MONTH),
            new kotlin.Pair("creditCardExpirationYear", AutofillField.CARD_EXP_YEAR),
            new kotlin.Pair("personName", AutofillField.FULL_NAME),
            new kotlin.Pair("personNamePrefix", AutofillField.HONORIFIC),
            new kotlin.Pair("personGivenName", AutofillField.FIRST_NAME),
            new kotlin.Pair("personMiddleName", AutofillField.MIDDLE_NAME),
            new kotlin.Pair("personFamilyName", AutofillField.LAST_NAME),
            new kotlin.Pair("emailAddress", AutofillField.EMAIL),
            new kotlin.Pair("phone", AutofillField.PHONE),
            new kotlin.Pair("phoneNumber", AutofillField.PHONE),
            new kotlin.Pair("phoneNational", AutofillField.PHONE),
            new kotlin.Pair("postalAddress", AutofillField.STREET_ADDRESS),
            new kotlin.Pair("streetAddress", AutofillField.STREET_ADDRESS),
            new kotlin.Pair("extendedAddress", AutofillField.ADDRESS2),
            new kotlin.Pair("addressLocality", AutofillField.CITY),
            new kotlin.Pair("addressRegion", AutofillField.STATE),
            new kotlin.Pair("postalCode", AutofillField.POSTAL_CODE),
            new kotlin.Pair("addressCountry", AutofillField.COUNTRY)
        })) {
            // The camel-case names are written in their usual spelling for readability and only
            // lower-cased at insertion, so every key in the table is lower case.
            String name = (String) pair.getFirst();
            AutofillField field = (AutofillField) pair.getSecond();
            // Locale.ROOT keeps the lower-casing independent of the device locale; for example
            // "creditCardNumber" is stored as "creditcardnumber", so a lookup only hits when the
            // key is already lower case.
            hints.put(name.toLowerCase(Locale.ROOT), field);
        }
        // fieldByHint is assigned only after every entry has been put, so readers of the static
        // field see the complete table.
        fieldByHint = hints.b();
    }

    // Maps upper-case field type names from the hint attributes to an AutofillField.
    public static final Object fieldByTypeName = g6.z_2.g0(new kotlin.Pair[]{
        new kotlin.Pair("CREDIT_CARD_NAME_FULL", AutofillField.CARD_NAME),
        new kotlin.Pair("CREDIT_CARD_NUMBER", AutofillField.CARD_NUMBER),
        new kotlin.Pair("CREDIT_CARD_VERIFICATION_CODE", AutofillField.CARD_CODE),
        new kotlin.Pair("CREDIT_CARD_STANDALONE_VERIFICATION_CODE", AutofillField.CARD_CODE),
        new kotlin.Pair("CREDIT_CARD_EXP_MONTH", AutofillField.CARD_EXP_MONTH),
        new kotlin.Pair("CREDIT_CARD_EXP_YEAR", AutofillField.CARD_EXP_YEAR),
        new kotlin.Pair("CREDIT_CARD_EXP_2_DIGIT_YEAR", AutofillField.CARD_EXP_YEAR),
        new kotlin.Pair("CREDIT_CARD_EXP_4_DIGIT_YEAR", AutofillField.CARD_EXP_YEAR),
        new kotlin.Pair("CREDIT_CARD_EXP", AutofillField.CARD_EXP_DATE),
        new kotlin.Pair("CREDIT_CARD_EXP_DATE_2_DIGIT_YEAR", AutofillField.CARD_EXP_DATE),
        new kotlin.Pair("CREDIT_CARD_EXP_DATE_4_DIGIT_YEAR", AutofillField.CARD_EXP_DATE),
        new kotlin.Pair("NAME_FULL", AutofillField.FULL_NAME),
        new kotlin.Pair("NAME", AutofillField.FULL_NAME),
        new kotlin.Pair("NAME_HONORIFIC_PREFIX", AutofillField.HONORIFIC),
        new kotlin.Pair("HONORIFIC_PREFIX", AutofillField.HONORIFIC),
        new kotlin.Pair("NAME_FIRST", AutofillField.FIRST_NAME),
        new kotlin.Pair("GIVEN_NAME", AutofillField.FIRST_NAME),
        new kotlin.Pair("NAME_MIDDLE", AutofillField.MIDDLE_NAME),
        new kotlin.Pair("ADDITIONAL_NAME", AutofillField.MIDDLE_NAME),
        new kotlin.Pair("NAME_LAST", AutofillField.LAST_NAME),
        new kotlin.Pair("FAMILY_NAME", AutofillField.LAST_NAME),
        new kotlin.Pair("COMPANY_NAME", AutofillField.COMPANY),
        new kotlin.Pair("ORGANIZATION", AutofillField.COMPANY),
        new kotlin.Pair("EMAIL_ADDRESS", AutofillField.EMAIL),
        new kotlin.Pair("EMAIL", AutofillField.EMAIL),
        new kotlin.Pair("PHONE_HOME_WHOLE_NUMBER", AutofillField.PHONE),
        new kotlin.Pair("PHONE_HOME_CITY_AND_NUMBER", AutofillField.PHONE),
        new kotlin.Pair("PHONE_HOME_CITY_AND_NUMBER_WITHOUT_TRUNK_PREFIX", AutofillField.PHONE),
        new kotlin.Pair("TEL", AutofillField.PHONE),
        new kotlin.Pair("TEL_NATIONAL", AutofillField.PHONE),
        new kotlin.Pair("ADDRESS_HOME_STREET_ADDRESS", AutofillField.STREET_ADDRESS),
        new kotlin.Pair("STREET_ADDRESS", AutofillField.STREET_ADDRESS),
        new kotlin.Pair("ADDRESS_HOME_LINE1", AutofillField.ADDRESS1),
        new kotlin.Pair("ADDRESS_LINE1", AutofillField.ADDRESS1),
        new kotlin.Pair("ADDRESS_HOME_LINE2", AutofillField.ADDRESS2),
        new kotlin.Pair("ADDRESS_LINE2", AutofillField.ADDRESS2),
        new kotlin.Pair("ADDRESS_HOME_LINE3", AutofillField.ADDRESS3),
        new kotlin.Pair("ADDRESS_LINE3", AutofillField.ADDRESS3),
        new kotlin.Pair("ADDRESS_HOME_CITY", AutofillField.CITY),
        new kotlin.Pair("ADDRESS_LEVEL2", AutofillField.CITY),
        new kotlin.Pair("ADDRESS_HOME_STATE", AutofillField.STATE),
        new kotlin.Pair("ADDRESS_LEVEL1", AutofillField.STATE),
        new kotlin.Pair("ADDRESS_HOME_ZIP", AutofillField.POSTAL_CODE),
        new kotlin.Pair("POSTAL_CODE", AutofillField.POSTAL_CODE),
        new kotlin.Pair("ADDRESS_HOME_COUNTRY", AutofillField.COUNTRY),
        new kotlin.Pair("COUNTRY_NAME", AutofillField.COUNTRY),
        new kotlin.Pair("COUNTRY_CODE", AutofillField.COUNTRY)
    });

    // endregion

    // region Field inference

    /**
     * Picks the autofill slot for a captured field, or null when the field is not visible,
     * one of its autofill hints contains a "fake"/"false" token, or no hint maps to a known field.
     * The field's own autofill hints are tried first, then the "ua-autofill-hints" and
     * "computed-autofill-hints" attributes.
     */
    public static ItemSlot detectFieldSlot(FieldFacts facts) {
        Object uaAutofill = facts.autofillHints;
        // Invisible fields are rejected before any hint parsing is done.
        if (!facts.visible) return null;
        String visibility = facts.getAttribute("visibility");
        // An empty visibility attribute is let through; any other value that is not "visible"
        // (compared ignoring case), such as "hidden", makes the field ineligible.
        if (visibility.length() > 0 && !visibility.equalsIgnoreCase("visible")) return null;
        // A single "fake" or "false" token in any hint disqualifies the whole field, even if
        // another hint would map cleanly; for example the hint "off fake" gives tokens ["off",
        // "fake"] and the method returns null.
        if (!((Collection) uaAutofill).isEmpty()) {
            Iterator hints = ((Iterable) uaAutofill).iterator();

            while (hints.hasNext()) {
                String hint = (String) hints.next();
                List tokens = tokenizeHints(hint);
                if (tokens.isEmpty()) continue;
                for (int i = 0; i < tokens.size(); i++) {
                    String token = (String) tokens.get(i);
                    // The tokens were lower-cased by tokenizeHints, so "FAKE" or "False" also
                    // match the lower-case entries in FALSE_VALUES.
                    if (FALSE_VALUES.contains(token)) {
                        return null;
                    }
                }
            }
        }
        // Builds the sequence of candidate keys from the field's own autofill hints through
        // ValueExtractor(7); the loop below consumes it.
        c7.d_2 candidates = new c7.d_2(new c7.f_2(new c7.m_2(4, uaAutofill), new ValueExtractor(7), c7.o_2.l));

        AutofillField matchedField;
        // Stops at the first candidate that fieldByHint knows, so the order of the field's hints
        // decides the slot; when the candidates run out, matchedField ends up null.
        do {
            if (!candidates.hasNext()) {
                matchedField = null;
                break;
            }
            String hint = (String) candidates.next();
            matchedField = (AutofillField) fieldByHint.get(hint);
        } while (matchedField == null);

        // Fallback path: "ua-autofill-hints" is searched before "computed-autofill-hints", and
        // within each list the first token present in fieldByTypeName wins. The computed list is
        // parsed only if the first list found nothing.
        if (matchedField == null) {
            Map typeNames = (Map) fieldByTypeName;
            ArrayList uaHints = parseAutofillHints(facts, "ua-autofill-hints");
            for (int i = 0; i < uaHints.size() && matchedField == null; i++) {
                matchedField = (AutofillField) typeNames.get((String) uaHints.get(i));
            }
            if (matchedField == null) {
                ArrayList computedHints = parseAutofillHints(facts, "computed-autofill-hints");
                for (int i = 0; i < computedHints.size() && matchedField == null; i++) {
                    matchedField = (AutofillField) typeNames.get((String) computedHints.get(i));
                }
                if (matchedField == null) {
                    return null;
                }
            }
        }
        List options = facts.options;
        // A field with an option list gets a slot that carries those options and no year-digit
        // count. resolveOptionIndex later matches item values against the options, which is why no
        // expiry inference is done on this path.
        if (options != null) {
            return new ItemSlot(
                matchedField,
                0,
                null,
                false,
                options,
                14
            );
        } else {
            switch (matchedField) {
                case CARD_EXP_DATE:
                    // For a combined expiry field, maxlength is mapped through expiryMap with a
                    // default of 2 year digits. If the length leaves room for exactly month plus
                    // year, no separator is used. Worked cases: maxlength 4 gives 2 digits and 4
                    // == 2+2, so the separator is ""; maxlength 5 gives 2 digits and "/";
                    // maxlength 6 gives 4 digits and 6 == 4+2, so ""; maxlength 7 gives 4 digits
                    // and "/".
                    int dateDigits = inferYearDigits(facts, (Map) expiryMap, 2);
                    Integer attributeLength = d7.m_2.A0(facts.getAttribute("maxlength"));
                    // A positive Integer from the maxlength attribute takes precedence over
                    // facts.maxLength; this repeats the choice inferYearDigits makes, so both
                    // sides agree on the length.
                    int length = attributeLength != null && attributeLength > 0 ? attributeLength : facts.maxLength;
                    String separator = length == dateDigits + 2 ? "" : "/";
                    return new ItemSlot(matchedField, dateDigits, separator, false, null, 24);
                case CARD_EXP_YEAR:
                    // A separate expiry-year field defaults to 4 digits when neither the hints,
                    // the length nor the surrounding text decide.
                    int expiryDigits = inferYearDigits(facts, (Map) expiryLengths, 4);
                    return new ItemSlot(matchedField, expiryDigits, null, false, null, 28);
                // The multiline flag decides how getSlotValue joins address lines: with "\n" for a
                // multi-line field, otherwise with ", ".
                case STREET_ADDRESS:
                    // 0x20000: multi-line text input flag
                    return new ItemSlot(
                        matchedField,
                        0,
                        null,
                        facts.tag.equalsIgnoreCase("textarea") || (facts.inputType & 0x20000) != 0,
                        null,
                        22
                    );
                default:
                    return new ItemSlot(matchedField, 0, null, false, null, 30);
            }
        }
    }

    /**
     * Produces the tokens of one hint attribute for lookup against the upper-case keys of
     * fieldByTypeName and the year-digit markers in inferYearDigits.
     */
    public static ArrayList parseAutofillHints(FieldFacts facts, String attr) {
        String hintCSV = facts.getAttribute(attr);

        // Locale.ROOT upper-casing makes "credit_card_number" match the key "CREDIT_CARD_NUMBER"
        // regardless of the device locale.
        hintCSV = hintCSV.toUpperCase(Locale.ROOT);

        // Comma and space are both given as delimiters, so "A,B C" and "A, B" yield the same
        // tokens once blanks are removed.
        Iterable tokens = d7.f_2.V0(hintCSV, new char[]{',', ' '});

        ArrayList nonBlank = new ArrayList<>();
        for (Object token : tokens) {
            if (!d7.f_2.O0((String) token)) {
                nonBlank.add(token);
            }
        }
        ArrayList result = new ArrayList<>(g6.p_2.p0(nonBlank));
        // Every non-blank token is passed through d7.f_2.T0 with "HTML_TYPE_" before being added
        // to the result.
        for (int i = 0; i < nonBlank.size(); i++) {
            result.add(d7.f_2.T0((String) nonBlank.get(i), "HTML_TYPE_"));
        }
        return result;
    }

    /**
     * Lower-cases with Locale.ROOT so the tokens compare directly against the lower-case
     * FALSE_VALUES entries.
     */
    public static ArrayList tokenizeHints(String hint) {
        String lower = d7.f_2.g1(hint).toString().toLowerCase(Locale.ROOT);
        Iterable parts = WHITESPACE.e(lower);

        ArrayList tokens = new ArrayList<>();
        for (Object part : parts) {
            // Empty pieces are discarded, so a hint made only of whitespace gives an empty list
            // and detectFieldSlot skips it.
            if (((String) part).length() > 0)
                tokens.add(part);
        }
        return tokens;
    }

    // endregion

    // region Type fallback

    public static int inferYearDigits(FieldFacts facts, Map intMap, int fallbackDigits) {
        // Decides 2 or 4 year digits in fixed priority order. Explicit hint markers come first (ua
        // list, then computed list, checking the 2-digit marker before the 4-digit one for each
        // token). Then the field length looked up in the supplied map, then placeholder, hint and
        // label text, and finally fallbackDigits.
        Iterator attributes = g6.m_2.c0(new String[]{"ua-autofill-hints", "computed-autofill-hints"}).iterator();

        while (attributes.hasNext()) {
            ArrayList tokens = parseAutofillHints(facts, (String) attributes.next());
            for (int i = 0; i < tokens.size(); i++) {
                String s = (String) tokens.get(i);
                if (d7.m_2.t0(s, "_2_DIGIT_YEAR")) {
                    return 2;
                }
                if (d7.m_2.t0(s, "_4_DIGIT_YEAR")) {
                    return 4;
                }
            }
        }

        // The same maxlength precedence as in detectFieldSlot applies. With expiryLengths, a
        // length of 2 gives 2 and a length of 4 gives 4, while a length of 3 has no entry and
        // falls through to the text checks.
        Integer maxLengthAttr = d7.m_2.A0(facts.getAttribute("maxlength"));
        Number number = (Integer) intMap.get(
            maxLengthAttr != null && maxLengthAttr > 0 ? maxLengthAttr : facts.maxLength
        );
        if (number != null) {
            return number.intValue();
        }

        // Placeholder, hint and label are joined with spaces and upper-cased, so a lower-case
        // "mm/yyyy" placeholder is detected the same way as "MM/YYYY".
        String s = g6.n_2.G0(
            g6.m_2.c0(new String[]{facts.getAttribute("placeholder"), facts.hint, facts.getAttribute("label")}),
            " ",
            null,
            null,
            null,
            62
        ).toUpperCase(Locale.ROOT);
        // The four-letter check must come first, because text such as "MM/YYYY" also contains "YY"
        // and would otherwise be read as two digits.
        if (d7.f_2.E0(s, "YYYY", false)) {
            return 4;
        }

        return d7.f_2.E0(s, "YY", false) ? 2 : fallbackDigits;
    }

    // endregion

    // region Labels and value slots

    // Pairs each slot's position with the item's value for it (or the matching option).
    public static ArrayList collectSlotValues(ArrayList slots, TypedItem item) {
        // Each entry pairs the slot's position in the input list with its value, not a compacted
        // index. Slots that produce nothing are skipped, so the result can be shorter than slots
        // while still pointing back to the right slot.
        ArrayList values = new ArrayList<>();
        int size = slots.size();
        for (int index = 0; index < size; index++) {
            ItemSlot slot = (ItemSlot) slots.get(index);
            List options = slot.options;
            kotlin.Pair entry = null;
            if (options == null) {
                String value = getSlotValue(slot, item);
                if (value != null) {
                    entry = new kotlin.Pair(index, value);
                }
            } else {
                // For an option slot the entry holds the matching option object itself, picked by
                // the index resolveOptionIndex returns.
                Integer optionIndex = resolveOptionIndex(slot, item);
                if (optionIndex != null) {
                    entry = new kotlin.Pair(index, options.get(optionIndex.intValue()));
                }
            }
            if (entry != null) {
                values.add(entry);
            }
        }
        return values;
    }

    /**
     * Joins first, middle and last name in that order with single spaces, leaving out empty parts;
     * first "X", no middle and last "Y" give "X Y", and an item with no name parts gives "".
     */
    public static String joinPersonName(TypedItem item) {
        Iterable keys = g6.m_2.c0(new String[]{"first_name", "middle_name", "last_name"});
        ArrayList parts = new ArrayList<>(g6.p_2.p0(keys));
        for (String key : (Iterable<String>) keys) {
            parts.add(d7.f_2.g1(item.value(key)).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            Object part = parts.get(i);
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return g6.n_2.G0(nonEmpty, " ", null, null, null, 62);
    }

    // Items whose kind fits one of the slots and that can fill at least one of them, sorted.
    public static List matchingItems(ArrayList slots, List items) {
        // Gathers the item kinds the slots belong to; an item whose kind appears in none of them
        // cannot fill anything and is filtered out cheaply.
        ArrayList kinds = new ArrayList<>(g6.p_2.p0(slots));
        for (int i = 0; i < slots.size(); i++) {
            kinds.add(((ItemSlot) slots.get(i)).role.kind);
        }
        Set kindSet = g6.n_2.W0(kinds);
        ArrayList matching = new ArrayList<>();
        for (Object o : items) {
            TypedItem item = (TypedItem) o;
            // An item is kept only if it has no pending state and collectSlotValues finds at least
            // one value for it, so the list never offers an item that would fill nothing.
            if (kindSet.contains(item.kind) && !item.hasPending() && !collectSlotValues(slots, item).isEmpty()) {
                matching.add(item);
            }
        }
        // Sorting uses EntryComparator(2) first, and ties are broken by display title compared in
        // lower case so the ordering ignores letter case.
        return g6.n_2.Q0(matching, ((java.util.Comparator<TypedItem>) new EntryComparator(2)).thenComparing(t -> t.displayTitle().toLowerCase(Locale.ROOT)));
    }

    /**
     * Builds the label shown for an item in the suggestion list.
     */
    public static String getCardLabel(TypedItem item) {
        String title = item.title;
        ItemKind kind = item.kind;
        switch (kind) {
            case Card: {
                // For cards the title falls back to the stored brand and then to the Card kind's
                // label, so the label is never left without a name part.
                if (d7.f_2.O0(title)) {
                    title = item.value("brand");
                    if (d7.f_2.O0(title)) {
                        title = ItemKind.Card.label;
                    }
                }

                String number = item.value("number");
                StringBuilder builder = new StringBuilder();
                // Only digit characters are kept, so spaces or hyphens in the stored number do not
                // affect the suffix.
                for (int i = 0; i < number.length(); i++) {
                    char c = number.charAt(i);
                    if (Character.isDigit(c)) {
                        builder.append(c);
                    }
                }
                String digits = builder.toString();
                String last4 = d7.f_2.e1(digits, 4);

                // Numbers with fewer than 8 digits get no suffix; for example a 6-digit value
                // shows only the title.
                if (digits.length() < 8) last4 = null;

                // Four bullet characters are placed before the suffix, so the label reads as a
                // masked card number.
                return last4 != null
                    ? title + " \u2022\u2022\u2022\u2022 " + last4
                    : title;
            }
            default:
                // Non-card items fall back from the title to the joined person name, then to the
                // email value, and finally to the kind's label.
                if (d7.f_2.O0(title)) {
                    title = joinPersonName(item);
                }
                if (d7.f_2.O0(title)) {
                    title = item.value("email");
                }
                if (d7.f_2.O0(title)) {
                    return kind.label;
                }
                return title;
        }
    }

    // Resolves the item's value for an option-list slot to the index of the
    // matching option, or null when nothing matches or the slot does not apply.
    public static Integer resolveOptionIndex(ItemSlot slot, TypedItem item) {
        // Only slots that carry options and whose role belongs to the item's kind can resolve;
        // roles not handled below also end in null.
        List options = slot.options;
        if (options == null) return null;
        if (slot.role.kind != item.kind) return null;
        switch (slot.role) {
            case CARD_EXP_MONTH: {
                // parseExpMonth returns a zero-padded "01" to "12" or null, so parseInt here
                // cannot fail.
                String raw = parseExpMonth(item.value("exp_month"));
                if (raw == null) return null;

                int monthInt = Integer.parseInt(raw);
                if (!(1 <= monthInt && monthInt < 13)) return null;

                // English month names are always tried alongside the device locale's names, so an
                // English option list still matches on a device set to another language.
                Iterable symbolSets = g6.m_2.c0(new DateFormatSymbols[]{
                    new DateFormatSymbols(Locale.ENGLISH),
                    DateFormatSymbols.getInstance()
                });
                ArrayList monthNames = new ArrayList<>();
                for (Object o : symbolSets) {
                    DateFormatSymbols symbols = (DateFormatSymbols) o;
                    // DateFormatSymbols month arrays are zero-based, so month 1 reads index 0.
                    int monthIdx = monthInt - 1;
                    g6.t_2.r0(
                        monthNames,
                        g6.m_2.c0(new String[]{symbols.getMonths()[monthIdx], symbols.getShortMonths()[monthIdx]})
                    );
                }

                // The candidate set adds the extra spelling "sept" for September plus the plain
                // and zero-padded numbers. Month 9 therefore yields the English full and short
                // names, the locale's names, "sept", "9" and "09".
                ArrayList synonyms = g6.n_2.L0(
                    g6.n_2.L0(
                        monthNames,
                        monthInt == 9 ? f3.a_2.T("sept") : g6.v_2.d
                    ),
                    g6.m_2.c0(new String[]{
                        String.valueOf(monthInt),
                        String.format("%02d", monthInt)
                    })
                );

                ArrayList normalized = new ArrayList<>(g6.p_2.p0(synonyms));
                for (int i = 0; i < synonyms.size(); i++) {
                    normalized.add(PlaceNameMatcher.normalizeName((String) synonyms.get(i)));
                }
                // Names that normalize to an empty string are dropped so an empty token cannot
                // match an option.
                ArrayList nonEmpty = new ArrayList<>();
                for (int i = 0; i < normalized.size(); i++) {
                    Object name = normalized.get(i);
                    if (((String) name).length() > 0) {
                        nonEmpty.add(name);
                    }
                }

                return PlaceNameMatcher.indexOfFirstMatchingToken(options, g6.n_2.W0(nonEmpty));
            }
            case CARD_EXP_YEAR: {
                // The year is always taken in 4-digit form and the 2-digit form is derived from
                // it, so options listing either style can match.
                String value = parseExpYear(item.value("exp_year"), 4);
                if (value == null || value.length() != 4) return null;
                for (int counter = 0; counter < value.length(); counter++) {
                    if (!Character.isDigit(value.charAt(counter))) {
                        return null;
                    }
                }
                return PlaceNameMatcher.indexOfFirstMatchingToken(options, g6.d0_2.k0(new String[]{value, d7.f_2.e1(value, 2)}));
            }
            case CARD_EXP_DATE: {
                // Tries the year-digit counts in dateSlotIndexes order (2 first, then 4) and
                // returns the first one whose value matches an option.
                Iterator yearDigits = dateSlotIndexes.iterator();
                while (yearDigits.hasNext()) {
                    String raw = getSlotValue(ItemSlot.copy$default(slot, ((Number) yearDigits.next()).intValue(), null, 25), item);
                    Integer index = null;
                    if (raw != null) {
                        String normalized = PlaceNameMatcher.normalizeName(raw);
                        if (normalized.length() != 0) {
                            index = PlaceNameMatcher.indexOfFirstMatch(options, f3.a_2.c0(normalized));
                        }
                    }
                    if (index != null) {
                        return index;
                    }
                }
                return null;
            }
            // The stored state is matched against each regionEntries display name and code. On a
            // hit both normalized forms become candidates, so an item storing a code still matches
            // options that show the full name, and the other way round.
            case STATE: {
                String raw = getSlotValue(slot, item);
                if (raw == null) return null;
                String statec = PlaceNameMatcher.normalizeName(raw);
                if (statec.length() == 0) return null;
                kotlin.Pair match = null;
                Iterator entries = PlaceNameMatcher.regionEntries.iterator();
                while (entries.hasNext()) {
                    kotlin.Pair entry = (kotlin.Pair) entries.next();
                    String displayName = (String) entry.getFirst();
                    String code = (String) entry.getSecond();
                    if (PlaceNameMatcher.normalizeName(displayName).equals(statec)
                        || PlaceNameMatcher.normalizeName(code).equals(statec)) {
                        match = entry;
                        break;
                    }
                }

                // When no region entry matches, only the item's own normalized value is searched
                // for.
                Set synonyms = match != null
                    ? g6.d0_2.k0(new String[]{
                        PlaceNameMatcher.normalizeName((String) match.getFirst()),
                        PlaceNameMatcher.normalizeName((String) match.getSecond())
                    })
                    : f3.a_2.c0(statec);
                return PlaceNameMatcher.indexOfFirstMatch(options, synonyms);
            }
            case COUNTRY: {
                String raw = getSlotValue(slot, item);
                if (raw == null) return null;
                String valxx = PlaceNameMatcher.normalizeName(raw);
                if (valxx.length() == 0) return null;
                // Each ISO country code is mapped by ValueExtractor(8) to a set, and the first set
                // containing the normalized value supplies all the candidate names for matching
                // the options.
                String[] isoCountries = Locale.getISOCountries();
                c7.h_2 countries = isoCountries.length == 0 ? c7.c_2.a : new c7.m_2(3, isoCountries);
                u6.c_2 namesOf = new ValueExtractor(8);

                Set name = null;
                for (Iterator codes = countries.iterator(); codes.hasNext(); ) {
                    Set names = (Set) namesOf.h(codes.next());
                    if (names.contains(valxx)) {
                        name = names;
                        break;
                    }
                }

                // Without a matching country set, the item's own normalized value is the only
                // candidate.
                return PlaceNameMatcher.indexOfFirstMatch(options, name == null ? f3.a_2.c0(valxx) : name);
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Accepts only one or two digit characters forming a value from 1 to 12 and returns it
     * zero-padded. "7" gives "07" and "12" stays "12", while "13", "007" and "" all give null.
     */
    public static String parseExpMonth(String stored) {
        String digits = d7.f_2.g1(stored).toString();
        // The length limit of 1 to 2 characters also keeps Integer.parseInt below from receiving
        // an empty or oversized string.
        if (!(1 <= digits.length() && digits.length() < 3)) {
            digits = null;
        } else {
            for (int i = 0; i < digits.length(); i++) {
                if (!Character.isDigit(digits.charAt(i))) {
                    digits = null;
                    break;
                }
            }
        }
        if (digits == null) return null;

        int monthInt = Integer.parseInt(digits);

        return monthInt >= 1 && monthInt <= 12 ? String.format("%02d", monthInt) : null;
    }

    /**
     * Any non-digit makes the result null, and an empty input passes the digit loop but is
     * rejected by the length switch.
     */
    public static String parseExpYear(String stored, int digits) {
        String input = d7.f_2.g1(stored).toString();

        for (int i = 0; i < input.length(); i++) {
            if (!Character.isDigit(input.charAt(i))) {
                return null;
            }
        }

        String year;
        int length = input.length();
        // Two digits NN are read as the year 20NN and four digits are kept unchanged; any other
        // length gives null. The 4-digit year is then handed to d7.f_2.e1 when a 2-digit slot is
        // requested.
        if (length == 2) {
            year = "20".concat(input);
        } else if (length == 4) {
            year = input;
        } else {
            return null;
        }

        return digits == 2 ? d7.f_2.e1(year, 2) : year;
    }

    /**
     * Returns the item's text for the slot's role, or null when the role belongs to another item
     * kind. This null is what lets collectSlotValues and matchingItems skip slots an item cannot
     * serve.
     */
    public static String getSlotValue(ItemSlot slot, TypedItem item) {
        int yearDigits = slot.yearDigits;
        AutofillField role = slot.role;

        if (role.kind == item.kind) {
            FunctionRefAdapter value = new FunctionRefAdapter(1, item, TypedItem.class, "value", "value(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 14);

            String val16;
            switch (role) {
                case CARD_NAME:
                    val16 = (String) value.h("cardholder_name");
                    break;
                // The stored number is copied without hyphens and without characters for which
                // x1.c_2.a0 is true.
                case CARD_NUMBER: {
                    String number = (String) value.h("number");
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < number.length(); i++) {
                        char c = number.charAt(i);
                        if (!x1.c_2.a0(c) && c != '-') {
                            builder.append(c);
                        }
                    }
                    val16 = builder.toString();
                    break;
                }
                case CARD_CODE:
                    val16 = (String) value.h("code");
                    break;
                case CARD_EXP_MONTH:
                    val16 = parseExpMonth((String) value.h("exp_month"));
                    break;
                case CARD_EXP_YEAR:
                    val16 = parseExpYear((String) value.h("exp_year"), yearDigits);
                    break;
                // A combined date needs both a valid month and a valid year; if either fails to
                // parse, the whole value is null rather than half a date.
                case CARD_EXP_DATE: {
                    String month = parseExpMonth((String) value.h("exp_month"));
                    String year = parseExpYear((String) value.h("exp_year"), yearDigits);
                    val16 = month != null && year != null ? month + slot.separator + year : null;
                    break;
                }
                case HONORIFIC:
                    val16 = (String) value.h("honorific");
                    break;
                case FULL_NAME:
                    val16 = joinPersonName(item);
                    break;
                case FIRST_NAME:
                    val16 = (String) value.h("first_name");
                    break;
                case MIDDLE_NAME:
                    val16 = (String) value.h("middle_name");
                    break;
                case LAST_NAME:
                    val16 = (String) value.h("last_name");
                    break;
                case COMPANY:
                    val16 = (String) value.h("company");
                    break;
                case EMAIL:
                    val16 = (String) value.h("email");
                    break;
                case PHONE:
                    val16 = (String) value.h("phone");
                    break;
                case ADDRESS1:
                    val16 = (String) value.h("address1");
                    break;
                case ADDRESS2:
                    val16 = (String) value.h("address2");
                    break;
                case ADDRESS3:
                    val16 = (String) value.h("address3");
                    break;
                // Only non-empty address lines are joined, so a missing second line does not leave
                // a double separator.
                case STREET_ADDRESS: {
                    Iterable lines = g6.m_2.c0(new String[]{(String) value.h("address1"), (String) value.h("address2"), (String) value.h("address3")});
                    ArrayList trimmed = new ArrayList<>(g6.p_2.p0(lines));
                    for (String line : (Iterable<String>) lines) {
                        trimmed.add(d7.f_2.g1(line).toString());
                    }
                    ArrayList nonEmpty = new ArrayList<>();
                    for (int i = 0; i < trimmed.size(); i++) {
                        Object line = trimmed.get(i);
                        if (((String) line).length() > 0) {
                            nonEmpty.add(line);
                        }
                    }
                    val16 = g6.n_2.G0(nonEmpty, slot.multiline ? "\n" : ", ", null, null, null, 62);
                    break;
                }
                case CITY:
                    val16 = (String) value.h("city");
                    break;
                case STATE:
                    val16 = (String) value.h("state");
                    break;
                case POSTAL_CODE:
                    val16 = (String) value.h("postal_code");
                    break;
                case COUNTRY:
                    val16 = (String) value.h("country");
                    break;
                default:
                    throw new e7.o_2(0);
            }

            // The chosen value goes through d7.f_2.g1 and an empty result counts as no value, so
            // empty stored fields never count as something that can be filled.
            if (val16 != null) {
                String raw2 = d7.f_2.g1(val16).toString();
                if (raw2.length() != 0) {
                    return raw2;
                }
            }
        }
        return null;
    }

    // endregion
}
