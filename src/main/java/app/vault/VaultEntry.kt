package app.vault

/** The login whose websites WebsitesSection edits (LoginEntry; its Java callers pass one). */
typealias VaultEntry = LoginEntry

/** How a website rule matches a page (EntryKind: SITE, EXACT, NEVER), under the name WebsitesSection gives it. */
typealias WebsiteMatchKind = EntryKind

/** A login's website rules in order, primary first (RuleUtils.parseUrlEntries). */
@Suppress("UNCHECKED_CAST")
val LoginEntry.websites: List<Website>
    get() = RuleUtils.parseUrlEntries(this) as List<Website>
