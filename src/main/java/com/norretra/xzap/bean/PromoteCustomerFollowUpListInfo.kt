package com.norretra.xzap.bean

/**
 * 客户跟进 record: what a customer looked at (objectType "1"/"2" a course, else an article).
 */
class PromoteCustomerFollowUpListInfo {
    var id: String = ""
    var objectType: String = ""
    var articleUrl: String = ""
    var nickname: String = ""
    var title: String = ""
    var tel: String = ""
    var createTime: Long = 0
}
