/*
 * Opens BusinessInfoActivity for the activity's plateId. It chooses the company update state when
 * isAdmin is 1 and the personal update state for any other value.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class BusinessManagementClickListener (private val activity: BusinessManagementActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (activity.isAdmin == 1) {
            BusinessInfoActivity.start(activity, BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE, activity.plateId)
        } else {
            BusinessInfoActivity.start(activity, BusinessInfoActivity.UpdateState.STATE_PERSONAL_UPDATE, activity.plateId)
        }
    }
}
