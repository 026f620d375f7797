package com.norretra.xzap.ui.activity

import android.view.View

/**
 * The click asks for the exchange description, which the activity shows in a dialog.
 */
internal class VipCodeSubmitListener(val activity: VipCodeExchangeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getInfoPresenter.getExchangeInfo()
    }
}
