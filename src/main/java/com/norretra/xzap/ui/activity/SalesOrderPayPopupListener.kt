/*
 * Maps a tap in the pay filter popup to a filter code and hands it, together with the popup
 * window, to the sales order activity's onPopClick.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.PopupWindow
import com.norretra.xzap.R
import com.norretra.xzap.utils.PopupWindowBuilder

internal class SalesOrderPayPopupListener(private val parent: PromoteSalesOrderFilterClickListener) : PopupWindowBuilder.ItemClickCallback {
    // Passes the chosen pay-state filter on; "all" clears it.
    override fun onClick(window: PopupWindow?, v: View?) {
        // A null view or any other id matches no branch, so nothing is sent.
        when (v?.id) {
            R.id.tv_pay -> {
                parent.activity.onPopClick(window, "2")
            }
            R.id.tv_not_pay -> {
                parent.activity.onPopClick(window, "1")
            }
            R.id.tv_all -> {
                parent.activity.onPopClick(window, null)
            }
        }
    }
}
