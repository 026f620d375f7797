/*
 * Picture taps on the courseware pager close the detail panel by starting its end animation, but
 * only while isDetailShow is true.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.adapter.CoursewareDetailVpAdapter

class CoursewareDetailListener(val activity: CoursewareDetailActivity) : CoursewareDetailVpAdapter.OnPicClickListener {
    override fun onPicClick() {
        if (activity.isDetailShow) {
            activity.startAnimForEndDetail()
        }
    }
}
