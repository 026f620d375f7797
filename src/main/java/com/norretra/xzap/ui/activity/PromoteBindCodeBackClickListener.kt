/*
 * Back click handler that finishes the bind code activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromoteBindCodeBackClickListener(private val activity: PromoteBindCodeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
