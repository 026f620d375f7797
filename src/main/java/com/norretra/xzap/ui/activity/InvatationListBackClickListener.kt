/*
 * Back click handler that finishes the InvatationListActivity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class InvatationListBackClickListener(private val activity: InvatationListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}
