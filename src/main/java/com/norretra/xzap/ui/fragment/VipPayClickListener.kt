/*
 * Opens the VIP payment screen from the fragment with request code 68, but only when the info's
 * isPay flag equals "0".
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.ui.activity.SchoolVipPayActivity

internal class VipPayClickListener(val fragment: SchoolIntroduceFragment, val info: SchoolIntroduceInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (info.isPay == "0") {
            SchoolVipPayActivity.start(fragment, "1", null, null, 68)
        }
    }
}
