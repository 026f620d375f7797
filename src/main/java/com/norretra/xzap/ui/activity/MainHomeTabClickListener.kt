/*
 * On click, switches the main activity's viewPager to page 0, passing false as the second argument
 * of setCurrentItem.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.NoScollViewPager

internal class MainHomeTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.findViewById<NoScollViewPager>(R.id.viewPager).setCurrentItem(0, false)
    }
}
