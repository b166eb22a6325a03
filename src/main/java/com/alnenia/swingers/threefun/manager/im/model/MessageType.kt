/*
 * Content kinds with numeric codes; 4 to 8 are unassigned and Unknown is -1.
 */
package com.alnenia.swingers.threefun.manager.im.model

enum class MessageType(val value: Int) {
    Text(0),
    Image(1),
    Gif(2),
    EncryptedImage(3),
    System(9),
    ReqPrivatePhoto(10),
    GrantPrivatePhoto(11),
    GroupJoinChat(12),
    GroupLeftChat(13),
    ProfileCard(14),
    Unknown(-1)
}
