/*
 * Handles a tap on a message row by marking it read, updating a stored read tally, and opening a
 * screen chosen by the message type. The read message ids and the tally both live in shared
 * preferences, and the tally is mirrored in the fragment's pageIndex. Type "1" opens one of two
 * course screens by courseType, "2" opens live detail, types "5", "9", "12" and "13" open the
 * points screen, and any other type except "0" opens the message URL.
 */
package com.norretra.xzap.ui.fragment

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.global.Constant
import com.norretra.xzap.ui.activity.CommonWebActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2
import com.norretra.xzap.ui.activity.LiveDetailActivity
import com.norretra.xzap.ui.activity.MessageCenterActivity
import com.norretra.xzap.ui.activity.MyintegralActivity
import com.norretra.xzap.utils.PreferenceDelegate

internal class MessageItemClickListener(private val fragment: NoticeFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Every row in this adapter must be a PrivateListProtocal.DataBean, or the cast throws.
        val data = adapter.data[position] as PrivateListProtocal.DataBean
        val id = data.objectId
        val msgType = data.type
        // Copies the stored set, since the set returned by getStringSet must not be changed in
        // place; a missing key gives an empty set.
        var msgInform: MutableSet<String>? = PreferenceDelegate.preferences.getStringSet(Constant.SharedPrefs.msgInform, null)?.let { LinkedHashSet(it) }
        if (msgInform == null) {
            msgInform = LinkedHashSet()
        }
        // Only a message not seen before touches storage and the tally, so tapping the same row
        // twice counts once.
        if (!msgInform.contains(data.id)) {
            msgInform.add(data.id)
            PreferenceDelegate.preferences
                    .edit().putStringSet(Constant.SharedPrefs.msgInform, msgInform).commit()
            // A pageIndex of -1 is treated as zero, so the first read stores 1.
            if (fragment.pageIndex == -1) {
                fragment.pageIndex = 0
            }
            fragment.pageIndex++

            PreferenceDelegate.preferences.edit().putInt(Constant.SharedPrefs.msgInformNum, fragment.pageIndex).commit()
            // When the tally equals the position value, the activity switches to tab index 2.
            if (fragment.pageIndex == (fragment.position)) {
                (fragment.activity as MessageCenterActivity?)!!.tabLayout.currentTab = 2
            }
        }
        adapter.notifyDataSetChanged()
        // 按消息类型跳转对应页面
        if ("1" == msgType) {//课程
            if ("1" == data.courseType) {
                CourseDetailActivity.start(fragment.activity as Context, data.objectId)
            } else if ("2" == data.courseType) {
                CourseDetailActivity2.start(fragment.activity as Context, data.objectId)
            }
        } else if ("2" == msgType) {//直播
            LiveDetailActivity.start(fragment.activity!!, id)
        } else if ("5" == msgType || "9" == msgType || "12" == msgType || "13" == msgType) {//积分
            // Passes the stored "user_socre" string, or "0" when it is absent.
            val scoreNum = PreferenceDelegate.preferences.getString("user_socre", "0")
            MyintegralActivity.start(fragment.activity!!, scoreNum)
        } else if (("0" != msgType)) {
            CommonWebActivity.start(fragment.activity!!, data.url, "消息中心") //h5
        }
    }

}
