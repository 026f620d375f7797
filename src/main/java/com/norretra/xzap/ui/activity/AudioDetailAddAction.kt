/*
 * Appends allAudioList to the activity's audioAdapter, and yields null when no adapter exists.
 */
package com.norretra.xzap.ui.activity

internal class AudioDetailAddAction(val activity: AudioDetailActivity) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return activity.audioAdapter?.addData(activity.allAudioList)
    }
}
