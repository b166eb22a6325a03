package com.quavimex.base.ui.fragmentation.helper.internal

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result a fragment started for result hands back when it leaves: kept in its arguments under
 * [Fragmentation.ARG_RESULT_RECORD], the requester under [Fragmentation.STATE_SAVE_RESULT].
 */
@Parcelize
class ResultRecord(
    var requestCode: Int = 0,
    var resultCode: Int = 0,
    var resultBundle: Bundle? = null
) : Parcelable
