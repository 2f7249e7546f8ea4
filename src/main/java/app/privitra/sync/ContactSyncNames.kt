package app.privitra.sync

import app.contacts2.ApiException
import app.contacts2.ContactAddress
import app.contacts2.ContactItem
import app.contacts2.ContactKind
import app.contacts2.ContactRecord
import app.contacts2.ContactTag
import app.contacts2.ContactWriteResult
import app.contacts2.KeptContact
import app.contacts2.LocalContact
import app.contacts2.LocalGroup
import app.contacts2.SignedInAccount
import app.contacts2.SyncedPhoto

// The Kotlin names DaySyncHelper.syncContacts reads on the Java contact model (data-class copies with
// named arguments, and properties whose Java fields carry other names).

val ApiException.status: Int get() = statusCode

/** The server's error code (ContactsClient.parseError keeps it in body). */
val ApiException.code: String? get() = body

val SignedInAccount.userId: Long get() = id

val SignedInAccount.scopes: Set<*> get() = features

val LocalGroup.id: Long get() = rowId

val ContactTag.name: String get() = tagName

val ContactWriteResult.record: ContactRecord get() = contact

val KeptContact.record: ContactRecord get() = contact

val LocalContact.remoteId: Long get() = serverId

/** The photo state stored at the last sync: the server's photo hash and the local photo uri then (the mark, "?" while unknown). */
val LocalContact.photoState: SyncedPhoto get() = syncedPhoto

/** The uri of the contact's current local photo ("" when it has none). */
val LocalContact.photoHash: String get() = photoMark

@Suppress("UNCHECKED_CAST")
fun ContactRecord.itemsOf(kind: ContactKind): List<ContactItem> = itemsOfKind(kind) as List<ContactItem>

val ContactRecord.websites: List<ContactItem> get() = urls

/** The Java record keeps no department: it reads as empty. */
val ContactRecord.department: String get() = ""

/** An empty record (id 0, no fields). */
fun ContactRecord(): ContactRecord = ContactRecord("", "", "", "", "", "", "", "", "", "", "", null, null, null, null, "", false, null, 2097148)

fun ContactRecord.copy(
    prefix: String = this.prefix,
    givenName: String = this.givenName,
    middleName: String = this.middleName,
    familyName: String = this.familyName,
    suffix: String = this.suffix,
    nickname: String = this.nickname,
    organization: String = this.organization,
    jobTitle: String = this.jobTitle,
    @Suppress("UNUSED_PARAMETER") department: String = "",
    birthday: String = this.birthday,
    anniversary: String = this.anniversary,
    phones: List<*> = this.phones,
    emails: List<*> = this.emails,
    websites: List<*> = this.urls,
    addresses: List<*> = this.addresses,
    notes: String = this.notes,
): ContactRecord = ContactRecord(id, uid, fullName, prefix, givenName, middleName, familyName, suffix, nickname, organization,
        jobTitle, birthday, anniversary, phones, emails, websites, addresses, notes, starred, birthdayRemind, tagIds, photoHash, rev)

fun ContactItem.copy(id: String): ContactItem = ContactItem.`copy$default`(this, id, null, null, null, 14)

fun ContactItem.sameAs(other: ContactItem): Boolean = hasSameDetails(other)

fun ContactAddress.copy(id: String): ContactAddress = ContactAddress.copy(this, id, null, null, null, null, null, null, null, 254)

fun ContactAddress.sameAs(other: ContactAddress): Boolean = hasSameFields(other)

/** An address without any address line. */
fun ContactAddress.isBlank(): Boolean = hasNoAddressLines()

/** The contacts client of the shared-contacts pass. */
var contactsync.SharedContactSync.api: Any?
    get() = positions
    set(value) { positions = value }

/** The local contacts store of the shared-contacts pass. */
var contactsync.SharedContactSync.contacts: Any?
    get() = keys
    set(value) { keys = value }

/** The cursor holder (user data cursor_shared) of the shared-contacts pass. */
var contactsync.SharedContactSync.cursor: Any?
    get() = links
    set(value) { links = value }

fun contactsync.SharedContactSync.sync(): app.contacts2.SharedSyncOutcome = fullSync()

val app.contacts2.SharedSyncOutcome.inserted: Int get() = written

val app.contacts2.SharedSyncOutcome.deleted: Int get() = removed

/** session::bearerForApi as the bound function reference ContactsClient keeps (a Holder and an Action0). */
fun bearerForApiRef(session: app.sync.AccountSession): app.functions.Action0 = BearerForApi(session)

/** session::bearerAfterRejection as the bound function reference ContactsClient keeps (a Holder and an Action1). */
fun bearerAfterRejectionRef(session: app.sync.AccountSession): app.functions.Action1 = BearerAfterRejection(session)

private class BearerForApi(session: app.sync.AccountSession) :
    v6.g_2(0, session, app.sync.AccountSession::class.java, "bearerForApi", "bearerForApi()Ljava/lang/String;", 0, 0),
    app.functions.Action0 {
    override fun invoke(): Any = (e as app.sync.AccountSession).bearerForApi()
}

private class BearerAfterRejection(session: app.sync.AccountSession) :
    v6.g_2(1, session, app.sync.AccountSession::class.java, "bearerAfterRejection",
            "bearerAfterRejection(Ljava/lang/String;)Ljava/lang/String;", 0, 0),
    app.functions.Action1 {
    override fun invoke(p1: Any?): Any = (e as app.sync.AccountSession).bearerAfterRejection(p1 as String)
}
