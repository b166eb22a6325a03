/*
 * Names the Realm file and its schema version for IM storage.
 */
package com.alnenia.swingers.threefun.manager.im

object IMConstant {
    const val REALM_NAME = "3fun.realm"
    const val REALM_VERSION: Long = 13
}
