/*
 * Toggles the teacher contact panel on a course introduction screen. Each time the panel opens, it
 * fills the phone and WeChat texts from info and installs the call and copy listeners. Closing
 * only hides the panel. Both listeners get this object and read activity and info through it, so
 * those constructor properties are public.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo

// 展开事件
class CourseContactExpandListener(val activity: GearCourseIntroduceActivity, val info: SchoolCourseIntroduceInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        val llLayout = activity.findViewById<LinearLayout>(R.id.ll_introduce_layout)
        if (llLayout.visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.ll_introduce_layout).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_teacher).text = "电话咨询 " + info.teacherTel
            activity.findViewById<TextView>(R.id.tv_teacher02).text = "微信咨询 " + info.teacherWeChat
            // The listeners are replaced on every expand, and each new one refers back to this
            // expand listener for its data.
            activity.findViewById<Button>(R.id.btn_call).setOnClickListener(TeacherPhoneCallListener(this))
            activity.findViewById<Button>(R.id.btn_weixin).setOnClickListener(WeChatContactListener(this))
        }
    }

}
