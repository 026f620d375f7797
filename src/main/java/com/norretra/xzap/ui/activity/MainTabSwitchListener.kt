/*
 * Click handler that switches the main screen's pager to page index 2 without a scroll animation.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.NoScollViewPager

internal class MainTabSwitchListener(private val activity: MainActivity) : View.OnClickListener {
    public override fun onClick(view: View) {
        activity.findViewById<NoScollViewPager>(R.id.viewPager).setCurrentItem(2, false)
    }
}
