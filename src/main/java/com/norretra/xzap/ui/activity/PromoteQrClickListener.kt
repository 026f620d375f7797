package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteQrClickListener(
        private val activity: PromoteQRcodeActivity
) : View.OnClickListener {

    /**
     * Each click fetches the promotion link (type "11") and shares it through the web share helper.
     */
    override fun onClick(v: View?) {
        activity.shareHelper.requestShareInfo("", "11")
    }
}
