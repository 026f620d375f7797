/*
 * A history row whose link and title may both be null.
 */
package com.norretra.xzap.bean

/** 评审历史列表项 */
class ReviewHistoryListInfo {
    var url: String? = null
    var title: String? = null
}
