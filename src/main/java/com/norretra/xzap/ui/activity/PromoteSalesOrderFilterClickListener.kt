/*
 * A click closes the popup that PopupWindowBuilder currently shows. Otherwise it builds one from
 * pop_filter_pay and sends taps on its three options to SalesOrderPayPopupListener, which reaches
 * the activity through this listener's public field.
 */
package com.norretra.xzap.ui.activity

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.PopupWindowBuilder

/**
 * Toggles the pay-state filter popup below the title.
 */
internal class PromoteSalesOrderFilterClickListener(val activity: PromoteSalesOrderActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Checking the shared current popup first makes a second click close the open popup rather
        // than open another.
        if (PopupWindowBuilder.isCurrentShowing()) {
            PopupWindowBuilder.dismissCurrent()
        } else {
            // The popup is 72 by 120 dp and drops below the title, shifted 40 dp left of its left
            // edge, with no vertical offset.
            PopupWindowBuilder.getInstance(activity)
                    .inflateLayout(R.layout.pop_filter_pay)
                    .dimWindow(activity, 0.8f)
                    .backgroundImage(BitmapDrawable())
                    .onClickViews(
                            SalesOrderPayPopupListener(this),
                            R.id.tv_pay, R.id.tv_not_pay, R.id.tv_all)
                    .size(DisplayUtils.dpToPx(72f, activity),
                            DisplayUtils.dpToPx(120f, activity))
                    .showAsDropDown(activity.findViewById<TextView>(R.id.tv_common_title_2),
                            -DisplayUtils.dpToPx(40f, activity),
                            DisplayUtils.dpToPx(0f, activity))
        }
    }
}
