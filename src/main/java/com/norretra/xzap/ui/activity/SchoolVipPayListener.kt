/*
 * Starts SchoolVipPayActivity with pay type "2", the course's plateId and period turned into
 * strings through templates, and request code 68.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo

internal class SchoolVipPayListener(val activity: SchoolCourseIntroduceActivity,
                                   val info: SchoolCourseIntroduceInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        SchoolVipPayActivity.start(activity, payType = "2", plateId = "${info.plateCourseDetail.plateId}", period = "${info.plateCourseDetail.period}", requestCode = 68)
    }
}
