/*
 * Binds free or time-limited course cards for a home list, reading each row's course from its own
 * list rather than from the item argument. Limited courses show a countdown and a struck-through
 * price, others show their price or 免费, and a tap on the card goes to a CourseDetailClickListener
 * built from that row's course.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.TimeUtil

class FreeCourseListRvAdapter(var dataList: List<GetHomeListInfo.FreeCourse>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_home_start_course, dataList) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val adapterPosition = helper.layoutPosition
        val context = helper.itemView.context
        // The row is taken by layout position, so dataList and the adapter's own data must stay in
        // the same order and size.
        val data = dataList[adapterPosition]
        ImageLoader.loadDefault(context, data.coverimgurl, helper.getView<ImageView>(R.id.iv_head))
        helper.setText(R.id.tv_title, data.title)
                .setText(R.id.tv_name, data.name)
                .setText(R.id.tv_content, data.coverIntroduce)
                .setText(R.id.tv_look_count, formatWan(data.studyNum) + "人看过")
        val listener = CourseDetailClickListener(context, data)
        helper.setOnClickListener(R.id.layout_course, listener)
        if (data.isLimited == "1") {
            helper.setVisible(R.id.iv_free, true)
        } else {
            helper.setVisible(R.id.iv_free, false)
        }
        if (data.isLimited == "1") {
            val timeLabel = TimeUtil.formatDateLabel(data.limitedTime)
            // Remaining time in milliseconds, and integer division truncates: 90 minutes left
            // gives hours 1 and shows 1小时, while 40 minutes left gives hours 0 and falls through
            // to 40分钟.
            val mss = data.limitedTime - System.currentTimeMillis()
            val hours = (mss / (60 * 60 * 1000)).toInt()
            var labelText: String
            if ("今天" == timeLabel) {
                labelText = hours.toString() + "小时"
                if (hours < 1) {
                    val feng = (mss / (60 * 1000)).toInt()
                    labelText = feng.toString() + "分钟"
                }
            } else {
                // Any label other than 今天 shows a whole-day count from DateUtils.daysBetween.
                labelText = DateUtils.daysBetween(data.limitedTime).toString() + "天"
            }
            helper.setText(R.id.tv_time, "$labelText" + "后结束")
                    .setText(R.id.tv_old_price, data.newPrice + "元")
            val textView = helper.getView<TextView>(R.id.tv_old_price)
            textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            // Only a trimmed price of exactly "0" reads as 免费; the old-price field is emptied
            // because non-limited rows show no struck price.
            val value = data.newPrice.trimTrailingZeros()
            helper.setText(R.id.tv_old_price, "")
            if (value == "0") {
                helper.setText(R.id.tv_time, "免费")
            } else {
                helper.setText(R.id.tv_time, value + "元")
            }

        }
    }
}
