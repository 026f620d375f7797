package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 推广排行: the promoters ranked by commission (totalCommission) or by people brought in (num).
 */
class PromoteTopInfo {
    var ranking: List<Ranking> = emptyList()

    class Ranking : MultiItemEntity {
        var i: Int = 0
        var nickname: String = ""
        var headimgurl: String = ""
        var totalCommission: String = ""
        var num: String = ""
        override fun getItemType() = 0
    }
}
