/*
 * Click handler that opens employee management for the activity's plateId, gated on the activity's
 * isAdmin flag.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.showToast

internal class BusinessManageClickListener(private val activity: BusinessManagementActivity) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        // Only administrators may open employee management
        if (this.activity.isAdmin == 1) {
            EmployeeManagementActivity.start(this.activity, this.activity.plateId)
        } else {
            // Any isAdmin value other than exactly 1 shows a toast instead.
            this.activity.showToast("您还不是管理员!")
        }
    }
}
