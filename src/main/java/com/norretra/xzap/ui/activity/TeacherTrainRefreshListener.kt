/*
 * On each swipe-to-refresh gesture, asks the activity's presenter to fetch the teacher training
 * list again.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class TeacherTrainRefreshListener(
        private val activity: TeacherTrainActivity
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.teacherTrainListPresenter.getTeacherTrainingList()
    }
}
