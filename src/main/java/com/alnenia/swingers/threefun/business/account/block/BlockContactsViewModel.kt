/*
 * Keeps two observable lists for a block-contacts screen: the device's contacts that are not yet
 * fully blocked, and the contacts blocked on the server. getBlockedContacts loads the server
 * entries and groups them by username into ContactModel objects holding sets of phones and emails,
 * then calls refreshLocalContacts. refreshLocalContacts filters the device contacts against that
 * blocked list, so it should run after the blocked list is loaded. addBlockContact and
 * updateBlockContacts upload only the phones and emails that are not already blocked, then merge
 * the result into blockedContacts and re-sort it. deleteContact and deleteContacts remove entries
 * on the server and in memory. Any of these that succeeds sets hasChanged, and onCleared then
 * posts BlockContactsChangedEvent.
 */
package com.alnenia.swingers.threefun.business.account.block

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.quavimex.base.bus.EventBusManager
import com.quavimex.mvvm.MvxViewModel
import com.quavimex.mvvm.SingleLiveEvent
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.busevent.BlockContactsChangedEvent
import com.alnenia.swingers.threefun.business.account.block.model.ContactModel
import com.alnenia.swingers.threefun.business.account.block.model.ContactNWModel
import com.alnenia.swingers.threefun.business.account.block.util.CharacterParser
import com.alnenia.swingers.threefun.business.account.block.util.ContactUtil
import com.alnenia.swingers.threefun.business.login.phone.internal.Utility
import com.alnenia.swingers.threefun.business.login.phone.model.PhoneCountryCode
import com.alnenia.swingers.threefun.data.ext.handleResult
import com.alnenia.swingers.threefun.data.ext.schedulersTransformer
import com.alnenia.swingers.threefun.data.repository.RepositoryManager
import com.alnenia.swingers.threefun.data.service.CommonService
import com.alnenia.swingers.threefun.manager.JsonManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BlockContactsViewModel @Inject constructor(private val repositoryManager: RepositoryManager, application: Application) :
    MvxViewModel(application) {
    /**
     * Device contacts that survive the blocked-list filter; their isSelected flags decide what
     * updateBlockContacts uploads.
     */
    val localContacts = MutableLiveData<MutableList<ContactModel>>()
    /**
     * One entry per name, sorted by letter and then name; the delete methods change this list in
     * place without reassigning it.
     */
    val blockedContacts = MutableLiveData<MutableList<ContactModel>>()
    /**
     * One-shot events for the screen; each is fired only from a success or failure callback below.
     */
    val requestContactsFailed = SingleLiveEvent<Any?>()
    val deleteBlockContact = SingleLiveEvent<ContactModel>()
    val deleteBlockContacts = SingleLiveEvent<Any?>()
    val blockContactsChanged = SingleLiveEvent<Any?>()
    val uploadBlockContacts = SingleLiveEvent<Any?>()
    /**
     * Device contacts are read once and cached here; later refreshes only re-filter this list.
     */
    private var rootContacts: List<ContactModel>? = null
    /**
     * Set by every successful upload or delete and read once in onCleared.
     */
    private var hasChanged = false
    /**
     * Computed once with "US" as the fallback argument; its isoCode and countryCode go with every
     * upload.
     */
    private var initCountryCode: PhoneCountryCode = Utility.getInitialValue(
        application, Utility.getAllPhoneCountryCodes(
            application,
            emptyList<String>()
        ), null, "US"
    )!!

    /**
     * Reads contacts on the io scheduler and publishes on the main thread; it filters against
     * whatever blockedContacts holds at that moment.
     */
    fun refreshLocalContacts() {
        addSubscribe(Single.create<List<ContactModel>> { e ->
            try {
                // The first call pays for the device query; later calls reuse the cache even if
                // the device contacts have since changed.
                if (rootContacts == null)
                    rootContacts = ContactUtil.getAllContacts(context())
                e.onSuccess(rootContacts!!.filter { contact ->
                    val blocked = blockedContacts.value?.firstOrNull {
                        it.name == contact.name
                    }
                    // Keep a contact unless a blocked entry with the same name already covers it
                    if (blocked != null) {
                        val blockedPhones = blocked.phones
                        val contactPhones = contact.phones
                        if (blockedPhones != null && contactPhones != null && !blockedPhones.containsAll(contactPhones)) {
                            true
                        } else {
                            val blockedEmails = blocked.emails
                            val contactEmails = contact.emails
                            if (blockedEmails != null && contactEmails != null)
                                !blockedEmails.containsAll(contactEmails)
                            else
                                false
                        }
                    } else
                        true
                })
            } catch (exception: Exception) {
                // On failure only the stack trace is printed, and localContacts keeps its old
                // value.
                e.onError(exception)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                localContacts.value = it.toMutableList()
            }, { throwable ->
                throwable.printStackTrace()
            }))
    }

    /**
     * Returns true when an upload was started, not when it succeeded; the result arrives later
     * through the handleResult callbacks.
     */
    fun addBlockContact(model: ContactModel): Boolean {
        // The server takes a JSON array of maps, each with "username" and optional "phones" and
        // "emails".
        val contacts = arrayListOf<Any>()
        val contactMap = mutableMapOf<String, Any>(
            "username" to model.name
        )
        val blockContact = blockedContacts.value?.firstOrNull {
            it.name == model.name
        }
        if (blockContact != null) {
            // Runs before model.phones and model.emails are read below, so the payload reflects
            // model after this call.
            model.removeExits(blockContact)
        }

        var phoneParams = model.phones
        if (!phoneParams.isNullOrEmpty()) {
            contactMap["phones"] = phoneParams
        }
        var emailParams = model.emails
        if (!emailParams.isNullOrEmpty()) {
            contactMap["emails"] = emailParams
        }
        // Size 1 means only "username" is present and there is nothing to send, so the user gets
        // the already-blocked toast and false.
        return if (contactMap.size > 1) {
            contacts.add(contactMap)
            val strContacts = JsonManager.toJSONString(contacts)
            showDialog(true)
            addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .uploadBlockContacts(
                        initCountryCode.isoCode, initCountryCode.countryCode,
                        strContacts
                    )
                    .schedulersTransformer()
                    .handleResult({
                        hasChanged = true
                        var value = blockedContacts.value
                        if (value == null) {
                            value = mutableListOf()
                            value.add(model)
                        } else {
                            // An existing entry with the same name is updated from model instead
                            // of gaining a second entry.
                            if (blockContact != null)
                                blockContact.updateContactModel(model)
                            else
                                value.add(model)
                        }
                        // Same letter-then-name order that getBlockedContacts produces, so the
                        // list stays consistently sorted.
                        value.sortWith { o1, o2 ->
                            if (o1.letter == o2.letter)
                                o1.name.compareTo(o2.name)
                            else
                                o1.letter.compareTo(o2.letter)
                        }
                        blockedContacts.value = value
                        // Re-filters the device list so the newly blocked values drop out of
                        // localContacts.
                        refreshLocalContacts()
                        blockContactsChanged.call()
                    }, {
                        toast(errorMessage())
                    }, {
                        showDialog(false)
                    })
            )
            true
        } else {
            toast(R.string.block_contact_already_contact_error)
            false
        }
    }

    /**
     * Batch version of addBlockContact for every selected local contact; it does nothing when
     * localContacts is null.
     */
    fun updateBlockContacts() {
        localContacts.value?.let { contacts ->
            val selectedContacts = contacts.filter { it.isSelected }
            val newContacts = arrayListOf<Any>()
            selectedContacts.forEach { contact ->
                val contactMap = mutableMapOf<String, Any>(
                    "username" to contact.name
                )

                val blockContact = blockedContacts.value?.firstOrNull {
                    it.name == contact.name
                }

                var phoneParams = contact.phones
                if (!phoneParams.isNullOrEmpty()) {
                    val newPhoneParams = arrayListOf<String>()
                    if (blockContact != null) {
                        phoneParams.forEach {
                            // Example: blocked phones {1} and contact phones {1,2} send only [2];
                            // with no blocked entry of that name, all phones are sent.
                            if (blockContact.phones == null || !blockContact.phones!!.contains(it))
                                newPhoneParams.add(it)
                        }
                    } else {
                        newPhoneParams.addAll(phoneParams)
                    }
                    if (newPhoneParams.isNotEmpty())
                        contactMap["phones"] = newPhoneParams
                }
                var emailParams = contact.emails
                if (!emailParams.isNullOrEmpty()) {
                    val newEmailParams = arrayListOf<String>()
                    if (blockContact != null) {
                        emailParams.forEach {
                            if (blockContact.emails == null || !blockContact.emails!!.contains(it))
                                newEmailParams.add(it)
                        }
                    } else {
                        newEmailParams.addAll(emailParams)
                    }
                    if (newEmailParams.isNotEmpty())
                        contactMap["emails"] = newEmailParams
                }
                // A contact with no new phones or emails adds nothing to the request.
                if (contactMap.size > 1)
                    newContacts.add(contactMap)
            }

            // If every selected contact is already covered, no request is made and the screen is
            // finished after the toast.
            if (newContacts.isEmpty()) {
                toast(R.string.block_contact_already_contact_error)
                finish()
                return@let
            }
            showDialog(true)
            val strContacts = JsonManager.toJSONString(newContacts)
            addSubscribe(
                repositoryManager.obtainRetrofitService(CommonService::class.java)
                    .uploadBlockContacts(
                        initCountryCode.isoCode, initCountryCode.countryCode,
                        strContacts
                    )
                    .schedulersTransformer()
                    .handleResult({
                        hasChanged = true
                        var value = blockedContacts.value
                        if (value == null) {
                            // Whole selected contacts are stored, not just the values that were
                            // uploaded.
                            value = selectedContacts.toMutableList()
                        } else {
                            for (contact in selectedContacts) {
                                val blockContact = value.firstOrNull { it.name == contact.name }
                                if (blockContact != null)
                                    blockContact.updateContactModel(contact)
                                else
                                    value.add(contact)
                            }
                        }
                        value.sortWith { o1, o2 ->
                            if (o1.letter == o2.letter)
                                o1.name.compareTo(o2.name)
                            else
                                o1.letter.compareTo(o2.letter)
                        }
                        blockedContacts.value = value
                        // Selected entries are removed directly instead of re-running
                        // refreshLocalContacts. This relies on localContacts still being non-null,
                        // as it was when the method started.
                        val locals = localContacts.value!!
                        val iterator = locals.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next.isSelected)
                                iterator.remove()
                        }
                        localContacts.value = locals
                        // The same objects now sit in blockedContacts, so their selection flags
                        // are cleared there as well.
                        selectedContacts.forEach {
                            it.isSelected = false
                        }
                        blockContactsChanged.call()
                        uploadBlockContacts.call()
                    }, {
                        toast(errorMessage())
                    }, {
                        showDialog(false)
                    })
            )
        }
    }

    /**
     * The JVM name avoids a clash with the generated getter of the blockedContacts property, which
     * has the same signature.
     */
    @JvmName("loadBlockedContacts")
    fun getBlockedContacts() {
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
            .getBlockContacts().schedulersTransformer().handleResult({
                // Rows are sorted by username so that all rows for one name are adjacent, which
                // the grouping loop below depends on.
                val data = responseJson.optString("contacts")
                val blockedContacts = JsonManager.parseArray(data, ContactNWModel::class.java)
                    .sortedBy { it.username }

                // Despite its name, letter holds the previous row's username and marks where each
                // group starts.
                var letter: String? = null
                var blockContact: ContactModel? = null
                var emails: MutableSet<String>? = null
                var phones: MutableSet<String>? = null
                val onlyNameContacts = arrayListOf<ContactModel>()
                blockedContacts.forEach {
                    // Example: rows (Ann, a@x, none), (Ann, none, 1) and (Bob, none, 2) give Ann
                    // with emails {a@x} and phones {1}, and Bob with phones {2}.
                    if (it.username != letter) {
                        letter = it.username
                        blockContact =
                            ContactModel(letter = CharacterParser.getFirstLetter(it.username), name = it.username)
                        // The sets are handed to the model by reference, so later add calls on
                        // emails or phones fill the model's own sets.
                        onlyNameContacts.add(blockContact!!)
                        if (!it.email.isNullOrBlank()) {
                            emails = mutableSetOf(it.email)
                            blockContact!!.emails = emails
                        } else
                            emails = null
                        if (!it.phone.isNullOrBlank()) {
                            phones = mutableSetOf(it.phone)
                            blockContact!!.phones = phones
                        } else
                            phones = null
                    } else {
                        if (!it.email.isNullOrBlank()) {
                            // A set is created lazily when the group's first row lacked that
                            // field.
                            if (emails == null) {
                                emails = mutableSetOf(it.email)
                                blockContact!!.emails = emails
                            } else {
                                emails!!.add(it.email)
                            }
                        }
                        if (!it.phone.isNullOrBlank()) {
                            if (phones == null) {
                                phones = mutableSetOf(it.phone)
                                blockContact!!.phones = phones
                            } else {
                                phones!!.add(it.phone)
                            }
                        }
                    }
                }
                // Re-sorted because the first letter from CharacterParser can order names
                // differently than the plain username sort did.
                onlyNameContacts.sortWith { o1, o2 ->
                    if (o1.letter == o2.letter)
                        o1.name.compareTo(o2.name)
                    else
                        o1.letter.compareTo(o2.letter)
                }

                // The qualifier is needed because the local val blockedContacts shadows the
                // property here.
                this@BlockContactsViewModel.blockedContacts.value = onlyNameContacts
                // Runs after the blocked list is set, so the device contacts are filtered against
                // fresh data.
                refreshLocalContacts()
            }, {
                // Only the event fires on failure; neither list is changed and no toast is shown.
                requestContactsFailed.call()
            })
        )
    }

    /**
     * The server deletes by name, while the local list removes this exact model object, which is
     * then sent to observers.
     */
    fun deleteContact(model: ContactModel) {
        showDialog(true)
        addSubscribe(repositoryManager.obtainRetrofitService(CommonService::class.java)
            .deleteBlockContact(model.name).schedulersTransformer().handleResult({
                hasChanged = true
                val value = blockedContacts.value
                value?.remove(model)
                deleteBlockContact.value = model
            }, {
                toast(errorMessage())
            }, {
                showDialog(false)
            })
        )
    }

    /**
     * Clears the whole list in place, and observers learn of it only through deleteBlockContacts.
     */
    fun deleteContacts() {
        showDialog(true)
        addSubscribe(
            repositoryManager.obtainRetrofitService(CommonService::class.java).deleteBlockContacts()
                .schedulersTransformer()
                .handleResult({
                    hasChanged = true
                    val value = blockedContacts.value
                    value?.clear()
                    deleteBlockContacts.call()
                }, {
                    toast(errorMessage())
                }, {
                    showDialog(false)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // A single event covers any number of changes made while this view model was alive.
        if (hasChanged)
            EventBusManager.getInstance().post(BlockContactsChangedEvent())
    }

    fun selectAll(selectAll: Boolean) {
        var value = localContacts.value
        // Does nothing for a null or empty list.
        if (!value.isNullOrEmpty()) {
            value.forEach {
                it.isSelected = !selectAll
            }
            // Setting the same list again notifies observers of the flag changes made in place.
            localContacts.value = value
        }
    }
}
