package com.norretra.xzap.ui.activity

import android.view.View

/**
 * The click passes no arguments; exchangeVipCode gets nothing from this listener.
 */
internal class VipCodeSubmitListener(val activity: VipCodeExchangeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.activatePresenter.exchangeVipCode()
    }
}
