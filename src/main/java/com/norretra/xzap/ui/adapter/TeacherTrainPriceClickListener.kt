/*
 * Opens the teacher-training price screen for one training item on click, passing its id converted
 * to a string.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.ui.activity.TeacherTrainPriceActivity

internal class TeacherTrainPriceClickListener(private val context: Context?, private val data: TeacherTrainingListInfo.Data) : View.OnClickListener {
    override fun onClick(v: View?) {
        // context is cast to Activity, so it must be a non-null Activity.
        TeacherTrainPriceActivity.start(context as Activity, data.id.toString())
    }

}
