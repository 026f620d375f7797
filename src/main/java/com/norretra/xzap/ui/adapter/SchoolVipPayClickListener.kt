package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.activity.SchoolVipPayActivity
import com.norretra.xzap.ui.fragment.CollegeCourseHomeFragment

class SchoolVipPayClickListener(private val adapter: SchoolAdapter, private val plate: HomeSchoolCourseInfo.PlateLists) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only works when adapter.context is a CollegeCourseHomeFragment; any other host throws
        // ClassCastException on click.
        SchoolVipPayActivity.start(adapter.context as CollegeCourseHomeFragment, "2", plate.id, plate.period, 68)
    }
}
