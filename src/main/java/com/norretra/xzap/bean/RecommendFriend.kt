package com.norretra.xzap.bean

/**
 * 推荐好友 poster to share.
 */
class RecommendFriend {
    var posterUrl: String = ""
}
