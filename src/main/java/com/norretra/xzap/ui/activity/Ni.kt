/*
 * Closes PromoteMyCommissionActivity when the view it is attached to is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteCommissionCloseListener(val activity: PromoteMyCommissionActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.finish()

}
