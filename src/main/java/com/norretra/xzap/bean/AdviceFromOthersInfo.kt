package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 办学干货: an article shown as a home-list row (type 16).
 */
class AdviceFromOthersInfo : MultiItemEntity {
    var id: String = ""
    var title: String = ""
    var typeName: String = ""
    var coverimgurl: String = ""
    var url: String = ""
    var publishTime: Long = 0
    var browse: Long = 0
    override fun getItemType() = 16
}
