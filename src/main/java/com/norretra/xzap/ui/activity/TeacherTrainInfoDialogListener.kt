/*
 * Click handler that shows a ConsultingWayDialog with the teacher's phone and WeChat taken from
 * info, so info must be non-null by the time of the click.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.TeacherTrainDetailInfo
import com.norretra.xzap.ui.widget.ConsultingWayDialog

internal class TeacherTrainInfoDialogListener(val activity: TeacherTrainIntroduceActivity,
                                             val info: TeacherTrainDetailInfo?) : View.OnClickListener {
    override fun onClick(v: View?) {
        ConsultingWayDialog(activity, info!!.teacherTel, info!!.teacherWeChat).show()
    }
}
