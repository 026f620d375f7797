package com.norretra.xzap.bean

/**
 * Result of ordering with points: the points the user has left.
 */
class CreatOrderByScoreInfo {
    var user_score: String = ""
}
