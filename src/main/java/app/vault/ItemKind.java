package app.vault;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of typed item (everything but logins and passkeys). kindName is the "kind" string stored
 * in an item's payload and on its disk row; label names the kind in menus and headers; fields are the
 * kind's own fields in display order (keys and labels as BitwardenCsvWriter.fieldMappings has them);
 * notesLabel and notesSecret say how the kind's notes are shown (secret notes are masked, kept out of
 * search and protected in a KeePass export).
 * The declaration order is the one VaultScreensKt.kindIcon follows (globe, file, card, person, key pair,
 * key, code).
 */
public enum ItemKind {
    Wifi("wifi", "Wi-Fi", "Notes", false,
            new ItemField("network_name", "Network name", false, false),
            new ItemField("password", "Password", true, false),
            new ItemField("security", "Security", false, false)),
    SecureNote("secure_note", "Secure note", "Note", true),
    Card("card", "Card", "Notes", false,
            new ItemField("cardholder_name", "Cardholder name", false, false),
            new ItemField("brand", "Brand", false, false),
            new ItemField("number", "Number", true, false),
            new ItemField("exp_month", "Expiry month", false, false),
            new ItemField("exp_year", "Expiry year", false, false),
            new ItemField("code", "Security code", true, false)),
    Identity("identity", "Identity", "Notes", false,
            new ItemField("honorific", "Honorific", false, false),
            new ItemField("first_name", "First name", false, false),
            new ItemField("middle_name", "Middle name", false, false),
            new ItemField("last_name", "Last name", false, false),
            new ItemField("company", "Company", false, false),
            new ItemField("email", "Email", false, false),
            new ItemField("phone", "Phone", false, false),
            new ItemField("username", "Username", false, false),
            new ItemField("address1", "Address line 1", false, false),
            new ItemField("address2", "Address line 2", false, false),
            new ItemField("address3", "Address line 3", false, false),
            new ItemField("city", "City", false, false),
            new ItemField("state", "State or province", false, false),
            new ItemField("postal_code", "Postal code", false, false),
            new ItemField("country", "Country", false, false),
            new ItemField("ssn", "Social Security number", true, false),
            new ItemField("passport_number", "Passport number", true, false),
            new ItemField("license_number", "Driver's licence number", true, false)),
    SshKey("ssh_key", "SSH key", "Notes", false,
            new ItemField("private_key", "Private key", true, true),
            new ItemField("passphrase", "Passphrase", true, false),
            new ItemField("public_key", "Public key", false, true),
            new ItemField("fingerprint", "Fingerprint", false, false),
            new ItemField("key_type", "Key type", false, false)),
    SoftwareLicense("software_license", "Software licence", "Notes", false,
            new ItemField("product", "Product", false, false),
            new ItemField("version", "Version", false, false),
            new ItemField("license_key", "Licence key", true, false),
            new ItemField("licensed_to", "Licensed to", false, false),
            new ItemField("registered_email", "Registered email", false, false),
            new ItemField("company", "Company", false, false),
            new ItemField("purchase_date", "Purchase date", false, false),
            new ItemField("order_number", "Order number", false, false),
            new ItemField("download_url", "Download page", false, false),
            new ItemField("expires", "Expires", false, false)),
    BankAccount("bank_account", "Bank account", "Notes", false,
            new ItemField("bank_name", "Bank name", false, false),
            new ItemField("account_holder", "Account holder", false, false),
            new ItemField("account_type", "Account type", false, false),
            new ItemField("account_number", "Account number", true, false),
            new ItemField("routing_number", "Routing number", false, false),
            new ItemField("swift", "SWIFT/BIC", false, false),
            new ItemField("iban", "IBAN", false, false),
            new ItemField("pin", "PIN", true, false),
            new ItemField("branch_phone", "Branch phone", false, false),
            new ItemField("branch_address", "Branch address", false, true));

    public static final EnumEntries<ItemKind> entries = EnumEntriesKt.enumEntries(values());

    public final String kindName;
    public final String label;
    public final String notesLabel;
    public final boolean notesSecret;
    public final List<ItemField> fields;

    ItemKind(String kindName, String label, String notesLabel, boolean notesSecret, ItemField... fields) {
        this.kindName = kindName;
        this.label = label;
        this.notesLabel = notesLabel;
        this.notesSecret = notesSecret;
        this.fields = List.of(fields);
    }

    /** Every kind's items can be moved to the recycle bin (TypedItem.pendingMs is their deleted_at_ms). */
    public final boolean getSupportsPending() {
        return true;
    }

    /**
     * The kind's first concealed field (its secret: the Wi-Fi password, the card number ...), or null when it has
     * none (a secure note); the vault list's copy button copies it (caller: VaultComponents.DuplicateGroupRow).
     */
    public final ItemField primaryField() {
        for (ItemField field : fields) {
            if (field.concealed) {
                return field;
            }
        }
        return null;
    }

    /** The kind stored under kindName, or null for "login", "passkey" and kinds this build does not know. */
    public static ItemKind fromKindName(String kindName) {
        for (ItemKind kind : values()) {
            if (kind.kindName.equals(kindName)) {
                return kind;
            }
        }
        return null;
    }
}
