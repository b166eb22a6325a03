/*
 * Holds an icon resource, a title resource and a message text.
 */
package com.alnenia.swingers.threefun.business.account.profile.adapter

data class ProfileTextInfo(val icon: Int, val title: Int, val message: String)
