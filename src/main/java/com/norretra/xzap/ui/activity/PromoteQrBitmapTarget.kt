/*
 * Once Glide delivers a bitmap, draws the promotion QR code from info.qrCodeUrl with that bitmap
 * included. It then shows the code in the QR ImageView and also keeps it on the activity.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.QrCodeUtils

class PromoteQrBitmapTarget internal constructor(
        private val activity: PromoteQRcodeActivity,
        private val info: PromoteCodeInfo
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The code is sized from 210dp converted to pixels, and the loaded bitmap is passed in
        // together with the ratio 0.3f.
        val qrCode = QrCodeUtils.createQrCode(info.qrCodeUrl, DisplayUtils.dpToPx(210f, activity), resource, 0.3f)
        activity.findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrCode)
        // activity.qrCode is set only here, after the image is shown. Until a bitmap arrives, it
        // keeps whatever value it had before.
        activity.qrCode = qrCode
    }
}
