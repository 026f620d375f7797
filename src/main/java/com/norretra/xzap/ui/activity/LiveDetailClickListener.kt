/*
 * Click handler for a live item. A live that is neither free nor paid goes to payment; otherwise,
 * when checkLiveIsOrder is false, the reserve dialog opens.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class LiveDetailClickListener(val activity: LiveDetailActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!activity.checkLiveIsFree() && !activity.checkLiveIsPay()) {
            activity.goPay()
        } else if (!activity.checkLiveIsOrder()) {
            activity.showLiveReserveDialog()
        }
    }
}
