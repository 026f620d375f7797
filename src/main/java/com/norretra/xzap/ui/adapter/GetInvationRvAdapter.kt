/*
 * Lists invited users by nickname beside the time each invitation was created.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.utils.DateUtils

/**
 * 邀请记录: each invited user with the time of the invitation.
 */
class GetInvationRvAdapter(val context: Context, data: MutableList<GetUserInvatationInfo>) :
    BaseQuickAdapter<GetUserInvatationInfo, BaseViewHolder>(R.layout.item_invitation, data) {

    override fun convert(helper: BaseViewHolder, item: GetUserInvatationInfo) {
        // createTime is read as milliseconds, and the pattern keeps year, month, day, hour and
        // minute but drops seconds.
        helper.setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_time, DateUtils.formatMillis(item.createTime, "yyyy-MM-dd HH:mm"))
    }
}
