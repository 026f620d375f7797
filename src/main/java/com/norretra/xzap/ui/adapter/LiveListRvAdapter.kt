/*
 * Binds live broadcast rows: each row shows a cover, title, host name, reservation count, intro
 * and formatted start time, and the whole row gets a click listener carrying its data.
 * LiveStatusHelper turns the start time and status into one of four modes, and changeLiveViews
 * then shows either a running countdown panel or a status label. The countdown view is stopped and
 * given a fresh end listener on every bind, so a recycled row never keeps a timer or callback from
 * the item it showed before.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.help.LiveStatusHelper
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class LiveListRvAdapter(
    var dataList: List<LiveListInfo>
) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_home_live, dataList) {


    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // The row's data comes from dataList by layout position and not from the item argument, so
        // dataList must line up one-to-one with the adapter's positions.
        val position = helper.layoutPosition
        val mData = dataList[position]

        val mContext = helper.itemView.context
        ImageLoader.instance.loadDefault(mContext, mData.coverimgurl, helper.getView<View>(R.id.iv_head) as ImageView)
        // reserveStartTime is a string of epoch milliseconds; toLong throws on text that is not a
        // number.
        val start_time = DateUtils.formatMillis(mData.reserveStartTime.toLong(), "MM月dd日 HH:mm")
        helper.setText(R.id.tv_title, mData.title)
            .setText(R.id.tv_name, mData.name)
            .setText(R.id.tv_length, "已有"+mData.reserveNum.toString()+"人预约")
            .setText(R.id.tv_introduce, mData.coverIntroduce)
            .setText(R.id.tv_date, start_time)
            .setOnClickListener(
                R.id.layout_live,
                LiveSearchClickListener(mContext, mData)
            )

        //倒计时开始
        val liveStatus = LiveStatusHelper.getLiveMode(
            mData.reserveStartTime.toLong(),
            mData.status
        )
        val mCountdownView = helper.getView<CountdownView>(R.id.countdownView)
        mCountdownView.stop()
        // The end listener gets this adapter, the holder and the row's data.
        mCountdownView.setOnCountdownEndListener(LiveListCountdownListener(this, helper, mData))


        changeLiveViews(liveStatus,helper,mData)
    }

    /**
     * 更新播放状态
     */
    fun changeLiveViews(liveStatus: LiveStatusHelper.LiveMode, baseViewHolder: BaseViewHolder, mData: LiveListInfo) {
        when (liveStatus) {
            LiveStatusHelper.LiveMode.CountDwon -> {    //倒计时
                val milliSecond = System.currentTimeMillis()
                // Remaining time in milliseconds, for example a start of 10:00:00 checked at
                // 09:58:30 gives 90000 for the countdown to run down.
                var diffTime: Long = mData.reserveStartTime.toLong() - milliSecond
                baseViewHolder.getView<CountdownView>(R.id.countdownView).start(diffTime)
                baseViewHolder.setVisible(R.id.layout_countdown, true)
                baseViewHolder.setVisible(R.id.tv_live_status, false)
            }
            LiveStatusHelper.LiveMode.Living -> {    //正在直播
                baseViewHolder.setText(R.id.tv_live_status, "正在直播")
                    .setTextColor(R.id.tv_live_status, Color.parseColor("#D7AD71"))
                    .setBackgroundRes(R.id.tv_live_status, R.drawable.shape_live_status_bg)
                // Padding is in raw pixels and only applies while the label has the rounded
                // background.
                baseViewHolder.getView<TextView>(R.id.tv_live_status).setPadding(5, 0, 5, 0)
                baseViewHolder.setVisible(R.id.layout_countdown, false)
                baseViewHolder.setVisible(R.id.tv_live_status, true)
            }
            LiveStatusHelper.LiveMode.End -> {    //直播结束
                baseViewHolder.setText(R.id.tv_live_status, "直播结束")
                    .setTextColor(R.id.tv_live_status, Color.parseColor("#999999"))
                    .setBackgroundRes(R.id.tv_live_status, 0)
                baseViewHolder.getView<TextView>(R.id.tv_live_status).setPadding(0, 0, 0, 0)
                baseViewHolder.setVisible(R.id.layout_countdown, false)
                baseViewHolder.setVisible(R.id.tv_live_status, true)
            }
            LiveStatusHelper.LiveMode.LongTime -> {    //直播时间超过倒计时间
                // The day count from DateUtils.daysBetween is set into the text, so a value of 3
                // reads "距离开播还有3天".
                baseViewHolder.setText(R.id.tv_live_status, "距离开播还有" + DateUtils.daysBetween(mData.reserveStartTime.toLong()) + "天")
                    .setTextColor(R.id.tv_live_status, Color.parseColor("#D7AD71"))
                    .setBackgroundRes(R.id.tv_live_status, R.drawable.shape_live_status_bg)
                baseViewHolder.getView<TextView>(R.id.tv_live_status).setPadding(5, 0, 5, 0)
                baseViewHolder.setVisible(R.id.layout_countdown, false)
                baseViewHolder.setVisible(R.id.tv_live_status, true)
            }
        }
    }
}
