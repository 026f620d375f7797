package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 我的客户: a user who registered with the promoter's code.
 */
class PromoteMyClientInfo : MultiItemEntity {
    var nickname: String = ""
    var headimgurl: String = ""
    var tel: String = ""
    var organization: String = ""
    var registerTime: Long = 0
    override fun getItemType() = 0
}
