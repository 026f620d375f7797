/*
 * Routes the next-step click by payment status: paid trainings continue according to completeType,
 * and unpaid ones go to the price page with the activity's plateId.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.TeacherTrainDetailInfo

internal class TeacherTrainNextStepListener(
    private val activity: TeacherTrainIntroduceActivity,
    private val info: TeacherTrainDetailInfo?
) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The !! assertions throw if info or its teacherTrainingList is null; an isPay() value
            // of 1 is the paid case.
            if (info!!.teacherTrainingList!!.isPay() == 1) {
                // A completeType of 1 opens the personal form, 2 opens the company form, and any
                // other value, such as 0, opens the course list.
                if (info.teacherTrainingList!!.completeType == 1) {
                    BusinessInfoActivity.start(activity, BusinessInfoActivity.UpdateState.STATE_PERSONAL_FIRST, info.teacherTrainingList!!.id.toString())
                } else if (info.teacherTrainingList!!.completeType == 2) {
                    BusinessInfoActivity.start(activity, BusinessInfoActivity.UpdateState.STATE_COMPANY_FIRST, info.teacherTrainingList!!.id.toString())
                } else {
                    TeacherTrainCourseListActivity.start(activity, info.teacherTrainingList!!.id.toString())
                }
            } else {
                TeacherTrainPriceActivity.start(activity, activity.plateId)
            }

        }
    }
