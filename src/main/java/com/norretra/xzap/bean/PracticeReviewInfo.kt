/*
 * Both values may be null, so callers check them before use.
 */
package com.norretra.xzap.bean

/** 待评审的练习 */
class PracticeReviewInfo {
    var url: String? = null
    var userPracticeId: String? = null
}
