/*
 * Forwards each tap to the adapter's showNextPage, passing the ViewPager held since construction.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager

class AudioNextPageClickListener(private val adapter: CourseDetailTabAudioRvAdapter, private val pager: ViewPager) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.showNextPage(pager)
    }
}
