/*
 * Answers contact queries from an in-memory list. install replaces the list and registers this
 * provider under the contacts authority. query then returns either every contact's id and name,
 * or, for the phone and e-mail URIs, the numbers or addresses of the contact whose id follows '='
 * in the selection.
 */
package start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * The device's contacts, which Robolectric lacks: the system's contacts provider (authority
 * `com.android.contacts`) with the contacts a test adds ([add]); it answers the queries of the contacts,
 * their phone numbers and e-mail addresses (by `contact_id = N`).
 */
class DeviceContacts : ContentProvider() {
    /**
     * id is the contact's one-based position in install's arguments.
     */
    class Person(val id: Long, val name: String, val phones: List<String>, val emails: List<String>)

    companion object {
        /**
         * The list lives in the companion, so it outlasts a single test until install clears it.
         */
        private val people = mutableListOf<Person>()

        /** A device with these contacts only. */
        fun install(vararg contacts: Triple<String, List<String>, List<String>>) {
            people.clear()
            // Ids start at 1, so the first triple becomes contact 1 and the third contact 3.
            contacts.forEachIndexed { i, (name, phones, emails) -> people += Person(i + 1L, name, phones, emails) }
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // "contact_id = 2" gives " 2" after the '=', then "2", then 2. A null selection or a
        // non-number gives null, which matches no contact, so the phone and e-mail cursors come
        // back empty.
        val id = selection?.substringAfter("=")?.trim()?.toLongOrNull()
        // Each phone or address becomes its own row of (contact id, value).
        fun data(pick: (Person) -> List<String>) = MatrixCursor(arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DATA1)).apply {
            people.filter { it.id == id }.forEach { p -> pick(p).forEach { addRow(arrayOf(p.id, it)) } }
        }
        // Any URI other than the phone and e-mail ones, the contacts URI included, gets the full
        // name list.
        return when (uri) {
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> data { it.phones }
            ContactsContract.CommonDataKinds.Email.CONTENT_URI -> data { it.emails }
            else -> MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply {
                people.forEach { addRow(arrayOf(it.id, it.name)) }
            }
        }
    }

    /**
     * Writes change nothing and report no row, and no MIME type is given.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
