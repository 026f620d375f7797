/*
 * Holds the user's own ranking entry and the learning-time ranking list. Both entry classes take
 * their item types from RankItemType's constants, 2 and 3, while no data class here reports
 * TYPE_RANK (1).
 */
package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 学习排行: the user's own rank and the learning-time ranking.
 */
class GetLearnRankInfo {
    /**
     * Starts as an empty UserRank rather than null.
     */
    var userRank: UserRank = UserRank()
    var learnRank: List<LearnRank> = emptyList()

    class RankItemType(private val type: Int) : MultiItemEntity {
        override fun getItemType() = type

        companion object {
            const val TYPE_RANK = 1
            const val TYPE_USER_RANK = 2
            const val TYPE_LEARN_RANK = 3
        }
    }

    /**
     * UserRank adds watchTimeToday; in both classes, rownum is a string.
     */
    class UserRank : MultiItemEntity {
        var username: String = ""
        var headimgurl: String = ""
        var rownum: String = ""
        var watchTime: Long = 0
        var watchTimeToday: Long = 0
        override fun getItemType() = RankItemType.TYPE_USER_RANK
    }

    class LearnRank : MultiItemEntity {
        var username: String = ""
        var headimgurl: String = ""
        var rownum: String = ""
        var watchTime: Long = 0
        override fun getItemType() = RankItemType.TYPE_LEARN_RANK
    }
}
