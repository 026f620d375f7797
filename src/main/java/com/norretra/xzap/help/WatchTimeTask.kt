/*
 * A Runnable that adds the interval, in seconds, to the recorder's total on each run. While active
 * is false, it re-posts itself and saves the total and the playback position.
 */
package com.norretra.xzap.help

import com.norretra.xzap.logMessage

/**
 * 计时器：累加观看时长，未停止时继续计时并保存观看时长和播放进度
 */
class WatchTimeTask(private val owner: PlayProgressRecorder) : Runnable {
    override fun run() {
        owner.watchTotalTime += owner.intervalMillis / 1000
        if (!owner.active) {
            owner.handler.postDelayed(this, owner.intervalMillis)
            logMessage("计时器---视频时间+10秒-----总时长：" + owner.watchTotalTime)
            owner.saveWatchTotalTime()
            owner.savePlaybackPosition()
        }
    }
}
