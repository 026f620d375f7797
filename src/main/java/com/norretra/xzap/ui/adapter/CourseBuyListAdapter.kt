package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class CourseBuyListAdapter(
    var context: Context,
    data: MutableList<GetCourseBuyListInfo>
) : BaseQuickAdapter<GetCourseBuyListInfo, BaseViewHolder>(R.layout.item_course_buy_record, data) {

    override fun convert(helper: BaseViewHolder?, item: GetCourseBuyListInfo?) {
        // Only the first two ":"-separated parts are used, e.g. "01:05:30" gives "01小时05分";
        // seconds are dropped.
        val time = DateUtils.secondToHMS(item?.videoLength)
        val list = time.split(":")
        val result = "${list[0]}小时${list[1]}分"
        val timeStr = "时长：${result} / ${item?.videoSize}节课"
        ImageLoader.loadDefault(context, item?.coverimgurl2, helper!!.getView(R.id.iv_cover))
        helper.setText(R.id.tv_title, item?.title)
            .setText(R.id.tv_teacher_name, item?.name)
            .setText(R.id.tv_description, "   "+item?.coverIntroduce)
            .setText(R.id.tv_time, timeStr)
            .setText(R.id.tv_look_number, "${item?.studyNum?.let(::formatWan)}人看过")
            .setText(R.id.tv_cost, "${item?.newPrice}元")

    }



}
