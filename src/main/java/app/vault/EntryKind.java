package app.vault;

/**
 * How a website rule matches a page: by site, by the exact address, or never. The stored names are
 * "site", "exact" and "never" in this order (RuleUtils.matchTypeToString reads the ordinal).
 */
public enum EntryKind {
    SITE,
    EXACT,
    NEVER
}
