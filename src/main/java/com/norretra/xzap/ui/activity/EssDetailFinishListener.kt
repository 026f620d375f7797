/*
 * Click listener that finishes the held EssDetailActivity on any click, whichever view fired.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class EssDetailFinishListener(
        private val activity: EssDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
