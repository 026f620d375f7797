/*
 * Every click on the bound view finishes the integral purchase activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class BuyIntegralCloseListener(
        private val activity: BuyIntegralActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
