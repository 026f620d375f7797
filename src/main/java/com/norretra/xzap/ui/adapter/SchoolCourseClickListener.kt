/*
 * Handles a tap by starting SchoolCourseActivity with the adapter's context and the held user
 * course's id as a string.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import kotlin.jvm.internal.Ref

// courseHolder 持有绑定时的 UserGearCourse
class SchoolCourseClickListener(
    private val adapter: GearSystemAdapter,
    private val courseHolder: Ref.ObjectRef<*>
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The element is cast at click time, so a value that is not a UserGearCourse throws
        // ClassCastException.
        SchoolCourseActivity.start(
            adapter.context,
            (this.courseHolder.element as GearListInfo.UserGearCourse).id.toString()
        )
    }
}
