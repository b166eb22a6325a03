/*
 * Realm module listing the six model classes stored in this chat database.
 */
package com.alnenia.swingers.threefun.manager.im.storge.model

import io.realm.annotations.RealmModule

@RealmModule(classes = [Conversation::class, GroupInfo::class, GroupMember::class, Message::class, MatchedUser::class, UserInfo::class])
class DatingModule()
