/*
 * Back click handler that finishes the sales order activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromoteSalesOrderBackClickListener(private val activity: PromoteSalesOrderActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
