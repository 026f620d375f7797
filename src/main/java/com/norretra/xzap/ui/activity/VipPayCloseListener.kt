/*
 * Finishes the school VIP pay activity on click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class VipPayCloseListener(private val activity: SchoolVipPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
