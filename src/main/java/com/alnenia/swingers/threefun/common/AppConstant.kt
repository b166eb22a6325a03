package com.alnenia.swingers.threefun.common

/**
 * Status codes that the server sends in profile, photo and settings fields.
 */
object AppConstant {

    /** `sort1` of the prospects lists. */
    enum class ProspectsSortType(val id: Int) {
        SortByMostRecent(0)
    }

    /** `request_pp_r2s_status` / `grant_pp_r2s_status`: private-photo access. */
    enum class RequestPrivatePhotosStatus(val id: Int) {
        None(0), Waiting(1), Yes(2), No(3)
    }

    /** `photo_verified_status`. */
    enum class PhotoVerifyStatus(val id: Int) {
        VerifyStatusNotVerify(0), VerifyStatusWaitingVerify(1), VerifyStatusVerified(2), VerifyStatusVerifyFailed(3)
    }

    /** `disable_send_msg`: chat mute state. */
    enum class MuteStatus(val type: Int) {
        MessageForceShuttingUpStatusHasShutUp(1), MessageForceShuttingUpStatusSolvedByService(2)
    }

    /** `active` of the own account. */
    enum class AccountActiveStatus(val id: Int) {
        ActiveStatusSuspicious(3)
    }
}
