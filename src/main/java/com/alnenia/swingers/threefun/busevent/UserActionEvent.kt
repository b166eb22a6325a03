/*
 * Records a UserProfile with like and matched flags; blocked defaults to false.
 */
package com.alnenia.swingers.threefun.busevent

import com.alnenia.swingers.threefun.business.account.model.UserProfile

class UserActionEvent(val userProfile: UserProfile, val like: Boolean, val matched: Boolean, val blocked: Boolean = false)
