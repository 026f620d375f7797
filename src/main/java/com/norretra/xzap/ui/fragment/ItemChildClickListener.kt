/*
 * Handles a tap on a child view of a private message row. The message is marked read through the
 * fragment's presenter and in memory, and then its type decides which screen opens.
 */
package com.norretra.xzap.ui.fragment

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.ui.activity.CommonWebActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2
import com.norretra.xzap.ui.activity.LiveDetailActivity
import com.norretra.xzap.ui.activity.MyintegralActivity
import com.norretra.xzap.utils.PreferenceDelegate

class ItemChildClickListener(private val owner: PrivateMsgFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row holds a PrivateListProtocal.DataBean. Any other item type fails the
        // cast.
        val dataBean = adapter.data[position] as PrivateListProtocal.DataBean
        owner.markMsgPresenter.markMsgRead(dataBean.id)
        dataBean.isRead ="1"
        val type = dataBean.type
        val objectId = dataBean.objectId
        when (type) {
            "1" -> {
                // A course message whose courseType is neither "1" nor "2" opens nothing.
                if ("1" == dataBean.courseType)
                    CourseDetailActivity.start(owner.activity as Context, dataBean.objectId)
                else if ("2" == dataBean.courseType)
                    CourseDetailActivity2.start(owner.activity as Context, dataBean.objectId)
            }
            "2" -> LiveDetailActivity.start(owner.activity!!, objectId)
            "5", "9", "12", "13" -> {
                // The stored score string is passed on, or "0" when no user_socre preference
                // exists.
                val point = PreferenceDelegate.preferences.getString("user_socre", "0")
                MyintegralActivity.start(owner.activity!!, point)
            }
            else -> {
                // type "0" opens nothing, every other type opens its url
                if ("0" != type) CommonWebActivity.start(owner.activity!!, dataBean.url, "消息中心")
            }
        }
    }
}
