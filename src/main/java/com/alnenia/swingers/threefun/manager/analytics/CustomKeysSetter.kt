/*
 * Supplies Crashlytics custom keys as a function object: the shared store's session id, and the
 * hardware id, or "" when null.
 */
package com.alnenia.swingers.threefun.manager.analytics

import com.alnenia.swingers.threefun.BranchHelper
import com.google.firebase.crashlytics.ktx.KeyValueBuilder

object CustomKeysSetter : (KeyValueBuilder) -> Unit {
    override fun invoke(keys: KeyValueBuilder) {
        keys.key("SID", FirebaseAnalyticsHelper.getUserStore().sessionId)
        keys.key("DID", BranchHelper.getHardwareId() ?: "")
    }
}
