/*
 * Routes a tap on a training item by its completeType. "1" and "2" open BusinessInfoActivity in
 * its personal or company first state, and any other value opens the course list. Each route
 * passes the item id as a string.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.ui.activity.BusinessInfoActivity
import com.norretra.xzap.ui.activity.TeacherTrainCourseListActivity

internal class TrainingItemClickListener(private val data: TeacherTrainingListInfo.Data, private val context: Context):View.OnClickListener {
    override fun onClick(v: View?) {
        if (data.completeType=="1"){
            BusinessInfoActivity.start(context, BusinessInfoActivity.UpdateState.STATE_PERSONAL_FIRST,data.id.toString())
        }else if (data.completeType=="2"){
            BusinessInfoActivity.start(context, BusinessInfoActivity.UpdateState.STATE_COMPANY_FIRST,data.id.toString())
        }else{
            TeacherTrainCourseListActivity.start(context,data.id.toString())
        }
    }
}
