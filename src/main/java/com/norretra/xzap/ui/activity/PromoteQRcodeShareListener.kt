/*
 * On click, saves the promotion QR code image through ImageSaver.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.ImageSaver

class PromoteQRcodeShareListener(private val activity: PromoteQRcodeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // While the code is still null, this shows a loading toast and saves nothing.
        if (activity.qrCode == null) {
            activity.showToast("二维码正在加载中...")
            return
        }
        ImageSaver.save(activity, activity.qrCode)
    }

}
