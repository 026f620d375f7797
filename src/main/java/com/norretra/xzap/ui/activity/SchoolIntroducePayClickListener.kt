/*
 * Opens the VIP payment screen with request code 68 only when info.isPay equals "0". Any other
 * value, including null, makes the click do nothing.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.SchoolIntroduceInfo

internal class SchoolIntroducePayClickListener(
        private val activity: SchoolIntroduceActivity,
        private val info: SchoolIntroduceInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (info.isPay == "0") {
            SchoolVipPayActivity.start(activity, "1", null, null, 68)
        }
    }
}
