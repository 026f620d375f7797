/*
 * Finishes VipCodeExchangeActivity on any click of the view it is attached to.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class VipCodeExchangeBackListener(val activity: VipCodeExchangeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
