/*
 * Click listener that finishes the held PromotePersonTopActivity on any click, whichever view
 * fired.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromotePersonTopFinishListener(
        private val activity: PromotePersonTopActivity) : View.OnClickListener {


    override fun onClick(v: View?) {
        activity.finish()
    }
}
