/*
 * Renders private-message rows from the DataBean at the holder's layout position in dataList, the
 * same list given to the base adapter, and ignores the passed entity. Each row shows a type name,
 * a date label plus an HH:mm time, and the title, and its colors follow the read state.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.NotifyType
import com.norretra.xzap.utils.TimeUtil

class PrivateAdapter(dataList: List<PrivateListProtocal.DataBean>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_private_message_content, dataList as List<MultiItemEntity>?) {

    var dataList: List<PrivateListProtocal.DataBean>

    init {
        this.dataList = dataList
    }


    override fun convert(holder: BaseViewHolder?, entity: MultiItemEntity?) {
        // A null holder makes position null, and the !! below then throws.
        val position = holder?.layoutPosition
        val lastDate =
            TimeUtil.formatDateLabel(dataList[position!!].createTime)
        val lastTime = DateUtils.formatMillis(dataList[position].createTime, "HH:mm")

        val type = dataList[position].type
        // type is a string parsed with toInt, so a non-numeric value throws NumberFormatException.
        holder?.setText(R.id.tv_msg_type, NotifyType.getTypeName(type.toInt()))
            ?.setText(R.id.tv_msg_time, "$lastDate $lastTime")
            ?.setText(R.id.tv_msg_content, dataList[position].title)

        // When isRead equals "1", all three texts use one grey. Any other value uses darker text
        // with a separate time color.
        if (dataList[position].isRead == "1") {
            holder?.setTextColor(R.id.tv_msg_type, Color.parseColor("#999999"))
                ?.setTextColor(R.id.tv_msg_content, Color.parseColor("#999999"))
                ?.setTextColor(R.id.tv_msg_time, Color.parseColor("#999999"))
        } else {
            holder?.setTextColor(R.id.tv_msg_type, Color.parseColor("#333333"))
                ?.setTextColor(R.id.tv_msg_content, Color.parseColor("#333333"))
                ?.setTextColor(R.id.tv_msg_time, Color.parseColor("#8E8E8E"))
        }

        holder?.addOnClickListener(R.id.arl_list)

    }

}
