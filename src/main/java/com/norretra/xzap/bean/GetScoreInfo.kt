package com.norretra.xzap.bean

/** 分享所得积分; "0" 为未得积分 */
class GetScoreInfo {
    var score: String? = null
}
