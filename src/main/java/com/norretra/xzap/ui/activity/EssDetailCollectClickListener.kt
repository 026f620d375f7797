/*
 * Forwards each click to the detail activity's collect request and keeps no state of its own.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class EssDetailCollectClickListener(
        private val activity: EssDetailActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.requestCollect()
    }
}
