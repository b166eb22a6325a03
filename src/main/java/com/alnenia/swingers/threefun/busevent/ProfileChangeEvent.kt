/*
 * Bundles a UserProfile, an update flag and a Class reference named from.
 */
package com.alnenia.swingers.threefun.busevent

import com.alnenia.swingers.threefun.business.account.model.UserProfile

class ProfileChangeEvent(val user: UserProfile, val update: Boolean, val from: Class<*>)
