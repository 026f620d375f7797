package com.norretra.xzap.ui.fragment

import android.content.Context
import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.help.ActivitySkipHelper
import com.norretra.xzap.ui.widget.BannerAdDialog

class BannerDialogListener(
    private val owner: HomeFragment,
    private val bannerInfo: GetBannerListInfo
) : BannerAdDialog.BannerAdListener {

    /**
     * Closing only dismisses and opens nothing.
     */
    override fun onAdClose(dialog: BannerAdDialog?) {
        dialog?.dismiss()
    }

    /**
     * A click on the picture opens the banner's target, then dismisses. The fragment must still be
     * attached for the Context cast.
     */
    override fun onAdClick(dialog: BannerAdDialog?) {
        ActivitySkipHelper.getLazyInstance().startToActivity(bannerInfo, owner.activity as Context)
        dialog?.dismiss()
    }
}
