/*
 * Reads every device contact through the contacts provider and runs one phone query and one email
 * query per contact to gather its numbers and addresses. Only contacts with at least one number or
 * email are kept. The list is sorted by index letter and then by name, and neighbouring entries
 * with the same name are merged into the first. All queries run on the calling thread.
 */
package com.alnenia.swingers.threefun.business.account.block.util

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel

object ContactUtil {
    fun getAllContacts(context: Context): List<ContactModel> {
        val list = mutableListOf<ContactModel>()

        val resolver = context.contentResolver
        run {
            // A null projection and selection fetch every column of every contact, and a null
            // cursor returns an empty list.
            val cursor: Cursor? = resolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                null
            )
            cursor?.apply {
                while (moveToNext()) {
                    val itemContact = ContactModel().apply {
                        contactId = getString(
                            getColumnIndex(ContactsContract.Contacts._ID)
                        )
                        name = getString(
                            getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        ) ?: ""

                        // The letter comes from the display name before the fallback further down,
                        // so a contact with a blank name keeps "#" even after it is named from a
                        // phone or email.
                        letter = CharacterParser.getFirstLetter(name)
                    }

                    run {
                        val phoneCursor: Cursor? = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ${itemContact.contactId}",
                            null,
                            null,
                        )
                        phoneCursor?.run {
                            // This local list only gathers numbers and shadows the result list
                            // inside this block.
                            val list = mutableListOf<String>()
                            while (moveToNext()) {
                                // Spaces are stripped before the set is built, so "555 1234" and
                                // "5551234" collapse into one entry.
                                val phone: String = getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER
                                    )
                                ).replace(" ", "")
                                list.add(phone)
                            }
                            itemContact.phones = list.toMutableSet()
                            close()
                        }
                    }

                    run {
                        val emailCursor: Cursor? = resolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            "${ContactsContract.CommonDataKinds.Email.CONTACT_ID} = ${itemContact.contactId}",
                            null,
                            null,
                        )
                        emailCursor?.run {
                            val list = mutableListOf<String>()
                            while (moveToNext()) {
                                // Email addresses are read from the DATA column and have their
                                // spaces stripped, the same as the numbers.
                                val email: String = getString(
                                    getColumnIndex(
                                        ContactsContract.CommonDataKinds.Email.DATA
                                    )
                                ).replace(" ", "")
                                list.add(email)
                            }
                            itemContact.emails = list.toMutableSet()
                            close()
                        }
                    }

                    // Contacts with no phones and no emails are dropped; when a sub-query cursor
                    // is null, that field keeps the model's default.
                    if (!itemContact.emails.isNullOrEmpty() || !itemContact.phones.isNullOrEmpty()) {
                        if (itemContact.name.isBlank()) {
                            // A blank name is replaced by the text before the first comma returned
                            // by getPhoneOrEmail().
                            itemContact.name = itemContact.getPhoneOrEmail().split(",")[0]
                        }
                        list.add(itemContact)
                    }
                }
                close()
            }
        }

        // Sorts by letter, then by name; "#" (0x23) sorts before "A" (0x41), so unlettered names
        // come first.
        list.sortWith { o1, o2 ->
            if (o1.letter == o2.letter) {
                o1.name.compareTo(o2.name)
            } else {
                o1.letter.compareTo(o2.letter)
            }
        }

        // Merge consecutive contacts with the same name into the first one
        val contacts = list.iterator()
        // preItem starts as null, so the first contact never matches and becomes the first kept
        // entry.
        var preItem: ContactModel? = null
        while (contacts.hasNext()) {
            val curItem: ContactModel = contacts.next()
            // Only neighbours are compared, so equal names that sorted under different letters are
            // not merged.
            if (curItem.name != preItem?.name) {
                preItem = curItem
            } else {
                // The earlier contact absorbs the current one, which is then removed through the
                // iterator so the list can change during the loop.
                preItem?.updateContactModel(curItem)
                contacts.remove()
            }
        }

        return list
    }
}
