/*
 * Holds a banner page's title, image resource id and description.
 */
package com.alnenia.swingers.threefun.business.vip.model

data class VipModel(val title: String, val imgId: Int, var desc: String)
