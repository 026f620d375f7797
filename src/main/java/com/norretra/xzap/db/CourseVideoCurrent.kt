/*
 * A LitePal table whose columns follow the properties; currentTime stores the saved position.
 */
package com.norretra.xzap.db

import org.litepal.crud.DataSupport

/** 视频播放进度：每个用户每门课每个视频一行 */
class CourseVideoCurrent : DataSupport() {
    var id: Long = 0
    var userToken: String? = null
    var courseId: String? = null
    var videoId: String? = null
    var currentTime: Long = 0
}
