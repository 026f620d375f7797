/*
 * Click listener that finishes the held PromoteApplyScoreSuccActivity on any click, whichever view
 * fired.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromoteApplyScoreSuccFinishListener(
        private val activity: PromoteApplyScoreSuccActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
