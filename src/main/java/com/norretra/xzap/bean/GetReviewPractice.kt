/*
 * Three strings that are blank by default; reviewStatus is kept as text, not a number.
 */
package com.norretra.xzap.bean

/** 练习详情页的评审入口 */
class GetReviewPractice {
    var url: String = ""
    var userPracticeId: String = ""
    var reviewStatus: String = ""
}
