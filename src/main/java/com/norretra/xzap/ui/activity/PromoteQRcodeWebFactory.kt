/*
 * Factory that builds a web-type ShareHelper for the QR code activity, passing null as the third
 * argument.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.ShareHelper

class PromoteQRcodeWebFactory(private val activity: PromoteQRcodeActivity) : () -> ShareHelper {
    override fun invoke(): ShareHelper {
        return ShareHelper(activity, ShareHelper.ShareType.WEB, null)
    }
}
