package com.norretra.xzap.ui.activity

import android.view.View

internal class SubmitCardClickListener(val activity: PromoteAddCardActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Saves only when getAllData holds; otherwise the click does nothing.
        if (activity.getAllData()) {
            activity.promoteSaveBankPresenter.unbindCard(activity.chooseBankId, activity.bankBranchName, activity.userName, activity.cardNumber)
        }
    }
}
