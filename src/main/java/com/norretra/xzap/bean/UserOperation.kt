/*
 * One student's homework with its images, an optional attached file and the teacher's review; the
 * file, review and lecturer fields stay null until set.
 */
package com.norretra.xzap.bean

/** 学员作业及老师点评 */
class UserOperation {
    var userName: String? = null
    var userHeadimgurl: String? = null
    var operationContent: String = ""
    var imgs: List<Img> = ArrayList()
    var createTime: Long = 0
    var fileName: String? = null
    var fileIconUrl: String? = null
    var fileUrl: String? = null
    var reviewContent: String? = null
    var lecturerName: String? = null
    var lecturerHeadimgurl: String? = null

    class Img {
        var imgUrl: String = ""
    }
}
