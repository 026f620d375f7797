/*
 * Finishes the exchange activity on any click of the close view.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteExchangeCloseListener(val activity: PromoteExchangeYubiActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
