/*
 * Each click builds and shows a new rule dialog with the withdraw rule text from the promotion
 * info captured at construction.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.ui.widget.RuleDescriptionDialog

internal class WithdrawRuleClickListener(
        private val activity: PromoteQRcodeActivity,
        private val info: PromoteCodeInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        RuleDescriptionDialog(activity, info.withdrawRule).show()
    }
}
