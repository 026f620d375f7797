/*
 * Records course playback in LitePal, keyed by the user token from UserPrefs. Per-course totals
 * (watch time, last video) go to CourseDetail rows, and per-video resume positions go to
 * CourseVideoCurrent rows. startRecord must run first: it sets courseId and videoId, finds or
 * creates the CourseDetail row, and starts the WatchTimeTask chain. The recorder and the task
 * share handler, active, intervalMillis and watchTotalTime. Handler() binds to the Looper of the
 * thread that constructs the recorder.
 */
package com.norretra.xzap.help

import android.content.ContentValues
import android.content.Context
import android.os.Handler
import com.norretra.xzap.db.CourseDetail
import com.norretra.xzap.db.CourseVideoCurrent
import com.norretra.xzap.global.UserPrefs
import com.norretra.xzap.logMessage
import org.litepal.crud.DataSupport

typealias CourseVideoTimeHelp = PlayProgressRecorder

/**
 * 视频播放历史日志记录
 */
class PlayProgressRecorder(var context: Context) {
    internal val handler: Handler
    /**
     * True means no tick is pending, so startTimer may post one. While it is false, each tick
     * re-posts itself.
     */
    internal var active: Boolean = false
    var courseDetailId: Long = 0
    /**
     * Counted in seconds: each tick adds intervalMillis / 1000, which is 10000 / 1000 = 10.
     */
    var watchTotalTime: Long = 0
    internal var intervalMillis: Long = 10 * 1000
    private val timerTask = WatchTimeTask(this)
    var courseId = ""
    var videoId = ""

    init {
        handler = Handler()
        active = true
    }

    /**
     * Setting active to true ends the chain. The pending tick still adds its 10 seconds, but it
     * neither saves nor re-posts.
     */
    fun activate() {
        active = true

    }

    /**
     * Writes the player's current position into the row for the current videoId. If no row exists,
     * it creates one first. A failed insert yields -1, and the update is then skipped.
     */
    fun savePlaybackPosition() {
        val videoRecords = findVideoRecords()

        videoRecords.forEach {
            if (it.videoId == videoId) {
                saveVideoProgress(it.id)
                return
            }
        }
        saveVideoProgress(createVideoRecord(-1))

    }

    /**
     * 开启计时器记录播放时间
     */
    fun startTimer() {
        // Clearing the flag first means a second call while the chain runs posts nothing, so two
        // chains never start from here.
        if (active) {
            active = false
            handler.postDelayed(timerTask, intervalMillis)
        }

    }

    /**
     * 记录最后一次播放的videoId
     */
    fun saveEndVideoId() {
        val values = ContentValues()
        values.put("endVideoId", videoId)
        DataSupport.update(CourseDetail::class.java, values, courseDetailId)
    }

    /**
     * 存储视频观看时间
     */
    internal fun saveWatchTotalTime() {
        val values = ContentValues()
        values.put("watchTotalTime", watchTotalTime)
        DataSupport.update(CourseDetail::class.java, values, courseDetailId)
    }

    /**
     * 重置视频观看时间
     */
    fun resetWatchTotalTime() {
        // Only the stored column is reset. The in-memory watchTotalTime stays as it is, and the
        // next saveWatchTotalTime writes that value back.
        val values = ContentValues()
        values.put("watchTotalTime", 0)
        DataSupport.update(CourseDetail::class.java, values, courseDetailId)
    }

    /**
     * 查找视频观看记录
     */
    fun findCourseDetails(courseId: String?):
            List<CourseDetail> =DataSupport.where("userToken = ? and courseId = ?", UserPrefs.instance.token, courseId).find(CourseDetail::class.java)

    /**
     * Returns the first matching row's saved position, or 0 when the current video has no row.
     */
    fun getCurrentVideoTime(): Long {
        val chapterBeans: List<CourseVideoCurrent> =
                DataSupport.where("userToken = ? and courseId = ? and videoId = ?", UserPrefs.instance.token,
        courseId, videoId).find(CourseVideoCurrent::class.java)
        if (!chapterBeans.isEmpty()){
            return chapterBeans[0].currentTime
        }
        return 0
    }

    /**
     * Finds or creates the row the same way as savePlaybackPosition, but stores 0 instead of the
     * player position.
     */
    fun resetVideoPosition(){
        val chapterBeans: List<CourseVideoCurrent> = findVideoRecords()
        chapterBeans.forEach {
            if (it.videoId == videoId) {
                saveVideoProgress(it.id, 0)
                return
            }
        }
        saveVideoProgress(createVideoRecord(-1), 0)
    }

    fun startRecord(courseId: String, endVideoId: String) {
        this.courseId = courseId
        videoId = endVideoId
        val courseDetails = findCourseDetails(courseId)
        if (!courseDetails.isEmpty()) {
            watchTotalTime = courseDetails[0].watchTotalTime
            courseDetailId = courseDetails[0].id
        } else {
            watchTotalTime = 0
            val newCourseDetail = CourseDetail()
            newCourseDetail.userToken = UserPrefs.instance.token
            newCourseDetail.courseId = courseId
            if (newCourseDetail.save()) {
                // The new row's id is read back by querying again. If the save fails,
                // courseDetailId keeps its previous value.
                courseDetailId = findCourseDetails(courseId)[0].id
            }
        }
        // Cancels any tick still pending from an earlier call. Resetting active then lets
        // startTimer post, so exactly one chain runs.
        handler.removeCallbacks(timerTask)
        active = true
        saveEndVideoId()
        startTimer()

    }

    fun findVideoRecords(): List<CourseVideoCurrent> =
            DataSupport.where(
                    "userToken = ? and courseId = ?",
                    UserPrefs.instance.token,
                    courseId).find(CourseVideoCurrent::class.java)


    /**
     * The parameter is a fallback row id, not a video id. It is returned when the insert fails or
     * no row matches the current videoId.
     */
    private fun createVideoRecord(videoId: Long): Long {
        var videoId1 = videoId
        val courseVideoCurrent = CourseVideoCurrent()
        courseVideoCurrent.userToken = UserPrefs.instance.token
        courseVideoCurrent.courseId = courseId
        courseVideoCurrent.videoId = this@PlayProgressRecorder.videoId
        val save = courseVideoCurrent.save()
        if (save) {
            val videoRecords = findVideoRecords()
            // The row whose videoId matches is used. If none matches, the given
            // fallback id is returned instead.
            val record = videoRecords.firstOrNull { it.videoId == this@PlayProgressRecorder.videoId }
            if (record != null) {
                videoId1 = record.id
            }
        }
        return videoId1
    }

    private fun saveVideoProgress(videoId: Long, endTime:Long = -1L) {

        val values = ContentValues()
        var endTime2 = endTime
        // -1 means the position is taken from cn.jzvd.JZMediaManager.getCurrentPosition().
        if (endTime2 == -1L) endTime2 = cn.jzvd.JZMediaManager.getCurrentPosition()
        // Positions of 5 seconds or less are stored as 0: 4200 ms becomes 0, and 5001 ms is kept.
        if (endTime2 <= 5 * 1000) endTime2 = 0
        values.put("currentTime", endTime2)
        // An id of -1 means there is no row to update, so nothing is written.
        if (videoId != -1L) {
            logMessage("保存播放记录----" + endTime2 + "---videoId=" + videoId)
            DataSupport.update(CourseVideoCurrent::class.java, values, videoId)
        }
    }

}
