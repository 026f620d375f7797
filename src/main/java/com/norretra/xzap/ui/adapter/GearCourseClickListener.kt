/*
 * Click handler that opens the school course screen for a gear course, taking the course id from a
 * shared reference only when the click happens.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import kotlin.jvm.internal.Ref

class GearCourseClickListener(
    private val adapter: GearSystemAdapter,
    private val courseRef: Ref.ObjectRef<GearListInfo.UserGearCourse?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The course is read at click time, so the reference may be filled after the listener is
        // built, but it throws if it still holds null.
        SchoolCourseActivity.start(adapter.mContext, courseRef.element!!.id.toString())
    }

}
