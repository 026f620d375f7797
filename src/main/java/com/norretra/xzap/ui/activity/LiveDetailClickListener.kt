package com.norretra.xzap.ui.activity

import android.view.View

class LiveDetailClickListener(val activity: LiveDetailActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Unpaid users are sent to payment first; the reserve dialog shows only otherwise, and
        // only if not reserved.
        if (!activity.restartAppIfNeeded() && !activity.isPaid()) {
            activity.invokeGoPay()
        } else if (!activity.isReserved()) {
            activity.invokeShowReserveDialog()
        }
    }
}
