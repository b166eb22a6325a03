/*
 * Holds a contact's username together with an optional email and phone number.
 */
package com.alnenia.swingers.threefun.business.account.block.model

data class ContactNWModel(
    val username: String,
    val email: String?,
    val phone: String?
)
