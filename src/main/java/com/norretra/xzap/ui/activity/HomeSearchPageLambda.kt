/*
 * Function object that switches the activity's viewPager to the page index it receives; for
 * example, 2 selects the third page.
 */
package com.norretra.xzap.ui.activity

import androidx.viewpager.widget.ViewPager
import com.norretra.xzap.R

internal class HomeSearchPageLambda(private val activity: HomeSearchActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        setCurrentPage(p1)
    }

    private fun setCurrentPage(i: Int) {
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = i
    }

}
