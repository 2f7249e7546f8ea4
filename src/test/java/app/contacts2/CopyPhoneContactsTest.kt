package app.contacts2

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import io.privitra.android.contacts.ContactsHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** A6: Settings > Contacts copies the phone's contacts: "Look first" (the vCard dry run) lists them, "Copy" stores them on the server. */
@RunWith(RobolectricTestRunner::class)
class CopyPhoneContactsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = ContactsHost.fresh(true)

    @After
    fun end() = ContactsHost.fresh(false)

    /** A contact of another account on the phone: its name, a mobile number and, when given, its group. */
    private fun phoneContact(name: String, phone: String, groupId: Long? = null) {
        // The provider's answer is the new row's URI, and its last path segment is the raw contact
        // id that every data row below points to.
        val raw = app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply {
            put("account_type", "com.example.phone"); put("account_name", "phone")
        })!!
        // Each pair is a MIME type and its `data1` value. The group membership row is added only
        // when `groupId` is not null; for example, the first contact gets three rows and the
        // second gets two.
        val rows = listOf("vnd.android.cursor.item/name" to name, "vnd.android.cursor.item/phone_v2" to phone) +
            listOfNotNull(groupId?.let { "vnd.android.cursor.item/group_membership" to it.toString() })
        for ((mime, value) in rows) {
            app.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put("raw_contact_id", raw.lastPathSegment!!.toLong()); put("mimetype", mime); put("data1", value)
                // For phone rows, `data2` is the number type, and type 2 is `Phone.TYPE_MOBILE` in
                // ContactsContract.
                if (mime.endsWith("phone_v2")) put("data2", "2")
            })
        }
    }

    @Test
    fun lookFirstThenCopy() = StandInServer().use { server ->
        ContactsHost.signedIn(server)
        // The group is made under the same account as the contacts, and its id comes from the
        // returned URI in the same way as the raw contact id.
        val family = app.contentResolver.insert(ContactsContract.Groups.CONTENT_URI, ContentValues().apply {
            put("title", "Family"); put("account_type", "com.example.phone"); put("account_name", "phone")
        })!!.lastPathSegment!!.toLong()
        phoneContact("Ada Lovelace", "+44 20 7946 0001", family)
        phoneContact("Charles Babbage", "+44 20 7946 0002")

        val settings = Intent(app, MainActivity::class.java).putExtra("io.privitra.android.extra.OPEN_SETTINGS", true)
        Robolectric.buildActivity(MainActivity::class.java, settings).setup()
        ComposeProbe.settle()
        ComposeProbe.tap("Contacts")
        ComposeProbe.waitFor("Look first") // after the page's check of the account
        ComposeProbe.tap("Look first")
        ComposeProbe.waitFor("Copy")
        val texts = ComposeProbe.screenTexts()
        // Only the first contact has a group membership row, so the dry run must count one member
        // under "Family". The screen texts are passed as the failure message.
        assertTrue(texts.toString(), "2 contacts on this phone. 2 new in PriviTra, 0 added to contacts you have." in texts && "Family (1)" in texts)
        // The dry run must not write anything to the server.
        assertEquals(0, server.contacts.cards(server.userId).size)

        ComposeProbe.tap("Copy")
        ComposeProbe.waitFor("Copied: 2 new, 0 added to contacts you have.")
        val cards = server.contacts.cards(server.userId).values
        // Takes the text after "FN:" in each stored vCard and trims the whitespace around it, so
        // the name comparison does not depend on how the line ends.
        assertEquals(setOf("Ada Lovelace", "Charles Babbage"), cards.map { Regex("FN:(.*)").find(it.vcard)!!.groupValues[1].trim() }.toSet())
        // The group's title must come through as the label of the contact that belonged to it.
        assertEquals(listOf("Family"), cards.first { "Ada" in it.vcard }.labels)
    }
}
