/*
 * Keeps a row's PPT title counter in step with its ViewPager; only page selection does anything.
 */
package com.norretra.xzap.ui.adapter

import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseAudioListInfo

class AudioPptPageChangeListener(private val adapter: CourseDetailTabAudioRvAdapter, private val holder: BaseViewHolder, private val position: Int) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The page index is zero-based, so page 0 of 5 images shows 1/5; the qualified this reads
        // the row position, whose item is cast to CourseChapterImage.
        holder.setText(R.id.tv_ppt_title, "本节PPT ${position + 1}/" + (adapter.data[this@AudioPptPageChangeListener.position] as CourseAudioListInfo.CourseChapterImage).courseImageList.size)
    }
}
