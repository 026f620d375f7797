package com.norretra.xzap.ui.activity

import android.view.View

// 删除事件
class EmployeeRemoveListener(private val activity: AddEmployeeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Removes the employee identified by the activity's plateId.
        activity.presenter.removeEmployee(activity.plateId)

    }

}
