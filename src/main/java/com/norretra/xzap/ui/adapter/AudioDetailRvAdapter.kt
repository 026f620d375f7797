/*
 * Binds a course's numbered audio track list and highlights the track whose id matches the current
 * id from PlaybackQueue. That row gets a grey background, gold text, and an animated music icon in
 * place of its length. The highlight is worked out only when a row is bound, so rows must be bound
 * again after playback moves to another track.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.service.media.PlaybackQueue
import com.norretra.xzap.utils.DateUtils

class AudioDetailRvAdapter(val context: Context, datas: List<GetAudioListInfo.CourseInfo.Audio>):
    BaseQuickAdapter<GetAudioListInfo.CourseInfo.Audio, BaseViewHolder>(R.layout.item_audio_detail_list,datas) {

    var mediaPlayDataController = PlaybackQueue.getInstance()

    override fun convert(helper: BaseViewHolder, item: GetAudioListInfo.CourseInfo.Audio) {
        val position = helper.layoutPosition
        // playLength is in seconds and is turned into milliseconds for the mm:ss pattern, so 125
        // becomes 125000 and shows as 02:05.
        val time = DateUtils.formatMillis(item.playLength * 1000, "mm:ss")
        val playId = mediaPlayDataController.getCurrentId()
        if (item.id == playId) {
            helper.setBackgroundColor(R.id.item_list, Color.parseColor("#F0F0F0"))
            helper.setTextColor(R.id.order,Color.parseColor("#D7AD71"))
            helper.setTextColor(R.id.tv_audio_title,Color.parseColor("#D7AD71"))
            helper.setVisible(R.id.tv_length,false)
            helper.setVisible(R.id.iv_music,true)
            GlideLoader.getRequestManager(context).load(R.drawable.music_gif).into(helper.getView<ImageView>(R.id.iv_music))
        }else{
            helper.setBackgroundColor(R.id.item_list, Color.WHITE)
            helper.setTextColor(R.id.order,Color.parseColor("#333333"))
            helper.setTextColor(R.id.tv_audio_title,Color.parseColor("#333333"))
            helper.setVisible(R.id.tv_length,true)
            helper.setVisible(R.id.iv_music,false)
        }
        // layoutPosition starts at zero, so the first row reads "1 .".
        helper.setText(R.id.order,"${position + 1} .")
            .setText(R.id.tv_audio_title,item.name)
            .setText(R.id.tv_length,time)
    }

}
