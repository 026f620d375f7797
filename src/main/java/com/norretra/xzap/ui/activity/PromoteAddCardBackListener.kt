/*
 * Click listener that finishes the given PromoteAddCardActivity when its view is tapped.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromoteAddCardBackListener(private val activity: PromoteAddCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
