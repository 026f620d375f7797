/*
 * Opens SchoolVipPayActivity for the course's plate, passing its plateId and period as strings
 * along with the fixed arguments "2" and 68.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo

internal class GearCoursePlayClickListener(val activity: GearCourseIntroduceActivity, val info: SchoolCourseIntroduceInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        SchoolVipPayActivity.start(activity, "2", info.plateCourseDetail.plateId.toString(), info.plateCourseDetail.period.toString(), 68)
    }
}
