/*
 * On a click, opens the course payment-choice dialog with the activity's current course info map,
 * then records an analytics purchase event.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.widget.DialogCourseChoosePay

/**
 * 购买课程
 */
internal class CourseBuyClickListener(var activity: CourseDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogCourseChoosePay(activity, activity.courseInfosMap).show()
        MobclickAgent.onEvent(activity, "app_zhifu_course_goumai")
    }
}
