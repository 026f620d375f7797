/*
 * Handles a tap by starting GearCourseIntroduceActivity with the adapter's context and the held
 * course's id as a string.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.ui.activity.GearCourseIntroduceActivity
import kotlin.jvm.internal.Ref

// courseHolder 持有绑定时的 GearCourse
class GearCourseIntroClickListener(
    private val adapter: GearSystemAdapter,
    private val courseHolder: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The element is cast at click time, so a value that is not a GearCourse throws
        // ClassCastException.
        GearCourseIntroduceActivity.start(
            this.adapter.context,
            (this.courseHolder.element as GearListInfo.GearCourse).id.toString()
        )
    }
}
