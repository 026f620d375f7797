/*
 * Holds one live class's detail as mutable properties; text fields default to empty and the others
 * to null or zero, so an instance can be read before anything is filled in.
 */
package com.norretra.xzap.bean

/** 直播详情; isFree/isPay/isReserve 为 "1" 时成立, status "2" 为已结束 */
class LiveDetailInfo {
    var id: String? = null
    var channelId: String? = null
    var adCoverUrl: String? = null
    var title: String = ""
    var name: String = ""
    var lecturerIntroduce: String = ""
    var teacherId: String? = null
    var coverimgurl: String? = null
    var introduceUrl: String? = null
    var newPrice: String = ""
    var isFree: String? = null
    var isPay: String? = null
    var isReserve: String? = null
    var reserveNum: String = ""
    var status: String = ""
    /**
     * An Int, unlike the text flags above, so it is compared with numbers rather than with
     * strings.
     */
    var isPlayback: Int = 0
    var courseType: String? = null
    var courseId: String? = null
    var realStartTime: Long = 0
    var realEndTime: Long = 0
}
