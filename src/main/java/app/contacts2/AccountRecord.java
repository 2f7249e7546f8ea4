package app.contacts2;

/**
 * One raw contact of the phone as ContactLoader reads it (columns _id, contact_id, account_type,
 * account_name, sourceid, starred of the raw contacts table).
 */
public final class AccountRecord {
    public final long rawId;
    public final long contactId;
    public final String accountType;
    public final String accountName;
    public final String sourceId;
    public final boolean starred;

    public AccountRecord(long rawId, long contactId, String accountType, String accountName, String sourceId, boolean starred) {
        this.rawId = rawId;
        this.contactId = contactId;
        this.accountType = accountType;
        this.accountName = accountName;
        this.sourceId = sourceId;
        this.starred = starred;
    }
}
