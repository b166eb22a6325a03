/*
 * Holds the blur endpoint URL template whose %s takes a photo_encode value.
 */
@file:JvmName("MsgImageComingItemDelegateKt")

package com.alnenia.swingers.threefun.view.chat.adapter

import com.alnenia.swingers.threefun.common.ApiUrl

val ImageBlurUrlFormat = ApiUrl.API_URL + "/get_im_photo?photo_encode=%s"
