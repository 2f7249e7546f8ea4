/*
 * Builds the rows of a Bitwarden-style CSV export, and every record buildRecord makes is typed as
 * a note. buildRecord first calls buildNotesAndFields. That method merges an item's default fields
 * with its non-blank custom fields and sends each one either to the "fields" column or to the
 * notes text. buildRecord then packs the twelve cell values, in columnNames order, into an
 * ItemRef. escapeCsvValue quotes a single cell value for output. columnNames, fieldMappings and
 * rowFormat are static and are filled once when the class loads.
 */
package app.vault;

import app.alerts.StringFormat;
import kotlin.Pair;
import app.cbor.CborKeyOrder;
import app.collections.ByteArrays;
import app.collections.ImmutableMapOf;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.internal.Intrinsics;
import app.scheduling.AlertScheduler;
import app.text.StringUtils;
import app.text.TextUtils2;
import app.ui.MappingLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class BitwardenCsvWriter {

    /**
     * Single shared instance; every member is static, so it carries no state of its own.
     */
    public static final BitwardenCsvWriter instance = new BitwardenCsvWriter();

    // CSV header columns, in output order.
    public static final List columnNames = ByteArrays.asList(
            new String[]{"folder", "favorite", "type", "name", "notes", "fields", "reprompt", "archivedDate",
                    "login_uri", "login_username", "login_password", "login_totp"});

    // Default custom-field keys and labels for each item kind.
    public static final Object fieldMappings;

    public static final CborKeyOrder rowFormat;

    public BitwardenCsvWriter() {
    }

    static {
        // Keys are ItemKind constants. SecureNote maps to an empty map, so it adds no default
        // fields, while every other kind pairs a field key with its display label.
        fieldMappings = MapUtils.toMap(new Pair[]{
                new Pair(ItemKind.SecureNote, ImmutableMapOf.empty),
                new Pair(ItemKind.Card, MapUtils.linkedMapOf(new Pair("cardholder_name", "Cardholder name"), new Pair("brand", "Brand"), new Pair("number", "Number"), new Pair("exp_month", "Expiry month"), new Pair("exp_year", "Expiry year"), new Pair("code", "Security code"))),
                new Pair(ItemKind.Identity, MapUtils.linkedMapOf(new Pair("honorific", "Honorific"), new Pair("first_name", "First name"), new Pair("middle_name", "Middle name"), new Pair("last_name", "Last name"), new Pair("company", "Company"), new Pair("email", "Email"), new Pair("phone", "Phone"), new Pair("username", "Username"), new Pair("address1", "Address line 1"), new Pair("address2", "Address line 2"), new Pair("address3", "Address line 3"), new Pair("city", "City"), new Pair("state", "State or province"), new Pair("postal_code", "Postal code"), new Pair("country", "Country"), new Pair("ssn", "Social Security number"), new Pair("passport_number", "Passport number"), new Pair("license_number", "Driver's licence number"))),
                new Pair(ItemKind.Wifi, MapUtils.linkedMapOf(new Pair("network_name", "Network name"), new Pair("password", "Password"), new Pair("security", "Security"))),
                new Pair(ItemKind.SoftwareLicense, MapUtils.linkedMapOf(new Pair("product", "Product"), new Pair("version", "Version"), new Pair("license_key", "Licence key"), new Pair("licensed_to", "Licensed to"), new Pair("registered_email", "Registered email"), new Pair("company", "Company"), new Pair("purchase_date", "Purchase date"), new Pair("order_number", "Order number"), new Pair("download_url", "Download page"), new Pair("expires", "Expires"))),
                new Pair(ItemKind.SshKey, MapUtils.linkedMapOf(new Pair("private_key", "Private key"), new Pair("passphrase", "Passphrase"), new Pair("public_key", "Public key"), new Pair("fingerprint", "Fingerprint"), new Pair("key_type", "Key type"))),
                new Pair(ItemKind.BankAccount, MapUtils.linkedMapOf(new Pair("bank_name", "Bank name"), new Pair("account_holder", "Account holder"), new Pair("account_type", "Account type"), new Pair("account_number", "Account number"), new Pair("routing_number", "Routing number"), new Pair("swift", "SWIFT/BIC"), new Pair("iban", "IBAN"), new Pair("pin", "PIN"), new Pair("branch_phone", "Branch phone"), new Pair("branch_address", "Branch address")))
        });

        // rowFormat is set last in the static block, from two MappingLambda instances passed to
        // AlertScheduler.comparator.
        rowFormat = AlertScheduler.comparator(new MappingLambda(9), new MappingLambda(10));
    }

    // Quotes values holding separators, quotes, line breaks or a BOM, or starting or ending with a space.
    public static String escapeCsvValue(String value) {
        // Rejects null before any scanning.
        Intrinsics.checkNotNullParameter(value, "value");
        boolean needsQuoting = false;
        // An empty string skips every check and is returned unchanged.
        if (value.length() > 0) {
            boolean hasReservedChar = false;
            int index = 0;
            while (true) {
                if (index < value.length()) {
                    char ch = value.charAt(index);
                    // Any one of these characters anywhere in the value forces quoting, and the
                    // scan stops at the first hit.
                    if (ch == ',' || ch == '"' || ch == '\r' || ch == '\n' || ch == '\ufeff') {
                        hasReservedChar = true;
                        break;
                    }
                    index++;
                } else {
                    hasReservedChar = false;
                    break;
                }
            }
            if (!hasReservedChar) {
                if (value.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // Without reserved characters, a leading or trailing space alone still forces
                // quoting, so " a" is quoted but "a b" is not.
                if (value.charAt(0) == ' ' || StringUtils.lastChar(value) == ' ') {
                    needsQuoting = true;
                }
            } else {
                needsQuoting = true;
            }
        }
        if (needsQuoting) {
            // Inner quotes are doubled and the whole value is wrapped, so say "hi" becomes "say
            // ""hi""".
            return StringFormat.concat("\"", TextUtils2.replace(value, "\"", "\"\""), "\"");
        }
        return value;
    }

    /**
     * Returns one CSV row as an ItemRef holding accountName, itemName and the twelve cell values.
     * organizationName is passed in as the starting notes text, so the notes hold it first and any
     * multi-line fields after it. No cell is escaped here.
     */
    public static ItemRef buildRecord(String itemName, String accountName, String organizationName, String effectiveFolder, boolean effectiveFavourite, List defaultFields, List effectiveCustomFields) {
        Pair notesAndFieldsPair = buildNotesAndFields(organizationName, defaultFields, effectiveCustomFields);
        String notesText = (String) notesAndFieldsPair.getFirst();
        String fieldsText = (String) notesAndFieldsPair.getSecond();

        String effectiveFolderString = effectiveFolder;
        String noteName = accountName;
        // A favourite is written as "1", and a non-favourite leaves the cell empty rather than
        // writing "0".
        String effectiveFavouritesAsString = effectiveFavourite ? "1" : "";
        String noteType = "note";
        // Every record gets reprompt "0", an empty archive date and empty login columns, matching
        // its "note" type.
        String effectiveReprompt = "0";
        String noteArchivedDate = "";
        String loginUri = "";
        String loginUsername = "";
        String loginPassword = "";
        String loginTotp = "";
        // Value order must match columnNames one to one. The name column takes accountName, the
        // same value given as the ItemRef's first argument.
        return new ItemRef(noteName, itemName, ByteArrays.asList(new String[]{effectiveFolderString, effectiveFavouritesAsString, noteType, noteName, notesText, fieldsText, effectiveReprompt, noteArchivedDate, loginUri, loginUsername, loginPassword, loginTotp}));
    }

    /**
     * Returns the pair (notes, fields). itemName is the notes text to extend, not a field, and the
     * fields are ordered defaults first, then custom ones.
     */
    public static Pair buildNotesAndFields(String itemName, List defaultFields, List effectiveCustomFields) {
        ArrayList mapped = new ArrayList();
        Iterator iterator = effectiveCustomFields.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            CustomField it = (CustomField) item;
            // A custom field is dropped only when both its trimmed name and its trimmed value are
            // empty.
            if (StringUtils.trim(it.name).toString().length() != 0 || StringUtils.trim(it.value).toString().length() != 0) {
                mapped.add(item);
            }
        }
        ArrayList combinedFields = new ArrayList(IterableUtils.collectionSizeOrDefault(mapped));
        Iterator iterator2 = mapped.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            CustomField custom = (CustomField) element;
            String cleanedName = StringUtils.trim(custom.name).toString();
            // A blank name becomes "Field", and the value is kept untrimmed.
            String fieldKey = cleanedName.length() == 0 ? "Field" : cleanedName;
            combinedFields.add(new Pair(fieldKey, custom.value));
        }
        // defaultFields come first, so they come before custom fields in both output columns.
        ArrayList labeledFields = ListUtils.plus(defaultFields, combinedFields);

        // Fields with a line break in name or value, or ": " in the value, go into the notes.
        ArrayList simpleFields = new ArrayList();
        ArrayList multilineFields = new ArrayList();
        Iterator iterator3 = labeledFields.iterator();
        while (iterator3.hasNext()) {
            Object element = iterator3.next();
            Pair labelledField = (Pair) element;
            String labelName = (String) labelledField.getFirst();
            String labelValue = (String) labelledField.getSecond();
            Intrinsics.checkNotNullParameter(labelName, "name");
            Intrinsics.checkNotNullParameter(labelValue, "value");
            // A CR or LF in the name sends the field to the notes. Otherwise the value is scanned
            // for CR or LF, and a value with neither still goes to the notes if it contains ": ".
            // For example, ("PIN","1234") stays in the fields column, while ("URL","a: b") and
            // ("Key","x\ny") go to the notes.
            int containsNonLineBreak_i = 0;
            while (true) {
                if (containsNonLineBreak_i < labelName.length()) {
                    char containsNonLineBreak_c = labelName.charAt(containsNonLineBreak_i);
                    if (containsNonLineBreak_c != '\r' && containsNonLineBreak_c != '\n') {
                        containsNonLineBreak_i++;
                    } else {
                        multilineFields.add(element);
                        break;
                    }
                } else {
                    int containsNonLineBreak_i2 = 0;
                    while (true) {
                        if (containsNonLineBreak_i2 >= labelValue.length()) {
                            if (!StringUtils.contains(labelValue, ": ", false)) {
                                simpleFields.add(element);
                            } else {
                                multilineFields.add(element);
                            }
                            break;
                        } else {
                            char containsNonLineBreak_c2 = labelValue.charAt(containsNonLineBreak_i2);
                            if (containsNonLineBreak_c2 != '\r' && containsNonLineBreak_c2 != '\n') {
                                containsNonLineBreak_i2++;
                            } else {
                                multilineFields.add(element);
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }

        // With no multi-line fields, the notes stay exactly as passed, untrimmed. Otherwise a
        // blank itemName is replaced by the joined fields, and a non-blank one is right-trimmed
        // and followed by a blank line. For example, "Org " plus one field gives "Org\n\n"
        // followed by that field's rendering.
        if (!multilineFields.isEmpty()) {
            if (StringUtils.trim(itemName).toString().length() == 0) {
                itemName = ListUtils.joinToString$default(multilineFields, "\n", null, null, new MappingLambda(13), 30);
            } else {
                itemName = StringUtils.trimEnd(itemName).toString() + "\n\n" + ListUtils.joinToString$default(multilineFields, "\n", null, null, new MappingLambda(13), 30);
            }
        }
        String notesText = itemName;
        // Each pair is rendered by MappingLambda(13) and placed one per line. With no simple
        // fields the result is empty.
        String fieldsText = ListUtils.joinToString$default(simpleFields, "\n", null, null, new MappingLambda(13), 30);
        return new Pair(notesText, fieldsText);
    }
}
