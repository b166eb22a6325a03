package com.alnenia.swingers.threefun.business.account.connect

/**
 *position: 0.当前账号的位置，1.可选1的位置，2.可选2的位置
 *type: 登录方式： 1 fb 2 手机  0 邮箱
 *state :链接状态： 1 连接 0 没连接
 */
data class ConnectItemModel(val icon: Int,val title: String, val type: Int, val position: Int, var state: Int)
