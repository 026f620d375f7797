/*
 * Binds daily broadcast episodes to list rows showing publish date, play length, views, a like
 * icon and the title. The title is recoloured and shown with a playing animation when the media
 * controller's current id matches the episode. The like callback must be set before any tap, and
 * mAddData appends episodes and refreshes the whole list.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.service.media.MediaPlayDataController
import java.text.SimpleDateFormat
import java.util.TimeZone

class DailyBroadcastListRvAdapter(var dailyBroadcastInfo: MutableList<DailyBroadcastInfo>) :
        BaseQuickAdapter<DailyBroadcastInfo, BaseViewHolder>(R.layout.item_daily_list, dailyBroadcastInfo) {

    val mediaPlayDataController = MediaPlayDataController.getInstance()

    lateinit var onPraiseClickListener: (position: Int) -> Unit


    override fun convert(helper: BaseViewHolder, item: DailyBroadcastInfo?) {
        // Reads the episode from its own list by layout position; that list is the same one handed
        // to the base adapter.
        val position = helper.layoutPosition
        val dailyBroadcastInfo = this.dailyBroadcastInfo[position]
        var date = ""
        var time = ""
        try {
            // publish_time is taken as epoch milliseconds, formatted in the device time zone and
            // split into month and day, so a March 7 date becomes 03月07日. Any parse failure leaves
            // the date blank.
            val dateParts = SimpleDateFormat("MM-dd").format(dailyBroadcastInfo.publish_time.toLong()).toString().split("-")
            date = dateParts[0] +"月" + dateParts[1]+"日"
        } catch (e: Throwable) {
        }

        try {
            // play_length is in seconds, and formatting in UTC keeps the device offset from
            // shifting it. So 125 becomes 02:05, and a failure leaves the time blank.
            time = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(dailyBroadcastInfo.play_length.toLong() * 1000).toString()
        } catch (e: Throwable) {
        }
        helper.setText(R.id.tv_time, time)
                .setText(R.id.tv_learn, dailyBroadcastInfo.browse).setText(R.id.tv_data, date).addOnClickListener(R.id.layout_list)

        // The like view shows this row's praise flag; a tap hands this row to the praise listener.
        helper.setImageResource(R.id.iv_praise, if (dailyBroadcastInfo.is_hits() == "1") R.drawable.ic_course_notes_fabulous_lighten else R.drawable.ic_course_notes_fabulous)
        helper.getView<View>(R.id.iv_praise).setOnClickListener { onPraiseClickListener(position) }

        GlideLoader.getRequestManager(mContext).load(R.drawable.gif_audio_play).into(helper.getView<View>(R.id.iv_playing) as ImageView)
        if (mediaPlayDataController.currentId == dailyBroadcastInfo.id) {
            helper.setText(R.id.tv_title, "       第"+dailyBroadcastInfo.period+"期丨"+dailyBroadcastInfo.title).setTextColor(R.id.tv_title, Color.parseColor("#D7AD71"))
            helper.setVisible(R.id.iv_playing, true)
        } else {
            helper.setText(R.id.tv_title, "第"+dailyBroadcastInfo.period+"期丨"+dailyBroadcastInfo.title).setTextColor(R.id.tv_title, Color.parseColor("#333333"))
            helper.setVisible(R.id.iv_playing, false)
        }
    }

    fun setPraiseClickListener(onPraiseClickListener: (position: Int) -> Unit) {
        this.onPraiseClickListener = onPraiseClickListener
    }

    fun mAddData(updateInfos: List<DailyBroadcastInfo>) {
        dailyBroadcastInfo.addAll(updateInfos)
        notifyDataSetChanged()
    }

}
