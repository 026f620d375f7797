/*
 * Starts the VIP pay screen for one plate, passing the plate's id and period along with fixed
 * extra arguments.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.activity.SchoolVipPayActivity
import com.norretra.xzap.ui.fragment.CollegeCourseHomeFragment

class SchoolVipPayClickListener(private val adapter: SchoolAdapter, private val plate: HomeSchoolCourseInfo.PlateLists) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Started through the hosting fragment, or through CollegeCourseHomeActivity (whose adapter holds a stand-in fragment).
        val host = adapter.context
        // A fragment host starts the screen itself; otherwise the host's context is cast to
        // Activity, which throws if it is not one.
        if (host is CollegeCourseHomeFragment) SchoolVipPayActivity.start(host, "2", plate.id, plate.period, 68)
        else SchoolVipPayActivity.start(host.context as android.app.Activity, "2", plate.id, plate.period, 68)
    }
}
