/*
 * When the courseware dialog is dismissed, it cancels the request of the activity's
 * coursewareImgsPresenter.
 */
package com.norretra.xzap.ui.activity

import android.content.DialogInterface

/**
 * Dialog消失时的监听器
 */
internal class CoursewareDismissListener(private val activity: CoursewareDetailActivity): DialogInterface.OnDismissListener{

    override fun onDismiss(di: DialogInterface?) {
        // 取消请求
        activity.coursewareImgsPresenter.cancelRequest()
    }
}
