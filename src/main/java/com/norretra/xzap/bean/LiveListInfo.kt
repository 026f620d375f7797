/*
 * A list row for live classes that can sit in a BRVAH multi-type list, always as view type 0.
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 直播列表 row: reserveStartTime is epoch milliseconds as text.
 */
class LiveListInfo : MultiItemEntity {
    var liveId: String = ""
    var title: String = ""
    var name: String = ""
    var coverimgurl: String = ""
    var coverIntroduce: String = ""
    var reserveNum: String = ""
    /**
     * Defaults to "0" rather than empty, so it still parses as a number before it is set.
     */
    var reserveStartTime: String = "0"
    var status: String = ""
    override fun getItemType() = 0
}
