package com.alnenia.swingers.threefun.manager.im.storge

import com.alnenia.swingers.threefun.common.ApiUrl

/**
 * The %s takes the encoded photo value; type is fixed to 1.
 */
val ImageBigUrlFormat = ApiUrl.API_URL +"/get_im_photo?photo_encode=%s&type=1"
