/*
 * A LitePal table whose columns follow the properties; id receives the row id assigned on save.
 */
package com.norretra.xzap.db

import org.litepal.crud.DataSupport

/** 课程观看记录：每个用户每门课一行，累计观看时长与最后播放的视频 */
class CourseDetail : DataSupport() {
    var id: Long = 0
    var userToken: String? = null
    var courseId: String? = null
    var watchTotalTime: Long = 0
    var endVideoId: String? = null
}
