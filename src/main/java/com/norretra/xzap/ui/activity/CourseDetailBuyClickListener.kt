/*
 * On click, opens the pay-choice dialog with the activity's course info map, then logs a purchase
 * event with the analytics agent.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.widget.DialogCourseChoosePay

class CourseDetailBuyClickListener(private val activity: CourseDetailActivity2) : View.OnClickListener {
    override fun onClick(view: View?) {
        DialogCourseChoosePay(activity, activity.courseInfosMap).show()
        MobclickAgent.onEvent(activity, "app_zhifu_course_goumai")
    }
}
