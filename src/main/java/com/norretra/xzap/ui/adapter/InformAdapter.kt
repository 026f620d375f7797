/*
 * Renders private notification messages as rows showing type name, date and time label, and title,
 * and greys out the ones counted as read. The row's data is taken from dataList by layout
 * position, not from the item argument. dataList is also cast to the MultiItemEntity list the base
 * adapter expects. A message counts as read if its id is in the msgInform string set in
 * preferences, or if UserPrefs reports its createTime as before the stored inform time.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.global.Constant
import com.norretra.xzap.global.UserPrefs
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.NotifyType
import com.norretra.xzap.utils.PreferenceDelegate
import com.norretra.xzap.utils.TimeUtil

class InformAdapter(var dataList: List<PrivateListProtocal.DataBean>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_private_message_content, dataList as List<MultiItemEntity>) {
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        val position = helper?.layoutPosition

        // The date label and an HH:mm clock time both come from the same createTime and are joined
        // with a space in tv_msg_time.
        val dateStr = TimeUtil.formatDateLabel(dataList[position!!].createTime)
        val timeStr = DateUtils.formatMillis(dataList[position].createTime, "HH:mm")

        helper?.let {
            it.setText(R.id.tv_msg_type, NotifyType.getTypeName(dataList[position].type.toInt()))
                    ?.setText(R.id.tv_msg_time, "$dateStr $timeStr")
                    ?.setText(R.id.tv_msg_content, dataList[position].title)

        }
        // Registers arl_list as a child view click, so taps reach the host's item-child click
        // listener, not this adapter.
        helper?.addOnClickListener(R.id.arl_list)

        // A null set means no id is marked read, so only the time check below can grey the row.
        val strings = PreferenceDelegate.getPreferences()
                .getStringSet(Constant.SharedPrefs.msgInform, null)

        if (strings != null && strings.contains(dataList[position].id)) helper?.setTextColor(R.id.tv_msg_type, Color.parseColor("#999999"))
                ?.setTextColor(R.id.tv_msg_content, Color.parseColor("#999999"))
                ?.setTextColor(R.id.tv_msg_time, Color.parseColor("#999999"))
        else if (UserPrefs.instance.isBeforeMsgInformTime(dataList[position].createTime))
            helper?.setTextColor(R.id.tv_msg_type, Color.parseColor("#999999"))
                    ?.setTextColor(R.id.tv_msg_content, Color.parseColor("#999999"))
                    ?.setTextColor(R.id.tv_msg_time, Color.parseColor("#999999"))
        else helper?.setTextColor(R.id.tv_msg_type, Color.parseColor("#333333"))
                ?.setTextColor(R.id.tv_msg_content, Color.parseColor("#333333"))
                ?.setTextColor(R.id.tv_msg_time, Color.parseColor("#8E8E8E"))
    }
}
