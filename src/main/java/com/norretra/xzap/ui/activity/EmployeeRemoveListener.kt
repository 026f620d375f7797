package com.norretra.xzap.ui.activity

import android.view.View

// 删除事件
class EmployeeRemoveListener(private val activity: AddEmployeeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Asks for the end-time options of the activity's plateId.
        activity.presenterDelegate.bindTime(activity.plateId)

    }

}
