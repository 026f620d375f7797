/*
 * Toggles the consulting panel ll_introduce_layout on the course introduction screen. A visible
 * panel is hidden. Otherwise the panel is shown and filled with the teacher's phone and WeChat,
 * and its call and WeChat buttons are wired to listeners that read the activity and info back from
 * this object.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo

internal class SchoolCourseToggleListener(val activity: SchoolCourseIntroduceActivity,
                                         val info: SchoolCourseIntroduceInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ll_introduce_layout = activity.findViewById<LinearLayout>(R.id.ll_introduce_layout)

        if(ll_introduce_layout.visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_teacher).text = "电话咨询 ${info.teacherTel}"
            activity.findViewById<TextView>(R.id.tv_teacher02).text = "微信咨询 ${info.teacherWeChat}"
            // The buttons are rebound each time the panel opens, with new listeners over the same
            // activity and info.
            activity.findViewById<Button>(R.id.btn_call).setOnClickListener(SchoolCourseCallListener(this))
            activity.findViewById<Button>(R.id.btn_weixin).setOnClickListener(SchoolCourseWeChatListener(this))
        }
    }
}
