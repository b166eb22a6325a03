/*
 * Lists each socket command with the exact string carried in the JSON "command" field.
 * ProtoMessage.toString writes the value into that field, and ProtoLogic.onMessage compares
 * incoming strings against it, ignoring any that match no entry. Single-chat commands mostly use
 * full words, while group commands use short forms such as "g_msg" or "gchat_info".
 */
package com.alnenia.swingers.threefun.manager.im.model

enum class MessageCommand(val value: String) {
    Message("message"),
    PING("ping"),
    PONG("pong"),
    MessageCopy("message_copy"),
    Unread("unread"),
    Receipt("receipt"),
    ResendMessages("resend_messages"),
    ReplyReceiptMessage("reply_receipt_message"),
    ReplyReceiptMessages("reply_receipt_messages"),
    LastMessages("last_messages"),
    Error("error"),
    GroupChatMessage("gchat_msg"),
    GroupMessage("g_msg"),
    GroupChatMessageCopy("g_msg_copy"),
    GroupReceipt("g_receipt"),
    ReplyReceiptGroupMessages("g_cl_receipts"),
    CreateGroup("create_gchat"),
    GroupChatInfo("gchat_info"),
    NewJoinGroupChat("new_join_gchat"),
    AddToGroupChat("add_to_gchat"),
    ExitGroupChat("exit_gchat"),
    UserExitGroupChat("uid_exit_gchat"),
    ChangeGroupChatName("chg_gchat_name"), // change group name
    GroupChatName("gchat_name"),
    GetGroupChatInfo("get_gchat_info"), // get gChat
    VideoCallInvite("video_call_invite"),
    VideoCallJoin("video_call_join"),
    VideoCallJoin2("video_call_join2"),
    VideoCallEnd("video_call_end"),
    VideoCallEndReceipt("video_call_end_receipt"),
    VideoCallError("video_call_error"),

    Unknown("unknown")
}
