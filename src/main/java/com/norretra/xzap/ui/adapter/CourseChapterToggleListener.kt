/*
 * Expands or collapses a course chapter in the introduce adapter, reading both the item and the
 * position from shared references at click time rather than at construction.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import kotlin.jvm.internal.Ref

class CourseChapterToggleListener(private val adapter: SchoolCourseIntroduceRvAdapter, private val item: Ref.ObjectRef<*>, private val position: Ref.IntRef) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The referenced element must be a CourseChapter; any other type throws ClassCastException
        // here.
        if ((item.element as SchoolCourseIntroduceInfo.CourseChapter).isExpanded) {
            adapter.collapse(position.element, false)
        }
        else {
            adapter.expand(position.element, false)
        }
    }
}
