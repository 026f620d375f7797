/*
 * Handles taps on rows of AudioDetailActivity's audio list. Only clicks on the item_list view are
 * acted on. The tapped entry is looked up by position in the activity's allAudioList. An entry the
 * user cannot play only shows a toast. Otherwise, a learn record is saved, the course queue is
 * loaded from that position, the playing labels are updated and the adapter is refreshed.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.showToast
import com.norretra.xzap.service.media.PlaybackQueue

internal class AudioItemClickListener(private val activity: AudioDetailActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.item_list) {
            // The position indexes allAudioList directly, so that list must stay aligned with the
            // adapter's rows. The cast fails if the element there is not an Audio.
            val audioInfo = activity.allAudioList[position] as GetAudioListInfo.CourseInfo.Audio
            if (!audioInfo.iCanPlay) {
                showToast(activity, "请先购买课程")
                return
            }

            // The record is saved before playback, so it is written even when mediaController is
            // null.
            activity.userLearnRecordPresenter.saveLearnRecord(activity.courseId, audioInfo.id, null)
            // Playback starts at the tapped position. If mediaController is null, nothing plays, but
            // the labels still update.
            activity.mediaController?.loadQueue(position, true, PlaybackQueue.QueueType.COURSE)

            activity.findViewById<TextView>(R.id.text_audio_play_name).text = audioInfo.name
            activity.findViewById<ImageView>(R.id.image_audio_play)
                    .setImageDrawable(activity.resources.getDrawable(R.drawable.ic_audio_play))

            activity.audioAdapter?.notifyDataSetChanged()
        }
    }
}
