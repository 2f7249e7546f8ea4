package app.contacts2

import app.vault2.signIn
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.credential.CredentialProvider
import app.sync.SyncHelper
import app.ui2.ContactsCopyAction
import contactsprovider.ContactsProviderStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A6: the contacts page copies the phone's contacts: a vCard dry run (ContactsLambda 22), then the copy (ContactsCopyAction). */
@RunWith(RobolectricTestRunner::class)
class CopyPhoneContactsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A contact of another account on the phone: its name, a mobile number and, when given, its group. */
    private fun phoneContact(name: String, phone: String, groupId: Long? = null) {
        val resolver = context.contentResolver
        val raw = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply {
            put("account_type", "com.example.phone"); put("account_name", "phone")
        })!!
        val rows = listOf("vnd.android.cursor.item/name" to name, "vnd.android.cursor.item/phone_v2" to phone) +
            listOfNotNull(groupId?.let { "vnd.android.cursor.item/group_membership" to it.toString() })
        for ((mime, value) in rows) {
            resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put("raw_contact_id", raw.lastPathSegment!!.toLong()); put("mimetype", mime); put("data1", value)
                if (mime.endsWith("phone_v2")) put("data2", "2")
            })
        }
    }

    @Test
    fun dryRunThenCopy() = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the session file's seal)
        Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_CONTACTS)
        val family = context.contentResolver.insert(ContactsContract.Groups.CONTENT_URI, ContentValues().apply {
            put("title", "Family"); put("account_type", "com.example.phone"); put("account_name", "phone")
        })!!.lastPathSegment!!.toLong()
        phoneContact("Ada Lovelace", "+44 20 7946 0001", family)
        phoneContact("Charles Babbage", "+44 20 7946 0002")

        // Signed in with the contacts scopes (the browser part answered by the stand-in).
        val session = SyncHelper.session(context, CredentialProvider(13))
        signIn(server, session, "passwords:write delete contacts:read contacts:write")

        // The dry run reads the phone's contacts and reports what a copy would add; the server keeps nothing yet.
        val outcome = ContactsLambda(22).invoke(context)
        assertTrue("dry run gave ${(outcome as? ErrorOutcome)?.message}", outcome is WrappedOutcome)
        val plan = (outcome as WrappedOutcome).cause
        assertEquals(2, plan.total)
        assertTrue(plan.report.dryRun)
        assertEquals(2, plan.report.newCount)
        assertEquals(listOf(Label(1, "Family", false)), plan.report.labels)
        assertTrue(plan.vcf.contains("FN:Ada Lovelace") && plan.vcf.contains("+44 20 7946 0002"))
        assertEquals(0, server.contacts.cards(server.userId).size)

        // The copy sends the same cards with the chosen label; a second dry run finds them unchanged.
        val copied = ContactsCopyAction().e(context, plan, listOf("Family"))
        assertTrue("copy gave ${(copied as? ErrorOutcome)?.message}", copied is ReportOutcome)
        assertEquals(2, (copied as ReportOutcome).report.newCount)
        assertEquals(listOf("Family"), server.contacts.cards(server.userId).values.first { "Ada" in it.vcard }.labels)
        val again = (ContactsLambda(22).invoke(context) as WrappedOutcome).cause.report
        assertEquals(2, again.unchanged)
        assertEquals(listOf(Label(1, "Family", true)), again.labels)
    }
}
