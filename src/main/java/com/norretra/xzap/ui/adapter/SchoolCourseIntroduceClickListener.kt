/*
 * Opens the course introduce screen for the course held in the shared item reference, using the
 * context of the adapter's host.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.activity.SchoolCourseIntroduceActivity
import kotlin.jvm.internal.Ref

class SchoolCourseIntroduceClickListener(private val adapter: SchoolAdapter, private val item: Ref.ObjectRef<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.datas?.plateLists?.forEach {
            if (it.id == (item.element as HomeSchoolCourseInfo.Courses).plateId) {
                var cost = it.startDate
                var classId = it.classId
            }
        }
        // The item must be a Courses element, and the host's context must be non-null, or this
        // line throws.
        SchoolCourseIntroduceActivity.start(adapter.context.context!!, (item.element as HomeSchoolCourseInfo.Courses).id)
    }
}
