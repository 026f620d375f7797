/*
 * On click, switches the main activity's viewPager to page 1, the second page, passing false to
 * setCurrentItem.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.NoScollViewPager

internal class MainSecondTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.findViewById<NoScollViewPager>(R.id.viewPager).setCurrentItem(1, false)
    }
}
