/*
 * Applies the pay-status filter picked in the commission popup: each of the three options sets the
 * activity's payStatus (null, "2" or "1"), reloads and closes the popup.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.PopupWindow
import com.norretra.xzap.R
import com.norretra.xzap.utils.PopupWindowBuilder

internal class CommissionPopupListener(val owner: FilterPopupClickListener) : PopupWindowBuilder.ItemClickCallback {
    override fun onClick(window: PopupWindow?, root: View?) {
        // A click on any other view matches no branch, so nothing reloads and the popup stays
        // open.
        when (root?.id) {
            R.id.tv_all -> {
                owner.activity.payStatus = null
                // Going back to page 1 before the request makes the filtered list start from its
                // first page, not from the page last loaded.
                owner.activity.pager.setPageNumber(1)
                owner.activity.request()
                window?.dismiss()
            }
            R.id.tv_not_pay -> {
                owner.activity.payStatus = "2"
                owner.activity.pager.setPageNumber(1)
                owner.activity.request()
                window?.dismiss()
            }
            R.id.tv_already_pay -> {
                owner.activity.payStatus = "1"
                owner.activity.pager.setPageNumber(1)
                owner.activity.request()
                window?.dismiss()
            }

        }
    }
}
