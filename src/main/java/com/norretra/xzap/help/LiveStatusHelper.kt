/*
 * Maps a live's start time in epoch milliseconds and its status code to a display mode.
 */
package com.norretra.xzap.help

/**
 * 直播状态：status "1" 正在直播、"2" 已结束；未开始的按离开播的时间分倒计时（一天内）与尚远
 */
object LiveStatusHelper {
    enum class LiveMode { CountDwon, Living, End, LongTime }

    private const val countDownRange = 24 * 60 * 60 * 1000L

    fun getLiveMode(startTime: Long, status: String?): LiveMode {
        val left = startTime - System.currentTimeMillis()
        // Order matters: a start 30 hours ahead gives LongTime, while a start 3 hours ahead gives
        // CountDwon.
        return when {
            status == "2" -> LiveMode.End
            status == "1" || left <= 0 -> LiveMode.Living
            left > countDownRange -> LiveMode.LongTime
            else -> LiveMode.CountDwon
        }
    }
}
