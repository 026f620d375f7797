/*
 * Opens the purchased course's screen with its id, taking the context from the school adapter's
 * host, which must be non-null.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import kotlin.jvm.internal.Ref

/**
 * 已购买课程 -> 课程入口
 */
class SchoolCourseOpenClickListener(private val adapter: SchoolAdapter, private val item: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        SchoolCourseActivity.start(adapter.context.context!!, (item.element as HomeSchoolCourseInfo.BuyCourses).id)
    }
}
