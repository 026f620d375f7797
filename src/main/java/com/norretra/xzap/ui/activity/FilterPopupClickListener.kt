/*
 * Toggles the pay-status filter popup for PromoteMyCommissionActivity: a click closes the popup if
 * one is showing, otherwise builds it from pop_filter below the title view, with
 * CommissionPopupListener handling its three options.
 */
package com.norretra.xzap.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.PopupWindowBuilder

internal class FilterPopupClickListener(val activity: PromoteMyCommissionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The check is on PopupWindowBuilder's current popup, so a second click closes it instead
        // of opening another.
        if (PopupWindowBuilder.isCurrentShowing()) {
            PopupWindowBuilder.dismissCurrent()
        } else {
            PopupWindowBuilder
                    .getInstance(activity)
                    .inflateLayout(R.layout.pop_filter)
                    .dimWindow(activity, 0.8.toFloat())
                    .focus(true)
                    .backgroundImage(BitmapDrawable())
                    .onClickViews(CommissionPopupListener(this), R.id.tv_already_pay, R.id.tv_not_pay, R.id.tv_all)
                    .size(DisplayUtils.dpToPx(72f, activity), DisplayUtils.dpToPx(120f, activity))
                    .showAsDropDown(activity.findViewById<TextView>(R.id.tv_common_title_2), -DisplayUtils.dpToPx(30f, activity), DisplayUtils.dpToPx(0f, activity))
        }
    }
}
