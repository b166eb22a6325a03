/*
 * Wraps one UserProfile, user, as the event's only data.
 */
package com.alnenia.swingers.threefun.busevent

import com.alnenia.swingers.threefun.business.account.model.UserProfile

class RequestedPrivatePhotosEvent(val user: UserProfile)
