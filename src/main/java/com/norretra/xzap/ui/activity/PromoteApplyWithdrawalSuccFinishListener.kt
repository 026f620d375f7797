/*
 * Any click on the attached view finishes the given PromoteApplyWithdrawalSuccActivity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteApplyWithdrawalSuccFinishListener(private val activity: PromoteApplyWithdrawalSuccActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
