package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteQrClickListener(
        private val activity: PromoteQRcodeActivity
) : View.OnClickListener {

    /**
     * Each click reloads the promote code through the presenter; nothing is cached here.
     */
    override fun onClick(v: View?) {
        activity.presenter.loadPromoteCode("", "11")
    }
}
